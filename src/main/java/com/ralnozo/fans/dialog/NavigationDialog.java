/*
 * Lists the map apps from a fixed table that are installed on the device, and opens the chosen one
 * with a driving-route link to a destination. initData looks up each package through
 * PackageManager and skips missing ones. For each installed app it formats the link and binds the
 * icon and name into the grid through a SimpleAdapter. It uses gridView, which onCreate assigns,
 * so initData has to run after the dialog has been created. When no listed app is installed, it
 * shows a toast and dismisses instead.
 */
package com.ralnozo.fans.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.NoScollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择本机已安装的地图应用导航到目的地
 */
public class NavigationDialog extends Dialog {

    /** 包名、名称、导航链接（经度纬度地址依次填入） */
    private static final String[][] MAPS = {
            {"com.baidu.BaiduMap", "百度地图", "baidumap://map/direction?destination=latlng:%1$s,%2$s|name:%3$s&coord_type=gcj02&mode=driving"},
            {"com.autonavi.minimap", "高德地图", "androidamap://route?sourceApplication=fans&dlat=%1$s&dlon=%2$s&dname=%3$s&dev=0&t=0"},
            {"com.tencent.map", "腾讯地图", "qqmap://map/routeplan?type=drive&tocoord=%1$s,%2$s&to=%3$s"}};

    /**
     * Assigned in onCreate; null before that.
     */
    private NoScollGridView gridView;

    public NavigationDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_navigation);
        Window window = getWindow();
        // The window sits at the bottom, fills the screen width and is as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridView = findViewById(R.id.ns_NosGridView);
        findViewById(R.id.btn_cancle).setOnClickListener(v -> dismiss());
    }

    public void Open() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Latitude, longitude and address fill %1$s, %2$s and %3$s of each link template, in that
     * order; only the address is URI-encoded. For example, with the third entry, latitude "30.1"
     * and longitude "120.2" produce tocoord=30.1,120.2.
     */
    public void initData(String latitude, String longitude, String address) {
        PackageManager pm = getContext().getPackageManager();
        List<Map<String, Object>> items = new ArrayList<>();
        for (String[] map : MAPS) {
            try {
                Map<String, Object> item = new HashMap<>();
                // Throws NameNotFoundException when the package is not installed, which skips the
                // entry before it reaches items.
                item.put("icon", pm.getApplicationIcon(map[0]));
                item.put("name", map[1]);
                // Encoding the address keeps spaces, & or | inside it from breaking the query
                // string.
                item.put("uri", String.format(map[2], latitude, longitude, Uri.encode(address)));
                items.add(item);
            } catch (PackageManager.NameNotFoundException e) {
                // 未安装
            }
        }
        if (items.isEmpty()) {
            ToastUtil.showToast("未安装地图应用");
            dismiss();
            return;
        }
        // Only icon and name are bound to views; the uri key stays in each map for the click
        // handler to read.
        SimpleAdapter adapter = new SimpleAdapter(getContext(), items, R.layout.item_navigation,
                new String[]{"icon", "name"}, new int[]{R.id.sdv_iamge, R.id.tv_text});
        // SimpleAdapter's default ImageView binding expects a resource id or a URI string, not a
        // Drawable, so this binder sets the drawable directly. Returning false hands any other
        // view type back to the default binding.
        adapter.setViewBinder((View view, Object data, String text) -> {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable((android.graphics.drawable.Drawable) data);
                return true;
            }
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
                return true;
            }
            return false;
        });
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the same items list the adapter was built from, so it picks the
            // matching link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) items.get(position).get("uri")));
            getContext().startActivity(intent);
            dismiss();
        });
    }
}
