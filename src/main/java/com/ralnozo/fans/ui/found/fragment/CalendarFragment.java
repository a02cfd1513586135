/*
 * Draws one month of sign-in days into a grid, with day cells starting at child index 7.
 * newInstance packs a month label and the day beans into the arguments. init unpacks them, moves
 * day 1 to its weekday column, and fills up to 31 cells. Each cell shows a signed icon, a make-up
 * sign icon or nothing, depending on how many days lie between its date and the server time. A
 * make-up click posts BuqianEvent, and a matching BuqianSuccessEvent redraws that day as signed.
 * The fragment is registered with EventBus in init and unregistered in onDestroy.
 */
package com.ralnozo.fans.ui.found.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.monthDataBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.event.BuqianEvent;
import com.ralnozo.fans.event.BuqianSuccessEvent;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.TimeUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Describe:
 * 这里绘制一个月的日历
 */
public class CalendarFragment extends BaseFragment {
    /**
     * Assigned by CalendarFragment_ViewBinding; all day cells are children of this grid.
     */
    @BindView(R.id.v_gridlist)
    GridLayout gridlist;
    /**
     * Month label taken from the arguments; it is sent with BuqianEvent and compared against
     * BuqianSuccessEvent.currentMonth so that only this page reacts.
     */
    private String curentMonth;
    /**
     * Largest gap in days for which a make-up sign icon is shown at all; a day 181 days back gets
     * no icon and no click.
     */
    private final int VipSignMax = 180;
    /**
     * Gaps above this many days show the VIP badge and let only VIP users click; 90 days or fewer
     * are open to everyone.
     */
    private final int NotVipSignMax = 90;
    /**
     * Child index of the cell for day 1; getChildViewAt adds the 1-based day to this.
     */
    private int actionIndexStart = 7;
    /**
     * Number of day cells filled on every draw; days past the end of the bean list are blanked.
     */
    private int calerdarViewCount = 31;
    /**
     * Shared cursor of the fill loop; it is reset to 0 in init before drawing, so calling the loop
     * again without a reset draws nothing.
     */
    private int actionIndex = 0;
    /**
     * Read once in init; only userVipStauts is used, to gate clicks on gaps between 91 and 180
     * days.
     */
    private UserModel userModel;

    /**
     * The list is cast to ArrayList for putSerializable, so the caller must pass an ArrayList or
     * the cast throws ClassCastException.
     */
    public static CalendarFragment newInstance(String currentMont, List<monthDataBean> monthData) {
        Bundle bundle = new Bundle();
        bundle.putString("currentMont", currentMont);
        bundle.putSerializable("monthData", (ArrayList) monthData);
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void init(View view) {
        // Registered before drawing so that onEventMainThread receives make-up results; a null or
        // empty bean list leaves the grid untouched.
        EventBus.getDefault().register(this);
        userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        List<monthDataBean> beans = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            beans = (List<monthDataBean>) bundle.getSerializable("monthData");
            curentMonth = bundle.getString("currentMont");
        }
        if (beans != null && beans.size() > 0) {
            actionIndex = 0;
            //将第一天偏移到对应的星期列
            offsetPosition(beans.get(0));
            dealDataDisplay(beans);

        }

    }

    //将起始offset到第一个显示位置
    private void offsetPosition(monthDataBean data) {
        // getWhatDay is taken as a 1-based column, so whatDay 3 places day 1 in column index 2; a
        // value of 1 keeps the cell's own layout params.
        int deleteOffset = data.getWhatDay() - 1;
        if (deleteOffset > 0) {
            View view = gridlist.getChildAt(actionIndexStart);
            GridLayout.LayoutParams lp = (GridLayout.LayoutParams) view.getLayoutParams();
            lp.columnSpec = GridLayout.spec(data.getWhatDay() - 1, GridLayout.CENTER, 0);
            view.setLayoutParams(lp);
        }

    }

    //获取day索引view，注意这里day是从1开始递增
    private View getChildViewAt(int day) {
        // Maps day 1 to child 7 and day 31 to child 37.
        return gridlist.getChildAt(actionIndexStart + day - 1);
    }

