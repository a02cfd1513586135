/*
 * Shows an activity's start and end times and manages its calendar reminder button. init inflates
 * the layout and finds the time views. The host must then call initView, which stores the bean's
 * values and three outside views, then runs initData to fill the times, toggle the ongoing label
 * and restore the reminder state from ActiveModelHelper. A tap on the reminder button goes through
 * onClick, then setTiXin for calendar permissions, then TiXin. TiXin writes the calendar event,
 * records the flag in the stored ActiveModel and switches the button to its set state through
 * initUI_Tixin.
 */
package com.ralnozo.fans.view;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.db.modelhelper.ActiveModelHelper;
import com.ralnozo.fans.model.ActiveModel;
import com.ralnozo.fans.utils.CalendarUtils;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.TimeUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * 时间和地图显示的view
 */

public class TimeMapView extends LinearLayout implements View.OnClickListener {

    /**
     * Ongoing label supplied by the host through initView; this view only changes its visibility.
     */
    private TextView tv_active_doning;

    private TextView tv_start_time_hhmm;//开始时间

    private TextView tv_start_time_yyMMdd;

    private TextView tv_end_time_hhmm;//结束时间

    private TextView tv_end_time_yyMMdd;

    /**
     * Container of the four time texts, hidden when either time string is empty.
     */
    private LinearLayout mLayoutTime;

    private String startTime;//开始时间的详细描述 YYYY-MM-DD HH：mm

    private String endTime;//结束时间的详细描述

    private String addressText;//活动地点-详细

    private String lat;//纬度

    private String lng;//经度

    private String title;//活动的title


    private String description;

    /**
     * Start timestamp in milliseconds kept as text, built in initView and parsed by initUI_Tixin.
     */
    private String startTime_des;

    private String endTime_des;

    /**
     * Reminder button and reminded label come from the host and stay null until initView, so
     * initData, initUI_Tixin and TiXin must not run before it.
     */
    private Button mTiXin;

    private TextView mTexined;

    /**
     * Key for reading and saving the ActiveModel that holds the reminder flag.
     */
    private String ActivityId;


    public TimeMapView(Context context) {
        super(context);
        init();
    }

