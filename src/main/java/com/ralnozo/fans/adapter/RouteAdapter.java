/*
 * Binds each month group of itinerary activities to a row: a heading built from the group's start
 * time, and a nested non-scrolling list that RouteItemAdapter fills with that group's activities.
 * Tapping an entry in the nested list opens the activity detail screen and passes along the mode
 * given at construction.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseRecycleAdapter;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.bean.RouteActiveListBean;
import com.ralnozo.fans.ui.home.activity.RouteActiveDetailsActivity;
import com.ralnozo.fans.utils.DateUtils;
import com.ralnozo.fans.utils.TimeUtil;
import com.ralnozo.fans.view.NoScollListView;
import com.ralnozo.fans.view.SpecialFont;

import java.util.Date;
import java.util.List;

/**
 * 行程活动列表适配器
 */

public class RouteAdapter extends NewBaseRecycleAdapter<RouteActiveListBean> {

    /**
     * Passed unchanged to RouteActiveDetailsActivity.open on every nested-list tap; this adapter
     * reads it nowhere else.
     */
    private int mode;

    public RouteAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder_impl(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(ctx).inflate(R.layout.item_list_route, parent, false));
    }

    @Override
    protected void onBindViewHolder_impl(RecyclerView.ViewHolder viewHolder, int viewType, int layoutPosition, int position) {
        Holder holder = (Holder) viewHolder;
        RouteActiveListBean routeActiveListBean = getItemData(position);
        SpecialFont font = new SpecialFont(ctx);
        holder.tv_time.setTypeface(font.getTypeface_ExtraBold());

        //第一个item增加间距
        if (position == 0) {
            // Rows are recycled, so the top padding is set in both branches; without the else
            // branch a reused first-row holder would keep the extra space at another position.
            holder.tv_time.setPadding(holder.tv_time.getPaddingLeft(), ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_8dp), holder.tv_time.getPaddingRight(), holder.tv_time.getPaddingBottom());
        } else {
            holder.tv_time.setPadding(holder.tv_time.getPaddingLeft(), 0, holder.tv_time.getPaddingRight(), holder.tv_time.getPaddingBottom());
        }
        // Only the year and month of startTime are parsed, so the heading works per month, and the
        // year is compared with the device's current date.
        Date date = TimeUtil.getTimeFromString(routeActiveListBean.startTime, "yyyy-MM");
        String year = TimeUtil.getStringFromTime(date, "yyyy");
        String month = TimeUtil.getStringFromTime(date, "MM");
        if (TimeUtil.getStringFromTime(new Date(), "yyyy").equals(year)) {
            // Within the current year the heading is DateUtils' name for the month number, e.g.
            // month part "07" parses to 7; in other years it reads year, dot, two-digit month.
            holder.tv_time.setText(DateUtils.getMonthEnglish(Integer.parseInt(month)));
        } else {
            holder.tv_time.setText(year + "." + month);
        }
        final List<ActiveDetailsBean> detailsBeanList = routeActiveListBean.getActivityInfo();

        holder.noScollListView.setDividerHeight(0);
        // A new RouteItemAdapter is built on every bind, so the nested list always shows the group
        // bound to this row.
        holder.noScollListView.setAdapter(new RouteItemAdapter(ctx, detailsBeanList));

        holder.noScollListView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (detailsBeanList != null) {
                // Index i maps straight into detailsBeanList because the nested adapter was built
                // from that same list.
                ActiveDetailsBean activeDetailsBean = detailsBeanList.get(i);
                if (activeDetailsBean != null) {
                    RouteActiveDetailsActivity.open(ctx, mode, activeDetailsBean.getId(), false, -1);
                }
            }
        });
    }

    private class Holder extends RecyclerView.ViewHolder {

        private TextView tv_time;
        private NoScollListView noScollListView;

        public Holder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            noScollListView = itemView.findViewById(R.id.ns_NosListView);
        }
    }
}