    /**
     * Builds a fresh ViewHolder, whose constructor removes any old click listener, so a redraw
     * never keeps the previous cell's handler.
     */
    private void setViewData(monthDataBean data, int day) {
        View view = getChildViewAt(day);
        ViewHolder viewHolder = new ViewHolder(view);
        // The VIP badge starts hidden and is shown again only in the 91 to 180 day branch.
        viewHolder.iv_vip_icon.setVisibility(View.GONE);
        if (null != data) {
            view.setClickable(true);
            viewHolder.numText.setVisibility(View.VISIBLE);
            viewHolder.numText.setText(data.getShowDay());
            // The colour arrives without '#'; Color.parseColor throws IllegalArgumentException if
            // the string is not a valid hex colour.
            if (!TextUtils.isEmpty(data.getShowColor()))
                viewHolder.numText.setTextColor(Color.parseColor("#" + data.getShowColor()));

            // A positive continuity marks a day already signed, which gets the ok icon and no
            // click action.
            if (data.getContinuity() > 0) {
                //签过到的
                viewHolder.numIcon.setVisibility(View.VISIBLE);
                viewHolder.numIcon.setImageResource(R.mipmap.icon_qiandao_ok);
                viewHolder.iv_vip_icon.setVisibility(View.GONE);
                view.setOnClickListener(null);
            } else {
                //补签的情况
                //1 补签时间大于180天的 不能进行补签
                long l = OkHttpHelper.SERVISE_TIME;
                // Days from the cell's date to the server date. Example: signTime 20 days before
                // the server date gives gap 20, so the cell is clickable for everyone. Today or a
                // future date gives 0 or less, so no icon is shown.
                int gap = getGapCount(TimeUtil.getTimeFromString(data.signTime, "yyyyMMdd"), new Date(l));
                if (gap > VipSignMax || gap <= 0) {
                    viewHolder.numIcon.setVisibility(View.INVISIBLE);
                    view.setOnClickListener(null);
                } else {
                    //普通用户能够显示的是90天以内的补签情况
                    //2 如果补签时间大于90天 但不大于180天的 判断当前用户是不是VIP,否则，不能进行补签。
                    boolean openvipAccess = true;
                    if (gap > NotVipSignMax) {
                        viewHolder.iv_vip_icon.setVisibility(View.VISIBLE);
                        // For gaps from 91 to 180, e.g. 100, the badge is shown and clicking
                        // depends on the user's VIP flag.
                        openvipAccess = userModel.userVipStauts;
                    } else {
                        viewHolder.iv_vip_icon.setVisibility(View.GONE);
                    }
                    viewHolder.numIcon.setVisibility(View.VISIBLE);
                    viewHolder.numIcon.setImageResource(R.mipmap.icon_qiandao_bu);
                    //3 补签时间小于90天 能够点击补签。
                    final boolean finalOpenvipAccess = openvipAccess;
                    // The handler posts the day bean and month label; the make-up itself is done
                    // by whatever receives BuqianEvent.
                    RxJavaUtil.click(view, o -> {
                        if (!finalOpenvipAccess) {
                            ToastUtil.showToast("只有VIP才能进行此操作");
                        } else {
                            EventBus.getDefault().post(new BuqianEvent(data, curentMonth));
                        }
                    });
                }
            }
        } else {
            // A null bean is a cell past the month's last day, so both the number and the icon are
            // hidden.
            view.setClickable(false);
            viewHolder.numIcon.setVisibility(View.INVISIBLE);
            viewHolder.numText.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void initListener() {

    }

    /**
     * Looks up the three child views each time it is created rather than caching them on the cell.
     */
    private class ViewHolder {
        public TextView numText;
        public ImageView numIcon;
        public ImageView iv_vip_icon;

        public ViewHolder(View view) {
            numText = (TextView) UI.findViewById(view, R.id.numText);
            numIcon = (ImageView) UI.findViewById(view, R.id.numIcon);
            iv_vip_icon = (ImageView) UI.findViewById(view, R.id.iv_vip_icon);
            view.setOnClickListener(null);
        }
    }

    //使用遍历 一个月最多31天 是最简单的 简单粗暴来定义
    private void userForDealData(List<monthDataBean> beans) {
        // Fills from actionIndex up to 31. Example: with 30 beans, cells 1 to 30 get data and cell
        // 31 gets null and is blanked.
        for (; actionIndex < calerdarViewCount; ) {
            monthDataBean date = null;
            if (actionIndex < beans.size())
                date = beans.get(actionIndex);
            setViewData(date, actionIndex + 1);
            actionIndex++;
        }
    }

    //使用 rxjava
    private void userRxjavaDealData(List<monthDataBean> beans) {
        Observable.just(actionIndex)
                .map(count -> {
                    if (actionIndex >= beans.size()) {
                        actionIndex++;
                        return null;
                    }
                    return beans.get(actionIndex++);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeat(calerdarViewCount)//重复31次，每次map中递增
                .subscribe(calendarBean -> setViewData(calendarBean, actionIndex));
    }

    //统一处理数据
    private void dealDataDisplay(List<monthDataBean> beans) {
        // Drawing runs synchronously, so every cell is filled on the calling thread during init.
        userForDealData(beans);
    }

    /**
     * Only the page whose month matches reacts. It marks the bean signed and redraws the cell
     * whose number is showDay parsed as an int, e.g. "05" becomes 5. A non-numeric showDay throws
     * NumberFormatException.
     */
    public void onEventMainThread(BuqianSuccessEvent event) {
        if (event.currentMonth.equals(curentMonth)) {
            event.data.setContinuity(1);
            event.data.setFillSign(false);
            int startIndex = Integer.parseInt(event.data.getShowDay());
            setViewData(event.data, startIndex);
        }
    }

    @Override
    protected int getResource() {
        return R.layout.item_calendar_container;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 计算两个日期间的天数
     */
    public int getGapCount(java.util.Date startDate, java.util.Date endDate) {
        // Both dates are cut to midnight in the default time zone, so the time of day cannot
        // change the count.
        java.util.Calendar fromCalendar = java.util.Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(java.util.Calendar.MINUTE, 0);
        fromCalendar.set(java.util.Calendar.SECOND, 0);
        fromCalendar.set(java.util.Calendar.MILLISECOND, 0);

        java.util.Calendar toCalendar = java.util.Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(java.util.Calendar.MINUTE, 0);
        toCalendar.set(java.util.Calendar.SECOND, 0);
        toCalendar.set(java.util.Calendar.MILLISECOND, 0);

        // Rounding the millisecond difference absorbs 23- or 25-hour days across daylight-saving
        // changes. Example: the 2nd to the 5th gives 3, and a start after the end gives a negative
        // value.
        return (int) Math.round((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000.0 * 60 * 60 * 24));
    }

}
