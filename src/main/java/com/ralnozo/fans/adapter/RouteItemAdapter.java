/*
 * Renders one activity of the itinerary or favourites lists: title, start time, a coloured status
 * dot and background, and a signed-in seal. The optional FromType switches the row to a standalone
 * card without the left timeline column. Styling follows whether the activity has ended and is
 * applied before the null check, so even an empty row gets consistent colours.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.utils.TimeUtil;
import com.ralnozo.fans.utils.ViewHolder;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 我的行程、我的收藏活动item适配器
 */

public class RouteItemAdapter extends MyBaseAdapter<ActiveDetailsBean> {
    public RouteItemAdapter(Context context, List<ActiveDetailsBean> list) {
        super(context, list);
    }

    public RouteItemAdapter(Context context) {
        super(context);
    }

    /**
     * initView reads type on each bind, so a change takes effect only for rows bound afterwards.
     */
    public void setFromType(FromType type) {
        this.type = type;
    }

    public enum FromType {
        COLLENT
    }

    /**
     * Null means the default timeline layout; only COLLENT changes it.
     */
    private FromType type;


    @Override
    protected void initView(final ActiveDetailsBean bean, int position, View convertView, ViewGroup parent) {
        LinearLayout layout_left = (LinearLayout) ViewHolder.getView(convertView, R.id.layout_left);
        LinearLayout layout = (LinearLayout) ViewHolder.getView(convertView, R.id.layout);
        ConstraintLayout layout_two = (ConstraintLayout) ViewHolder.getView(convertView, R.id.layout_two);
        CardView layout_two_parent = (CardView) ViewHolder.getView(convertView, R.id.layout_two_parent);
        TextView tvTitle = (TextView) ViewHolder.getView(convertView, R.id.tv_title);
        TextView tvTime = (TextView) ViewHolder.getView(convertView, R.id.tv_time);
        View ivLeft = ViewHolder.getView(convertView, R.id.iv_ongoing);
        ImageView iv_seal = (ImageView) ViewHolder.getView(convertView, R.id.iv_seal);

        // In COLLENT mode the card gets new layout params with 20dp side margins and 10dp top and
        // bottom margins from the sw dimension resources, replacing the params from the layout
        // file.
        if (type != null && type.equals(FromType.COLLENT)) {
            layout_left.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.leftMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_20dp);
            lp.rightMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_20dp);
            lp.topMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_10dp);
            lp.bottomMargin = ctx.getResources().getDimensionPixelOffset(R.dimen.dimen_sw_10dp);
            layout_two_parent.setLayoutParams(lp);
        } else {
            layout_left.setVisibility(View.VISIBLE);
        }


        // inCaseTime "2" marks an ended activity: grey dot, B2 background, C4 and C1 text and the
        // plain seal; any other value, null included, gets the blue style.
        if (bean != null && "2".equals(bean.inCaseTime)) {   //已结束
            ivLeft.setBackgroundResource(R.drawable.shape_circle_grey);
            layout_two.setBackgroundColor(SkinCompatResources.getColor(ctx, R.color.B2));
            tvTime.setTextColor(SkinCompatResources.getColor(ctx, R.color.C4));
            tvTitle.setTextColor(SkinCompatResources.getColor(ctx, R.color.C1));
            iv_seal.setBackgroundResource(R.mipmap.icon_seal_signed);
        } else {
            ivLeft.setBackgroundResource(R.drawable.shape_circle_blue);
            layout_two.setBackgroundColor(SkinCompatResources.getColor(ctx, R.color.A1));
            tvTime.setTextColor(SkinCompatResources.getColor(ctx, R.color.C9));
            tvTitle.setTextColor(SkinCompatResources.getColor(ctx, R.color.C9));
            iv_seal.setBackgroundResource(R.mipmap.icon_seal_signed_blue);
        }

        // A null bean gets blank texts but keeps the styling set above; seal visibility is left as
        // it was.
        if (bean == null) {
            setText(tvTitle, "");
            setText(tvTime, "");
            return;
        }

        setText(tvTitle, bean.getTitle());

        // The start time must match "yyyy-MM-dd HH:mm" for the year check below to work.
        long startTime = TimeUtil.date2TimeStamp(bean.getStartTime(), "yyyy-MM-dd HH:mm");

        String beanYear = TimeUtil.getFormatTimeFromTimestamp(startTime, "yyyy");

        String nowYear = TimeUtil.getFormatTimeFromTimestamp(System.currentTimeMillis(), "yyyy");

        // Within the current year the "MM-dd HH:mm" pattern drops the year from the display; in
        // other years the stored string is shown as is.
        if (nowYear.equals(beanYear)) {
            setText(tvTime, TimeUtil.getFormatTimeFromTimestamp(startTime, "MM-dd HH:mm"));
        } else {
            setText(tvTime, bean.getStartTime());
        }

        // The seal image was already picked by ended state; signFlag only decides whether it is
        // visible.
        if (bean.signFlag) {
            iv_seal.setVisibility(View.VISIBLE);
        } else {
            iv_seal.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getResource() {
        return R.layout.item_list_active_item;
    }
}