    public TimeMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public TimeMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }


    /**
     * Inflates with this view as root so the layout's children attach here; both HH:mm texts get
     * the extra-bold face from SpecialFont.
     */
    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.layout_time_map, this);
        mLayoutTime = (LinearLayout) findViewById(R.id.layout_time);
        tv_start_time_hhmm = (TextView) findViewById(R.id.tv_start_time_hhmm);
        tv_start_time_yyMMdd = (TextView) findViewById(R.id.tv_start_time_yyMMdd);
        tv_end_time_hhmm = (TextView) findViewById(R.id.tv_end_time_hhmm);
        tv_end_time_yyMMdd = (TextView) findViewById(R.id.tv_end_time_yyMMdd);
        tv_start_time_hhmm.setTypeface(new SpecialFont(getContext()).getTypeface_ExtraBold());
        tv_end_time_hhmm.setTypeface(new SpecialFont(getContext()).getTypeface_ExtraBold());


    }

    /*
     *初始化view
     */
    public void initView(ActiveDetailsBean mBean,
                         Button mTiXin, TextView mTexined, TextView tv_active_doning) {
        // A null bean returns before any field is set, so the view keeps its previous state, or
        // keeps null outside views on a first call.
        if (mBean == null) {
            return;
        }
        this.tv_active_doning = tv_active_doning;
        this.mTiXin = mTiXin;
        this.mTexined = mTexined;
        this.ActivityId = mBean.getId();
        this.startTime = mBean.getStartTime();
        this.endTime = mBean.getEndTime();
        this.addressText = mBean.getAddress();
        this.lat = mBean.getLatitude();
        this.lng = mBean.getLongitude();
        this.title = mBean.getTitle();
        this.description = mBean.getContent();
        // Appending three zeros turns the bean's stamp into milliseconds as text, e.g. 123 becomes
        // "123000"; initUI_Tixin parses it with Long.parseLong, so the stamp must be all digits.
        this.startTime_des = mBean.getStartTimeStamp() + "000";
        this.endTime_des = mBean.getEndTimeStamp() + "000";
        // Hidden first; initData shows it again only when the current time falls inside the
        // activity.
        tv_active_doning.setVisibility(GONE);
        initData();
        DebugUtils.Log_V("startTime_des=" + startTime_des);
    }

    /**
     * 解析日期数据
     */
    private void initData() {
        // With either time string empty the time block and both reminder views are hidden, but
        // initUI_Tixin below still runs and can set the reminder views again.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            mLayoutTime.setVisibility(GONE);
            mTiXin.setVisibility(GONE);
            mTexined.setVisibility(GONE);
        } else {
            mLayoutTime.setVisibility(VISIBLE);
            mTiXin.setVisibility(VISIBLE);
            mTexined.setVisibility(VISIBLE);


            // Both strings must match yyyy-MM-dd HH:mm; these parsed values only feed the texts
            // and the ongoing check, while the reminder logic uses startTime_des.
            long startTime_long = TimeUtil.date2TimeStamp(startTime, "yyyy-MM-dd HH:mm");
            long endTime_long = TimeUtil.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm");
            long nowTime_long = System.currentTimeMillis();

            tv_start_time_hhmm.setText(TimeUtil.getFormatTimeFromTimestamp(startTime_long, "HH:mm"));
            tv_start_time_yyMMdd.setText(TimeUtil.getFormatTimeFromTimestamp(startTime_long, "yyyy.MM.dd"));
            tv_end_time_hhmm.setText(TimeUtil.getFormatTimeFromTimestamp(endTime_long, "HH:mm"));
            tv_end_time_yyMMdd.setText(TimeUtil.getFormatTimeFromTimestamp(endTime_long, "yyyy.MM.dd"));

            //如果当前时间在开始时间和结束时间之间   正在进行中
            if (nowTime_long >= startTime_long && nowTime_long <= endTime_long) {
                tv_active_doning.setVisibility(VISIBLE);
            } else {
                tv_active_doning.setVisibility(GONE);
            }
        }

        // A stored model decides the state; no model means no reminder yet, so the button is
        // offered if the activity has not started.
        if (!TextUtils.isEmpty(ActivityId)) {
            ActiveModel mModel = ActiveModelHelper.getInstence().getActiveModel(ActivityId);
            if (mModel != null) {
                initUI_Tixin(mModel.isSettingTiXin);
            } else {
                initUI_Tixin(false);
            }
        } else {
            ToastUtil.showToast("提醒的ActivityId为空");
        }


    }

    @Override
    public void onClick(View v) {
        // Only the reminder button is handled; initUI_Tixin registers this listener on it only
        // while a reminder can still be set.
        switch (v.getId()) {
            case R.id.btn_tiXin:
                setTiXin();
                break;
        }
    }


    //添加提醒申请权限
    public void setTiXin() {
        // Asks for both calendar permissions at once; the callback gets one Boolean for the whole
        // request, and only true goes on to write the event.
        RxPermissions.getInstance(getContext()).request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    TiXin();
                } else {
                    ToastUtil.showToast("权限不足，没法写入");
                }
            }
        });
    }

    //添加提醒
    private void TiXin() {
        DebugUtils.Log_V("333");
        // The title is passed for two of the text arguments, along with the address and the
        // millisecond stamps; on a false result nothing is shown, saved or changed.
        boolean isWrite = CalendarUtils.write(getContext(), title, title, addressText, startTime_des, endTime_des);
        if (isWrite) {
            WindowUtil.showDialog(getContext(), "设置提醒成功，您可以在日历里查看详细信息", null);
            initUI_Tixin(true);
            // Updates the existing flag, or creates a model keyed by ActivityId and the current
            // user id, so later initData calls find the reminder set.
            ActiveModel mModel = ActiveModelHelper.getInstence().getActiveModel(ActivityId);
            if (mModel != null) {
                mModel.isSettingTiXin = true;
                ActiveModelHelper.getInstence().updateModel(mModel);
            } else {
                ActiveModel model = new ActiveModel();
                model.active_id = ActivityId;
                model.userId = SharePrefrenceHelper.getInstance().getUserId();
                model.isSettingTiXin = true;
                ActiveModelHelper.getInstence().save(model);
            }


        }
    }


    /*
    *根据是否已设置提醒更新提醒按钮的状态
     */
    private void initUI_Tixin(boolean isSetting) {
        // Once set, the button loses its listener and is replaced by the reminded label.
        if (isSetting) {
            mTiXin.setOnClickListener(null);
            mTiXin.setVisibility(GONE);
            mTexined.setVisibility(VISIBLE);
        } else {
            long startTime = Long.parseLong(startTime_des);
            long endTime = Long.parseLong(endTime_des);
            long nowTime = System.currentTimeMillis();
            DebugUtils.Log_V("startTime=" + startTime + "  nowTime=" + nowTime);
            // Equal counts as started: with start 123000 and now 123000 both views are hidden and
            // no reminder can be added.
            if (startTime <= nowTime) {
                mTiXin.setOnClickListener(null);
                mTiXin.setVisibility(GONE);
                mTiXin.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_three));
                mTiXin.setBackgroundResource(R.drawable.shape_border_grey_2dp);
                mTexined.setVisibility(GONE);
            } else {
                // Future activity: the button is wired to onClick and styled as active.
                mTiXin.setOnClickListener(this);
                mTiXin.setVisibility(VISIBLE);
                mTiXin.setTextColor(ContextCompat.getColor(getContext(), R.color.A1));
                mTiXin.setBackgroundResource(R.drawable.shape_border_blue_2dp);
                mTexined.setVisibility(GONE);
            }


        }
    }


    /*
    *根据状态切换时间文字的颜色
     */
    public void setStyle(boolean isGone) {
        // Recolours only the two HH:mm texts; the date texts keep their colour.
        if (isGone) {
            tv_start_time_hhmm.setTextColor(Color.parseColor("#909399"));
            tv_end_time_hhmm.setTextColor(Color.parseColor("#909399"));
        } else {
            tv_start_time_hhmm.setTextColor(Color.parseColor("#000000"));
            tv_end_time_hhmm.setTextColor(Color.parseColor("#000000"));
        }
    }

}
