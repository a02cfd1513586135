/*
 * Shows a row or grid of share targets as icon-and-title items, calls the matching ShareUtils
 * method when one is tapped, and then reports a numeric id to an optional listener. init builds
 * the target list from shareMaps, inflates layout_share and sets up a five-column grid.
 * setShowIteam rebuilds the same list for a different set of targets, and forShowDialog switches
 * to a horizontal strip and can put a save item first. A tap is resolved by comparing the item
 * title with string resources, so the titles built in initData and the ones matched in share must
 * come from the same resources.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.GridIconTextAdapter;
import com.ralnozo.fans.base.BaseRecycleAdapter;
import com.ralnozo.fans.bean.IconTextBean;
import com.ralnozo.fans.bean.ShareInfoBean;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareView extends LinearLayout {

    private List<Integer> res_list;
    private List<String> share_name;
    private GridIconTextAdapter adapter;
    private List<IconTextBean> beans = new ArrayList<>();
    /**
     * Keys whose value is non-null choose which targets initData shows; the value itself is only
     * tested for null.
     */
    private Map<MODE, MODE> shareMaps;
    private RecyclerView rv_share_list;
    /**
     * Optional; when it is null, taps still share but no id is reported.
     */
    private onShareListener listener;
    /**
     * Context passed to ShareUtils. It starts as the constructor's context and can be replaced
     * through setContext; the click handler falls back to getContext() when it is null.
     */
    private Context context;


    /**
     * Keys for shareMaps. Vae is left out of the default map built in init, so it only appears
     * when a map passed to setShowIteam contains it.
     */
    public enum MODE {
        QQ, QQZone, Sina, Wetch, Moments,
        Vae


    }

    private ShareUtils.TargetType targetType;
    private String targetId;
    /**
     * Payload stored by initLocationData and passed, with targetId and targetType, to each
     * ShareUtils call.
     */
    private ShareInfoBean loca_shareInfoBean;

    public ShareView(Context context) {
        super(context);
        this.context = context;
        init();

    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ShareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        // Default selection: the five targets other than Vae.
        shareMaps = new HashMap<>();
        shareMaps.put(MODE.QQ, MODE.QQ);
        shareMaps.put(MODE.QQZone, MODE.QQZone);
        shareMaps.put(MODE.Sina, MODE.Sina);
        shareMaps.put(MODE.Wetch, MODE.Wetch);
        shareMaps.put(MODE.Moments, MODE.Moments);
        // Must run before the adapter is created below, so that beans already holds the items when
        // the adapter receives it.
        initData();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share, null);
        addView(view);
        adapter = new GridIconTextAdapter(getContext(), beans);
        rv_share_list = view.findViewById(R.id.rv_share_list);
        // Five columns, which fit the five default targets in one row.
        rv_share_list.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rv_share_list.setAdapter(adapter);
        listener();
    }

    /**
     * Switches the list to a horizontal strip and sizes items so that five fit across: itemWidth
     * is (getDensity_Width - dip2px(20)) / 5, or uses dip2px(30) when the save item is added. For
     * example, if getDensity_Width gives 1080 and dip2px(context, 20) gives 60, the width is 204;
     * with 90 for dip2px(context, 30) it is 198.
     */
    public void forShowDialog(boolean isSave) {
        rv_share_list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        if (!isSave)
            adapter.itemWidth = (DisplayUtil.getDensity_Width(context) - DisplayUtil.dip2px(context, 20)) / 5;
        else
            adapter.itemWidth = (DisplayUtil.getDensity_Width(context) - DisplayUtil.dip2px(context, 30)) / 5;
        adapter.iconSize = DisplayUtil.dip2px(context, 47);
        // Only the left padding changes; the other three sides keep their values from the layout.
        rv_share_list.setPadding(DisplayUtil.dip2px(context, 10), rv_share_list.getPaddingTop(), rv_share_list.getPaddingRight(), rv_share_list.getPaddingBottom());

        // The save item goes to position 0; share maps it to id 0 and makes no ShareUtils call.
        if (isSave) {
            IconTextBean iconTextBean = new IconTextBean();
            iconTextBean.setIcon(R.mipmap.icon_share_save);
            iconTextBean.setTitle(getResources().getString(R.string.share_save));
            adapter.add(0, iconTextBean);
        }
    }


    /**
     * Rebuilds res_list and share_name as parallel lists in a fixed order (QQ, QQZone, Sina,
     * Wetch, Moments, Vae), keeping only modes whose map value is non-null, then refills beans
     * from those pairs. The iteration order of the map has no effect.
     */
    private void initData() {
        res_list = new ArrayList<>();
        share_name = new ArrayList<>();
        if (shareMaps.get(MODE.QQ) != null) {
            res_list.add(R.mipmap.icon_share_qq);
            share_name.add(getResources().getString(R.string.share_QQ));
        }
        if (shareMaps.get(MODE.QQZone) != null) {
            res_list.add(R.mipmap.icon_share_kongjian);
            share_name.add(getResources().getString(R.string.share_QQZone));
        }
        if (shareMaps.get(MODE.Sina) != null) {
            res_list.add(R.mipmap.icon_share_sina);
            share_name.add(getResources().getString(R.string.share_sina));
        }
        if (shareMaps.get(MODE.Wetch) != null) {
            res_list.add(R.mipmap.icon_share_weixin);
            share_name.add(getResources().getString(R.string.share_wetch));
        }
        if (shareMaps.get(MODE.Moments) != null) {
            res_list.add(R.mipmap.icon_share_friends);
            share_name.add(getResources().getString(R.string.share_Moments));
        }
        if (shareMaps.get(MODE.Vae) != null) {
            res_list.add(R.mipmap.icon_share_vae);
            share_name.add(getResources().getString(R.string.share_Vae));
        }
        // Cleared rather than replaced, so beans stays the same list object that init passed to
        // the adapter.
        beans.clear();
        for (int i = 0; i < res_list.size(); i++) {
            IconTextBean iconTextBean = new IconTextBean();
            iconTextBean.setIcon(res_list.get(i));
            iconTextBean.setTitle(share_name.get(i));
            beans.add(iconTextBean);
        }
    }

    private void listener() {

        adapter.setOnAdapterItemClickListener(new BaseRecycleAdapter.OnAdapterItemClickListener() {
            @Override
            public void onClick(View v, int postion) {
                // Falls back to the view's own context when setContext(null) has cleared the
                // field.
                if (context == null)
                    context = getContext();
                share(postion);
            }
        });
    }

    /**
     * 设置显示那些平台
     */
    public void setShowIteam(Map<MODE, MODE> newShareMaps) {
        // The map must be non-null, because initData calls get on it; the adapter is notified only
        // after beans has been refilled.
        this.shareMaps = newShareMaps;
        initData();
        adapter.notifyDataSetChanged();
    }

    /**
     * Resolves the tapped item by its title. Each branch compares it with a string resource and
     * sets the id reported to the listener: save 0, QQ 1, QQZone 2, Sina 3, Wetch 4, Moments 5,
     * Douban 6, Vae 7. Save and Douban only set an id. A title that matches nothing keeps -1,
     * which is still reported.
     */
    private void share(int postion) {
        IconTextBean data = adapter.getItemData(postion);
        // A null item ends the tap without calling the listener.
        if (data == null)
            return;
        String name = data.getTitle();
        int id = -1;
        if (name.equals(getResources().getString(R.string.share_save))) {
            id = 0;
        } else if (name.equals(getResources().getString(R.string.share_QQ))) {
            id = 1;
            ShareUtils.ToQQ(context, targetId, targetType, loca_shareInfoBean);
        } else if (name.equals(getResources().getString(R.string.share_QQZone))) {
            id = 2;
            ShareUtils.ToQzone(context, targetId, targetType, loca_shareInfoBean);
        } else if (name.equals(getResources().getString(R.string.share_sina))) {
            id = 3;
            ShareUtils.ToSina(context, targetId, targetType, loca_shareInfoBean);
        } else if (name.equals(getResources().getString(R.string.share_wetch))) {
            id = 4;
            ShareUtils.ToWeiXin(context, targetId, targetType, loca_shareInfoBean);
        } else if (name.equals(getResources().getString(R.string.share_Moments))) {
            id = 5;
            ShareUtils.ToWeiXin_Circle(context, targetId, targetType, loca_shareInfoBean);
        } else if (name.equals(getResources().getString(R.string.share_Douban))) {
            id = 6;
        } else if (name.equals(getResources().getString(R.string.share_Vae))) {
            id = 7;
            ShareUtils.ToVae(context, targetId, targetType, loca_shareInfoBean);
        }

        if (listener != null) {
            listener.onShareHappen(id);
        }
    }


    /**
     * 需要分享的数据
     */
    public void initData(String targetId, ShareUtils.TargetType targetType) {
        // Overload of the private initData(); this one only stores the share target and does not
        // rebuild the item list.
        this.targetId = targetId;
        this.targetType = targetType;
    }

    /**
     * Shares the targetType field with initData(String, TargetType), so whichever of the two is
     * called last decides the type.
     */
    public void initLocationData(ShareUtils.TargetType targetType, ShareInfoBean loca_shareInfoBean) {
        this.targetType = targetType;
        this.loca_shareInfoBean = loca_shareInfoBean;
    }

    /**
     * Receives the id chosen in share (or -1 when no title matched), not the adapter position.
     */
    public interface onShareListener {
        void onShareHappen(int postion);
    }

    public void setOnshareListener(onShareListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;

    }
}
