/*
 * Shows a list of DynamicBean items, handing each row's drawing to VaeDynamicUIUtils.setUI. A
 * click on a row logs an analytics event with its source set to the list, then lets
 * VaeDynamicUIUtils.skipByTargetType open the target for that bean.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.DynamicBean;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.VaeDynamicUIUtils;
import com.ralnozo.fans.utils.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class VaeDynamicAdapter extends MyBaseAdapter<DynamicBean> {

    public VaeDynamicAdapter(Context context, List<DynamicBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_vae_dynamic;
    }

    @Override
    protected void initView(final DynamicBean bean, int position, View convertView, ViewGroup parent) {
        View layout_root = ViewHolder.getView(convertView, R.id.layout);
        VaeDynamicUIUtils.setUI(context,bean,layout_root);
        // A new listener is set on each bind, replacing the one from the previous use of the
        // recycled view, so a click always acts on the bean now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("from", "列表");
                UmengUtil.onEvent(ctx, "check_vaetrend", map);
                VaeDynamicUIUtils.skipByTargetType(context,bean);
            }
        });
    }
}
