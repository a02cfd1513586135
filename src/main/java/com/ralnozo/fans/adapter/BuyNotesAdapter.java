/*
 * Binds purchase-record entries to rows showing title, count, time and price; setFromVip hides the
 * count for every row.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnozo.fans.bean.BuyNotesBean;
import com.ralnozo.fans.utils.TimeUtil;
import com.ralnozo.fans.utils.ViewHolder;

import io.rong.imkit.R;

/**
 * 集点卡兑换记录
 */
public class BuyNotesAdapter extends MyBaseAdapter<BuyNotesBean> {

    private boolean isFromVip = false;

    public BuyNotesAdapter(Context ctx) {
        super(ctx);
    }

    public void setFromVip(boolean isFromVip) {
        this.isFromVip = isFromVip;
    }


    @Override
    protected void initView(BuyNotesBean buyNotesBean, int position, View view, ViewGroup parent) {

        TextView tv_title = (TextView) ViewHolder.getView(view, R.id.tv_title);
        TextView tv_count = (TextView) ViewHolder.getView(view, com.ralnozo.fans.R.id.tv_count);
        TextView tv_time = (TextView) ViewHolder.getView(view, com.ralnozo.fans.R.id.tv_time);
        TextView tv_price = (TextView) ViewHolder.getView(view, com.ralnozo.fans.R.id.tv_praise);

        setText(tv_title, buyNotesBean.getTitle());

        // Outside VIP mode the count is shown with a leading plus sign, so a count of 5 appears as
        // +5.
        if (isFromVip) {
            tv_count.setVisibility(View.GONE);
        } else {
            setText(tv_count, "+" + buyNotesBean.getYubanCount());
        }

        try {
            // payTime is parsed as a long and formatted as year-month-day hour:minute; a missing
            // or non-numeric value throws, which is caught and leaves the time blank.
            setText(tv_time, TimeUtil.getFormatTimeFromTimestamp(Long.parseLong(buyNotesBean.getPayTime()), "yyyy-MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
            setText(tv_time, "");
        }
        setText(tv_price, buyNotesBean.getPriceText());

    }


    @Override
    protected int getResource() {
        return com.ralnozo.fans.R.layout.item_list_bug_note;
    }
}
