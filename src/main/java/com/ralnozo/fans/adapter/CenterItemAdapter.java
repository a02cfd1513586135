/*
 * Fills each row of a centered dialog list with one CenterItemBean's title, drawn in that item's
 * own text color.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CenterItemBean;
import com.ralnozo.fans.utils.ViewHolder;

import java.util.List;

/**
 * 居中弹窗 列表适配器
 */

public class CenterItemAdapter extends MyBaseAdapter<CenterItemBean> {

    public CenterItemAdapter(Context mContext, List<CenterItemBean> data) {
        super(mContext, data);
    }

    @Override
    protected void initView(CenterItemBean data, int position, View convertView, ViewGroup parent) {

        TextView tv_Item = (TextView) ViewHolder.getView(convertView, R.id.tv_Item);
        setText(tv_Item, data.getTitle());
        // setTextColor takes an ARGB color value, so getColor must return a resolved color, not a
        // resource id.
        tv_Item.setTextColor(data.getColor());
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_dialog_center;
    }
}
