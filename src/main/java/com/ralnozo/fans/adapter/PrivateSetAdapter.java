/*
 * Renders privacy-setting rows. Each row has a left label, and a right label and colour chosen by
 * its visibility type. A divider is hidden on the first row, and a spacer is shown only at
 * positions given to the constructor.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.Common;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PrivateSetBean;
import com.ralnozo.fans.utils.ViewHolder;

/**
 * The constructor takes no list; rows arrive later through setList or the add methods.
 */
public class PrivateSetAdapter extends MyBaseAdapter<PrivateSetBean> {

    /**
     * Positions that show the v_view spacer; with no varargs passed this is an empty array and no
     * row shows it.
     */
    private int[] interval_item;

    public PrivateSetAdapter(Context context, int... intervalItem) {
        super(context);
        this.interval_item = intervalItem;
    }

    @Override
    protected void initView(PrivateSetBean data, int position, View convertView, ViewGroup parent) {

        View v_view = ViewHolder.getView(convertView, R.id.v_view);
        View v_line = ViewHolder.getView(convertView, R.id.v_line);
        TextView tv_left = ViewHolder.getView(convertView, R.id.tv_left);
        TextView tv_right = ViewHolder.getView(convertView, R.id.tv_right);
        //设置文字
        setText(tv_left, data.getLeftText());
        // An unmatched type gives empty text, which setText turns into a hidden right label.
        if (Common.PrivateSetType.ALL.getValue().equals(data.getRightText_type())) {
            setText(tv_right, context.getResources().getString(R.string.All_person));
        } else if (Common.PrivateSetType.Friends.getValue().equals(data.getRightText_type())) {
            setText(tv_right, context.getResources().getString(R.string.friends));
        } else if (Common.PrivateSetType.Mine.getValue().equals(data.getRightText_type())) {
            setText(tv_right, context.getResources().getString(R.string.jinziji));
        } else {
            setText(tv_right, "");
        }
        //显示隐藏分割线
        if (position == 0) {
            // Only the first row drops its divider line.
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
        //去除全员色系
        if (Common.PrivateSetType.ALL.getValue().equals(data.getRightText_type())) {
            // The ALL type is grey; every other type, unknown ones included, is blue.
            tv_right.setTextColor(ContextCompat.getColor(context, R.color.text_grey_three));
        } else {
            tv_right.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
        }
        // 间隔item  显示隐藏
        boolean isInterval = false;
        // Linear scan, e.g. intervalItem 0, 3 shows the spacer on rows 0 and 3 only.
        for (int interval : interval_item) {
            if (position == interval) {
                isInterval = true;
                break;
            }
        }
        v_view.setVisibility(isInterval ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_private_set;
    }
}
