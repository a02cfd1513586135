/*
 * Runs the anchor's pre-broadcast screen. It collects a cover image, title, location and ticket
 * count, then hands them to an OnPuserListener once the live SDK login succeeds. setData switches
 * between a fresh broadcast, where the fields can be edited, and a scheduled one taken from a
 * VaeLiveListBean, where they are locked and a countdown shows. clickPublish checks the input and
 * saves mIsOBS and mTitle, then either logs in at once or, for OBS, first fetches a push URL into
 * the copy panel, whose start button later runs the same login. The host must be a
 * TCCameraAnchorActivity, must forward onActivityResult for the cover pick, and must call
 * onDestory.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.UpdateLocationBean;
import com.ralnozo.fans.bean.VaeLiveListBean;
import com.ralnozo.fans.bean.getPushBean;
import com.ralnozo.fans.dialog.SelectTicketDialog;
import com.ralnozo.fans.extensions.ExtensionsKt;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.tools.SystemTimeManager;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.CopyUtils;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.LiveUtils;
import com.ralnozo.fans.utils.LocationUtil;
import com.ralnozo.fans.utils.NumberUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;

import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;

public class LiveAnchorPrepareView extends MyBaseLinearLayout implements View.OnClickListener {

    /**
     * Request code for the cover photo picker; onActivityResult passes the same value to
     * CommonUtils so it can match the picker's result.
     */
    private final int requestCode_photo = 101;
    /**
     * Non-null only when setData received a scheduled broadcast; it is then passed on as liveInfo.
     */
    private VaeLiveListBean mFromData = null;
    private TCCameraAnchorActivity mActivity ;
    private TextView mTvPublish ;
    private TextView mTvPublishOBS ;
    private SimpleDraweeView mIvCover ;
    private EditText mTvTitle ;
    private ImageView mTvReturn ;
    private ImageView mPicTip ;
    private MLVBLiveRoom mLiveRoom;
    /**
     * Local file path of the picked cover, or null until a photo is picked.
     */
    private String mConver ;
    private OnPuserListener onPuserListener ;

    private RelativeLayout layout_OBS_COPY ;
    private TextView tv_URL_Content ;
    private TextView tv_Secret_Content ;
    private TextView tv_OBS_start ;
    private TextView mLiveLocation ;
    /**
     * Chosen city; "" or null both mean no location and are passed to the listener as they are.
     */
    private String mCityName = "" ;
    private ImageView mSwitchCamera;
    private boolean mFrontCamera = true;
    private TextView mTicket;
    private int mWatchTicketNumber = 0;
    private CountDownTextView tv_live_countdown;
    private TXCloudVideoView mPusherView;
    /**
     * False once setData gets a scheduled broadcast; it then blocks the cover, location and ticket
     * clicks and skips the cover and title checks in clickPublish.
     */
    private boolean canChangeInfo = true;
    private ImageView beauty_btn_unLive;
    public LiveAnchorPrepareView(Context context) {
        super(context);
    }

    public LiveAnchorPrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAnchorPrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // The cast throws ClassCastException if this view is inflated under any other context.
        mActivity = (TCCameraAnchorActivity) context;
        addView(LayoutInflater.from(context).inflate(R.layout.activity_anchor_prepare,null));
        mPusherView = findViewById(R.id.anchor_video_view);
        mTvTitle = (EditText) findViewById(R.id.anchor_tv_title);
        mTvReturn = (ImageView) findViewById(R.id.iv_Return);
        mPicTip = (ImageView) findViewById(R.id.anchor_pic_tips);
        mTvPublishOBS  = (TextView) findViewById(R.id.anchor_btn_publish_OBS);
        mTvPublish = (TextView) findViewById(R.id.anchor_btn_publish);
        mIvCover = (SimpleDraweeView) findViewById(R.id.anchor_btn_cover);
        mLiveLocation = (TextView) findViewById(R.id.tv_live_location);
        mSwitchCamera = (ImageView) findViewById(R.id.anchor_btn_switch);
        mTicket = (TextView) findViewById(R.id.tv_live_ticket);
        tv_live_countdown = (CountDownTextView) findViewById(R.id.tv_live_countdown);
        beauty_btn_unLive = (ImageView) findViewById(R.id.beauty_btn_unLive);
        // Must follow the inflate above, because it looks up views in the inflated layout.
        initObsCopyLayout();
        mIvCover.setOnClickListener(this);
        mTvReturn.setOnClickListener(this);
        mTvPublishOBS.setOnClickListener(this);
        mTvPublish.setOnClickListener(this);
        mLiveLocation.setOnClickListener(this);
        mSwitchCamera.setOnClickListener(this);
        mTicket.setOnClickListener(this);
        beauty_btn_unLive.setOnClickListener(this);
        // One dialog is reused; its callback stores the count and relabels the button, so picking
        // 3 shows "需要入场券3张".
        selectTicketDialog = new SelectTicketDialog(context) ;
        selectTicketDialog.setOnClickEndListener(ticketNumber -> {
            mWatchTicketNumber = ticketNumber;
            mTicket.setText("需要入场券"+mWatchTicketNumber+"张");
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_Return:
                mActivity.finish();
                break;
            case R.id.anchor_btn_cover:
                // A scheduled broadcast keeps the cover it came with.
                if (!canChangeInfo) return;
                CommonUtils.OpenSingleSelect(mActivity, requestCode_photo);
                break;
            case R.id.anchor_btn_publish:
                clickPublish(false);
                break;
            case R.id.anchor_btn_publish_OBS:
                clickPublish(true);
                break;
            case R.id.anchor_btn_switch:
                if (mLiveRoom != null) {
                    mLiveRoom.switchCamera();
                }
                break;
            case R.id.beauty_btn_unLive:
                ((TCCameraAnchorActivity)getContext()).switchBeauty();
                break;
            case R.id.tv_live_location:
                if (!canChangeInfo) return;
                // Item 0 hides the location; item 1 uses the cached city, or looks it up through
                // GPS when none is cached.
                WindowUtil.showItemDialog(context, new String[]{"不展示位置", "定位到当前位置"}, position -> {
                    if (Boolean.valueOf(position == 1)) {
                        //定位到当前所在的地理位置
                        String city = SharePrefrenceHelper.getInstance().getCity();
                        if (TextUtils.isEmpty(city)) {
                            // No cached city, so the lookup runs asynchronously and getCity's
                            // callbacks fill in the label later.
                            getCity(context);
                        } else {
                            mLiveLocation.setText("" + city);
                            mCityName = city;
                        }
                    } else {
                        mLiveLocation.setText("不显示定位");
                        // Null here, while the GPS failure paths store ""; the listener receives
                        // either value unchanged.
                        mCityName = null;
                    }
                });
                break;
            case R.id.tv_live_ticket:
                if (!canChangeInfo) return;
                selectTicketDialog.Open(view,mWatchTicketNumber);
                break;
        }
    }

    private void clickPublish(boolean isObs) {
        // Both checks apply only to a fresh broadcast, so a scheduled one reaches publishing with
        // whatever mConver and title it has.
        if (canChangeInfo&&TextUtils.isEmpty(mConver)) {
            ToastUtil.showToast("请先选择一个封面");
            return;
        }
        String title = mTvTitle.getText().toString();
        if (canChangeInfo&&TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请把直播标题补充完整哦~");
            return;
        }

        // Kept in fields because the OBS path resumes later from tv_OBS_start, whose handler gets
        // no parameters.
        mIsOBS = isObs;
        mTitle = title;
        if (isObs) {
            getPushUrl();
        } else {
            initComponentAndPublish();
        }
    }

    /**
     * 初始化sdk组件并跳转推流界面
     */
    private   void initComponentAndPublish() {
        mActivity.showProgressBar("正在初始化组件");
        // The callback runs after the login attempt and returns null to satisfy its Kotlin
        // function type; the progress bar is closed whether the login succeeds or fails.
        LiveUtils.INSTANCE.loginLive(context,1, (success) -> {
            mActivity.dissmissProgressBar();
                if (success) {
                    // Reads the fields, so it uses the values from the most recent clickPublish.
                    startPublish(mIsOBS,mTitle);
                }else{
                    ToastUtil.showToast("初始化失败");
                }
            return null;
        });
    }

    public void setData(MLVBLiveRoom mLiveRoom,VaeLiveListBean dealToData){
        this.mLiveRoom = mLiveRoom;
        mFromData = dealToData;
        if(mFromData != null){
            canChangeInfo = false;
            tv_live_countdown.setVisibility(View.VISIBLE);
            // Milliseconds left until the planned start, e.g. a plan time of 1,000,000 and a
            // current time of 940,000 give 60,000.
            long timeMillis = NumberUtils.INSTANCE.stringToLong(mFromData.getPlanStartTime()) - SystemTimeManager.getInstance().getNowCurrentTimeMillis();
            tv_live_countdown.setTime("倒计时:[time]",timeMillis);
            ImageLoader.loadImage(context,mIvCover, mFromData.getCoverUrl());
            mTvTitle.setText(mFromData.getTitle());
            mTvTitle.setEnabled(false);
            // The ticket count arrives as a string and is converted here so the label and listener
            // get an int.
            mWatchTicketNumber = NumberUtils.INSTANCE.stringToInt(mFromData.getWatchTicketNumber());
            mTicket.setText("需要入场券"+mWatchTicketNumber+"张");
            mCityName = mFromData.getAddress();
            // With no address, the location row is hidden entirely rather than showing the
            // placeholder text.
            if(!TextUtils.isEmpty(mCityName)) {
                mLiveLocation.setText("" + mCityName);
                mLiveLocation.setVisibility(View.VISIBLE);
            }else {
                mLiveLocation.setText("不显示定位");
                mLiveLocation.setVisibility(View.GONE);
            }
        }else {
            canChangeInfo = true;
            mTvTitle.setEnabled(true);
            tv_live_countdown.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnPuserListener(OnPuserListener onPuserListener) {
        this.onPuserListener = onPuserListener;
    }

    private void startPublish(boolean isObs,String title) {
        // Without a registered listener, a successful login does nothing further.
        if (onPuserListener != null) {
            if(mFromData!= null){
                onPuserListener.OnStartPublish( isObs,mFromData,mConver,title,mCityName,mWatchTicketNumber);
            }else {
                onPuserListener.OnStartPublish( isObs,null,mConver,title,mCityName,mWatchTicketNumber);
            }

        }
    }
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        // A null or empty list, as for an unrelated request code, leaves the current cover
        // unchanged.
        List<PhotoModel> list = CommonUtils.onActivityResult(context, requestCode, resultCode, data, requestCode_photo);
        if (list != null && list.size() > 0) {
            // Only the first picked photo is used.
            PhotoModel photoModel = list.get(0);
            String picPath = photoModel.getOriginalPath();
            DisplayUtil.getDensity_Width(context);
            mConver = picPath;
            ImageLoader.loadImage_NoWidth_Heigth(context, mIvCover, "file://" + mConver);
            mPicTip.setVisibility(View.GONE);
        }
    }
    public interface OnPuserListener{
         void OnStartPublish(boolean isOBS, VaeLiveListBean liveInfo, String cover, String liveTitile,String cityName,int num);
    }


    private void getCity(Context mContext) {
        // With GPS off, it fails fast and clears the city without starting a location request.
        if (!AppUtil.isOPenGPS(mContext)) {
            ToastUtil.showToast("没有开启定位功能");
            mLiveLocation.setText("未定位到城市");
            mCityName = "";
            return;
        }
        // Both failure outcomes below reset mCityName to "", so a stale city is never published.
        LocationUtil.update(mContext, new LocationUtil.OnSetLocationListener() {
            @Override
            public void onParseFailure(String City) {
                mLiveLocation.setText("定位失败");
                mCityName = "";
            }

            @Override
            public void onParseResponse(String City, UpdateLocationBean locationBean, List<UpdateLocationBean> lists) {
                if (locationBean != null) {
                    String cityName = locationBean.getCityName();
                    mLiveLocation.setText(cityName);
                    mCityName = cityName;
                } else {
                    mLiveLocation.setText("定位失败");
                    mCityName = "";
                }
            }
        });
    }


    private boolean mIsOBS = false;
    private String mTitle = "" ;
    private void getPushUrl() {
        ExtensionsKt.showProgressBar(context, "加载中");
        OkHttpHelper instance = OkHttpHelper.getInstance();
        HttpUtils.get(context, "/app/live/get/pushUrl", instance, new JsonCallBack<getPushBean>(context, getPushBean.class) {


            @Override
            protected void onParseResponse(String pushUrl, getPushBean bean, List<getPushBean> lists) {
                // The progress bar is closed before the panel shows, on success and on failure
                // alike.
                ExtensionsKt.dissmissProgressBar(LiveAnchorPrepareView.this.context);
                layout_OBS_COPY.setVisibility(View.VISIBLE);
                int index1 = pushUrl.lastIndexOf("/");
                String URL = pushUrl.substring(0, index1 + 1);
                String Secret = pushUrl.substring(index1 + 1, pushUrl.length());
                tv_URL_Content.setText(URL);
                tv_Secret_Content.setText(Secret);
            }

            @Override
            protected void onParseFailure(String object) {
                // On failure only the progress bar closes, and the OBS panel stays hidden.
                ExtensionsKt.dissmissProgressBar(LiveAnchorPrepareView.this.context);
            }
        });
    }

    private void initObsCopyLayout() {
        layout_OBS_COPY = findViewByIdNoCast(R.id.layout_OBS_COPY);
        tv_URL_Content = findViewByIdNoCast(R.id.tv_URL_Content);
        tv_Secret_Content = findViewByIdNoCast(R.id.tv_Secret_Content);
        tv_OBS_start = findViewByIdNoCast(R.id.tv_OBS_start);
        // The panel stays hidden until getPushUrl fills it in.
        layout_OBS_COPY.setVisibility(View.GONE);
        findViewByIdNoCast(R.id.iv_OBS_cancel).setOnClickListener(v -> layout_OBS_COPY.setVisibility(View.GONE));
        findViewById(R.id.layout_home_bottom).setOnClickListener(v -> layout_OBS_COPY.setVisibility(View.GONE));
        findViewById(R.id.tv_URL_Copy).setOnClickListener(v -> {
            CopyUtils.Copy(context,tv_URL_Content.getText().toString());
            ToastUtil.showToast("已复制URL");
        });
        findViewById(R.id.tv_Secret_Copy).setOnClickListener(v -> {
            CopyUtils.Copy(context,tv_Secret_Content.getText().toString());
            ToastUtil.showToast("已复制密钥");
        });
        tv_OBS_start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on mIsOBS and mTitle saved by the clickPublish that opened this panel.
                initComponentAndPublish();
            }

        });
    }
    private SelectTicketDialog selectTicketDialog;

    /**
     * The host must call this to stop the countdown when the screen is torn down.
     */
    public void onDestory() {
        if (tv_live_countdown != null) {
            tv_live_countdown.onDestory();
        }
    }
}
