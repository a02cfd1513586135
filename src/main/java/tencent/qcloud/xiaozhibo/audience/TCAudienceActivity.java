/*
 * Runs the viewer side of a live room. It loads the room details and logs into the live service in
 * parallel, and only when both succeed does it check the user's level and kick-out state, enter
 * the room, and start playback, a contribution heartbeat and a one-second timer. Room and private
 * messages arrive through the live-room listener and become chat entries, gift animations or
 * mute-state changes that switch the input bar. A link-mic path lets the viewer request or accept
 * joining the anchor by voice or video, tracked by mIsBeingLinkMic and mPusherList, and
 * stopLinkMic undoes it. Leaving goes through stopPlay, and error paths end in showErrorAndQuit.
 */
package tencent.qcloud.xiaozhibo.audience;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.ContributeBean;
import com.ralnozo.fans.bean.LiveCountBean;
import com.ralnozo.fans.bean.LiveDetailBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.AdminHostoryDialog;
import com.ralnozo.fans.dialog.ShareDialog;
import com.ralnozo.fans.dialog.VaeLinkMicDialog;
import com.ralnozo.fans.event.EventVaelistRefresh;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.ContributeDataHelper;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.tools.SystemTimeManager;
import com.ralnozo.fans.ui.pay.PayBaseActiviy;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.LiveUtils;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.NumberUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ShareUtils;
import com.ralnozo.fans.utils.SoftKeyBoardListener;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.AutoLiveVideoView;
import com.ralnozo.fans.view.ContributeView;
import com.ralnozo.fans.view.VoiceLikView;
import com.ralnozo.fans.view.bottominput.OnInputCallBack;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.UMShareAPI;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import photoselector.ui.SlidedownView;

import tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo;
import tencent.qcloud.xiaozhibo.audience.gift.LiveGiftView;
import tencent.qcloud.xiaozhibo.common.msg.ScrollVertialItemAnimator;
import tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import tencent.qcloud.xiaozhibo.common.msg.TCChatListAdapter;
import tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import tencent.qcloud.xiaozhibo.common.widget.LiveChatInput;
import tencent.qcloud.xiaozhibo.common.widget.LiveGiftManager;
import tencent.qcloud.xiaozhibo.common.widget.LiveSimpleGiftManagerView;
import tencent.qcloud.xiaozhibo.common.widget.ReboundRecyclerView;
import tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;
import tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import tencent.qcloud.xiaozhibo.common.widget.beauty.TCBeautyControl;
import tencent.qcloud.xiaozhibo.common.widget.beauty.TCBeautyDialogFragment;
import tencent.qcloud.xiaozhibo.common.widget.video.TCVideoView;
import tencent.qcloud.xiaozhibo.common.widget.video.TCVideoViewMgr;

/**
 * Module:   TCAudienceActivity
 * <p>
 * Function: 观众界面
 * <p>
 */
public class TCAudienceActivity extends PayBaseActiviy implements IMLVBLiveRoomListener, OnInputCallBack {
    private static final String TAG = TCAudienceActivity.class.getSimpleName();

    private TXCloudVideoView mTXCloudVideoView;
    private DrawerLayout mDrawerLayout;
    private ImageView mBtnSwitchCamera;
    private RecyclerView mUserAvatarList;
    private SimpleDraweeView mIvAvatar;
    private TextView mTvPusherName;
    private TextView mLiveTime;
    private TextView mMemberCount;
    private RecyclerView mListViewMsg;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private TCChatListAdapter mChatMsgListAdapter;
    private TCSwipeAnimationController mTCSwipeAnimationController;
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private TCBeautyControl mBeautyControl;
    /**
     * Bound to the main looper so the dialog work posted from onRequestJoinAnchor runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private TCVideoViewMgr mVideoViewMgr;

    /**
     * Set true only in enterRoom's onSuccess and false in stopPlay; it keeps startPlay from
     * entering twice and keeps stopPlay from exiting a room that was never joined.
     */
    private boolean mPlaying;
    private String mRoomId = "";
    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";
    private String mCoverUrl = "";
    private String mPusherId;
    private String mPusherNickname;
    private String mPusherAvatar;
    /**
     * Both play URLs are filled from the room details in initLive; startPlay refuses to enter the
     * room if either is still empty.
     */
    private String mMixedPlayUrl = "";
    private String mPusherAccelerateURL = "";
    /**
     * Remaining personal mute seconds; -1 means no countdown. It is set through parseMuteTime and
     * decremented once a second by BroadcastTimerTask while mMute is true.
     */
    private int mMuteTime = -1;
    private boolean mIsBeingLinkMic = false;             // 是否正在连麦
    private List<AnchorInfo> mPusherList = new ArrayList<>();  // 连麦主播列表
    private MLVBLiveRoom mLiveRoom;
    /**
     * True when the current or last link-mic session is voice only; it decides whether remote
     * anchors are played as voice or video and how stopLinkMic stops them.
     */
    private boolean mLinkVoice = false;
    /**
     * Read from the stored user model in initView and compared with the room's enter and review
     * levels.
     */
    private int mUserLevel = 0;
    private Toast mNoticeToast;
    private Timer mNoticeTimer;
    /**
     * Cover image, shown by freshPlay instead of the stream when the room is not live.
     */
    private SimpleDraweeView sdv_big_conver;
    private AutoLiveVideoView avv_autoview;
    private VoiceLikView voiceLikView;
    private LiveChatInput liveInputVIew;
    private TextView btn_message_input;
    private LiveSimpleGiftManagerView smallGiftView;
    private LiveGiftManager giftManager;


    private RelativeLayout layout_top;

    /**
     * Seconds the stream has been live, seeded by freshPlay from the start time and advanced by
     * one on each timer tick.
     */
    protected long mSecond = 0;
    /**
     * Room details from the detail request; null until it returns, and several handlers return
     * early or block input while it is null.
     */
    private LiveDetailBean mBean;

    //进入前，确保内容可以被访问
    private boolean initIsSuccess = false;
    /**
     * Set by the detail request and paired with initIsSuccess, which the login callback sets, so
     * onDataReady runs initLive only after both async steps succeed, whichever finishes last.
     */
    private boolean getDataSuccess = false;

    //可发言 + 禁言倒计时
    private boolean canSendMsg = true;
    /**
     * Admin flag from the room details; for authorized users canSendMag never mutes, the viewer
     * count and admin history button are shown, and personal ban messages are ignored.
     */
    private boolean mAuthorized = false;
    /**
     * Room-wide and personal mute flags; canSendMag turns them into the input bar state.
     */
    private boolean mRoomMute = false;
    private boolean mMute = false;
    private ContributeDataHelper contributeDataHelper;
    private AdminHostoryDialog adminHostoryDialog;

    private ImageView iv_admin_history;
    private ContributeView cv_ContributeView;
    /**
     * Latest result of the contribution heartbeat, handed to the contribute view each time the
     * drawer opens.
     */
    private ContributeBean mContributeBean;


    //礼物面板
    private LiveGiftView liveGiftView;


    /**
     * Besides returning the layout, this clears the base class's isShowDealKeyBoard flag; keyboard
     * movement on this screen is handled by listenrSoftKeybodar.
     */
    @Override
    protected int getContentViewID() {
        isShowDealKeyBoard = false;
        return R.layout.activity_audience;
    }

    private RelativeLayout tool_bar;
    private TextView tv_real_person;

    /**
     * Runs before the views exist: reads the room ID from the room_id extra and the user's ID,
     * name and avatar from the stored user model, uses the user ID as name when the name is empty,
     * and registers groupStatusReceiver, which onDestroy unregisters.
     */
    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        setHintTitleBar();
        mRoomId = getIntent().getStringExtra("room_id");
        UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        mUserId = userModel.userId;
        mNickname = userModel.name;
        mAvatar = userModel.avatar;
        // The video view manager holds the link-mic views; onDestroy recycles it and sets it to
        // null.
        mVideoViewMgr = new TCVideoViewMgr(this, null);
        if (TextUtils.isEmpty(mNickname)) {
            mNickname = mUserId;
        }
        // Shared live-room instance; startPlay later makes this activity its listener.
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        // 注册IM群解散广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("V2TIMGroupNotify");
        LocalBroadcastManager.getInstance(this).registerReceiver(groupStatusReceiver, intentFilter);
    }

    private LinearLayout layout_IM_loading;

    private ProgressBar pb_loading;

    /**
     * Binds views and wires everything that does not need room data; playback waits for getData
     * from initData. The toolbar and real viewer count start hidden and appear only after the IM
     * group is joined and the heartbeat reports.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        tool_bar = findViewById(R.id.tool_bar);
        tool_bar.setVisibility(View.GONE);
        tv_real_person = findViewById(R.id.tv_real_person);
        tv_real_person.setVisibility(View.GONE);
        layout_IM_loading = findViewById(R.id.layout_IM_loading);
        pb_loading = findViewByIdNoCast(R.id.pb_loading);
        pb_loading.setVisibility(View.GONE);
        iv_admin_history = findViewByIdNoCast(R.id.iv_admin_history);
        iv_admin_history.setOnClickListener(this);
        sdv_big_conver = findViewByIdNoCast(R.id.sdv_big_conver);
        avv_autoview = findViewByIdNoCast(R.id.avv_autoview);
        voiceLikView = findViewByIdNoCast(R.id.vlv_voice_lik);
        voiceLikView.setActive(false);
        liveInputVIew = findViewById(R.id.liveInputVIew);
        liveInputVIew.setListener(this);
        smallGiftView = findViewById(R.id.smallGiftView);
        layout_top = findViewById(R.id.layout_top);

        mDrawerLayout = findViewById(R.id.drawerlayout);
        // The drawer cannot be swiped open; only a tap on the member count opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        cv_ContributeView = findViewById(R.id.cv_ContributeView);

        ((RelativeLayout) findViewById(R.id.audience_play_root)).setOnTouchListener((v, event) -> {
                    // Every touch on the play root goes to the swipe controller, which slides
                    // liveActionView; its return value decides whether the touch is consumed.
                    return mTCSwipeAnimationController.processEvent(event);
                }
        );

        FrameLayout view=findViewById(R.id.liveActionView);
        // The large gift manager, the gift panel, the swipe controller and the keyboard listener
        // all work on the same liveActionView container.
        giftManager = new LiveGiftManager(ctx, view);
        liveGiftView = new LiveGiftView(ctx);
        liveGiftView.setTargetContainer(view);
        liveGiftView.showPreview();
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(view);
        mTXCloudVideoView = findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);

        mLiveTime = findViewById(R.id.tv_live_time);
        // Hidden until BroadcastTimerTask shows the first elapsed time.
        mLiveTime.setVisibility(View.INVISIBLE);
        mTvPusherName = findViewById(R.id.anchor_tv_broadcasting_name);

        //输入
        btn_message_input = findViewById(R.id.btn_message_input);
        btn_message_input.setOnClickListener(this);

        findViewById(R.id.anchor_iv_record_ball).setVisibility(View.GONE);

        mUserAvatarList = findViewById(R.id.anchor_rv_avatar);
        mUserAvatarList.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserAvatarList.setLayoutManager(layoutManager);
        mIvAvatar = findViewById(R.id.anchor_iv_head_icon);
        ImageLoader.loadResPic(this, mIvAvatar, R.drawable.face);
        mMemberCount = findViewById(R.id.anchor_tv_member_counts);
        mMemberCount.setText("0");
        ReboundRecyclerView audienceChatList = findViewById(R.id.audienceChatList);
        mListViewMsg = audienceChatList.getRecyclerView();
        mListViewMsg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mChatMsgListAdapter = new TCChatListAdapter(this, mListViewMsg);
        mListViewMsg.setItemAnimator(new ScrollVertialItemAnimator(mListViewMsg));
        mListViewMsg.setAdapter(mChatMsgListAdapter);
        // Both gift views also write their gift entries into the chat list through this adapter.
        smallGiftView.setChatListAdapter(mChatMsgListAdapter);
        giftManager.setChatListAdapter(mChatMsgListAdapter);
        mBtnSwitchCamera = findViewById(R.id.iv_SwitchCamera);
        // Hidden until a video link-mic succeeds; the click only switches camera while linked.
        mBtnSwitchCamera.setVisibility(View.GONE);
        // 切换前后置摄像头
        mBtnSwitchCamera.setOnClickListener((v) -> {
            if (mIsBeingLinkMic) {
                mLiveRoom.switchCamera();
            }
        });
        // The beauty settings held here are applied to the local preview in joinPusher.
        mBeautyControl = new TCBeautyControl(mLiveRoom);
        mMemberCount.setOnClickListener((v) -> {
            mDrawerLayout.openDrawer(Gravity.END);
        });
        //获取userLevel 的数字
        mUserLevel = getUserLevel();

        // Adds statusBarHeight from the base class as top margin, so this needs the layout_top and
        // cv_ContributeView bindings above.
        addBarHeight();


        giftViewActionCallBack();
        listenrSoftKeybodar();


    }

    /**
     * Keeps the small gift strip above the gift panel. When the panel shows and its top lies above
     * the strip's bottom, the strip moves up by the overlap plus 20 dp; for example panel top 800
     * px and strip bottom 900 px give a translation of -100 px minus 20 dp in pixels. Hiding the
     * panel returns the strip to 0.
     */
    private void giftViewActionCallBack() {
        liveGiftView.setCallBack(new SlidedownView.onLifecallBack() {
            @Override
            public void start(boolean isCallBack) {
            }

            @Override
            public void isDisplay(boolean isShow) {
                if (isShow) {
                    float giftViewTop = liveGiftView.getTop();
                    float baseline = smallGiftView.getBottom();
                    if (baseline > giftViewTop) {
                        smallGiftView.animate().translationY(giftViewTop - baseline-DisplayUtil.dipToPixels(20,ctx.getResources())).setDuration(100).start();
                    }
                } else {
                    smallGiftView.animate().translationY(0).setDuration(100).start();
                }
            }
        });

    }


    /**
     * Moves the overlay with the soft keyboard. On show it scrolls chat to the bottom, lifts
     * liveActionView by the reported keyboard size, hides the toolbar and slides voiceLikView
     * right by its own width; on hide it closes the input, resets both translations and brings the
     * toolbar back.
     */
    private void listenrSoftKeybodar() {
        new SoftKeyBoardListener(this, (isShow, size) -> {
            LogUtils.e("键盘", "----->" + isShow + "<---->" + size);
                View liveActionView = findViewById(R.id.liveActionView);
                if (isShow) {
                    mChatMsgListAdapter.scrollToBottom(false);
                    liveActionView.animate().translationY(-size).setDuration(50).start();
                    tool_bar.setVisibility(View.INVISIBLE);
                    voiceLikView.animate().translationX(voiceLikView.getWidth()).setDuration(50).start();

                } else {
                    liveInputVIew.close();
                    liveActionView.animate().translationY(0).setDuration(50).start();
                    // The 100 ms delay is longer than the 50 ms slide back, so the toolbar
                    // reappears after the overlay is in place.
                    tool_bar.postDelayed(() -> tool_bar.setVisibility(View.VISIBLE),100);
                    voiceLikView.animate().translationX(0).setDuration(50).start();
                }

                return null;
        });

    }


    /**
     * Opens or closes the gift panel; reached from the like button.
     */
    private void showLiveGiftDialog() {
        liveGiftView.toggleView();
    }


    /**
     * Registers the drawer listener, then starts the two parallel loading steps in getData.
     */
    @Override
    protected void initData() {
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int arg0) {

            }

            @Override
            public void onDrawerSlide(View arg0, float arg1) {

            }

            // Shows the latest heartbeat data, which may still be null if no heartbeat has
            // answered; a null mBean stops here with a toast instead.
            @Override
            public void onDrawerOpened(View arg0) {
                if (mBean == null) {
                    ToastUtil.showToast("mBean为空");
                    return;
                }
                cv_ContributeView.onShow(mContributeBean);
            }

            @Override
            public void onDrawerClosed(View arg0) {

            }
        });
        getData();
    }

    /**
     * Click dispatch for views that use this activity as listener; the message button is also
     * attached and detached by canSendMag.
     */
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_share:
                if (mBean == null) return;
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.Open();
                shareDialog.initData(mBean.getId(), ShareUtils.TargetType.Live);
                break;
            case R.id.btn_like:
                showLiveGiftDialog();
                break;
            // Opening chat input needs the room's review level; isReviewLevel is false until the
            // room details load.
            case R.id.btn_message_input:
                if (!isReviewLevel()) {
                    ToastUtil.showToast("Oops~ 等级不够哦~");
                    return;
                }
                tool_bar.setVisibility(View.INVISIBLE);
                liveInputVIew.show();
                break;
            case R.id.iv_admin_history:
                adminHostoryDialog=new AdminHostoryDialog();
                adminHostoryDialog.Show(getSupportFragmentManager(),mBean.getRoomId());
                break;
        }
    }

    /**
     * Adds the status bar height as top margin of the top layout and lets the contribute view do
     * the same.
     */
    private void addBarHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_top.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        layout_top.setLayoutParams(layoutParams);
        cv_ContributeView.addBarHeight();
    }

    /**
     * True when the user's level reaches the room's review level; for example level 5 against
     * reviewLevel "3" gives true. A null mBean always gives false.
     */
    private boolean isReviewLevel() {
        if (mBean == null) return false;
        int reviewLevel = NumberUtils.INSTANCE.stringToInt(mBean.reviewLevel);
        return mUserLevel >= reviewLevel;
    }

    /**
     * Number of anchors tracked in mPusherList, or 0 if the list is null.
     */
    public int getPusherNum() {
        if (null == mPusherList) return 0;
        return mPusherList.size();
    }

    /**
     * Releases the adapters and gift views, exits the room through stopPlay, stops the heartbeat
     * and recycles the video views. mVideoViewMgr is nulled before stopLinkMic(0), so if a
     * link-mic is still active that call quits the anchor link but returns before touching video
     * views.
     */
    @Override
    protected void onDestroy() {
        mChatMsgListAdapter.dispose();
        giftManager.dispose();
        smallGiftView.dispose();
        stopPlay();

        if (contributeDataHelper != null) {
            contributeDataHelper.stopHeartbeat();
        }
        if (null != mVideoViewMgr) {
            mVideoViewMgr.recycleVideoView();
        }
        mVideoViewMgr = null;
        voiceLikView.setActive(false);
        stopLinkMic(0);
        hideNoticeToast();
        // Set to null after unregistering so a repeated pass skips this step.
        if (null != groupStatusReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(groupStatusReceiver);
            groupStatusReceiver = null;
        }
        super.onDestroy();
    }


    /**
     * Stops playback and the heartbeat as the activity finishes, catching any exception so
     * super.finish still runs. onDestroy calls stopPlay again, which then only posts the refresh
     * event and stops the timer because mPlaying is already false.
     */
    @Override
    public void finish() {
        try {
            stopPlay();
            if (null != contributeDataHelper) {
                contributeDataHelper.stopHeartbeat();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();

    }

    /**
     * While linked, back asks for confirmation; otherwise, when liveGiftView.ifShowAndHide()
     * returns true the press ends there and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (mIsBeingLinkMic) {
            showExitInfoDialog();
        } else {
            if (!liveGiftView.ifShowAndHide()) super.onBackPressed();
        }


    }

    /**
     * Confirming calls finish, which runs stopPlay; the dialog cannot be closed by touching
     * outside but can be cancelled with back.
     */
    public void showExitInfoDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.ConfirmDialogStyle);
        dialog.setCancelable(true);
        dialog.setTitle("确定要退出直播吗？");
        dialog.setNegativeButton("取消", (dialog1, which) -> dialog1.dismiss());
        dialog.setPositiveButton("确定", (dialog1, which) -> {
            dialog1.dismiss();
            finish();
        });
        AlertDialog mExitDialog = dialog.create();
        mExitDialog.show();
        mExitDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Enters the room once the details are loaded: sets profile and listener, checks both play
     * URLs, calls enterRoom, then starts the contribution heartbeat without waiting for enterRoom.
     * The callbacks fade the loading layer when the IM group is joined, mark playback and call
     * freshPlay on success, and quit with an error code on failure.
     */
    private void startPlay() {

        if (mPlaying) return;

        mLiveRoom.setSelfProfile(mNickname, mAvatar);
        // The listener is set before enterRoom so anchor, message and error callbacks from the
        // room reach this activity.
        mLiveRoom.setListener(this);
        if (TextUtils.isEmpty(mMixedPlayUrl) || TextUtils.isEmpty(mPusherAccelerateURL)) {
            showErrorAndQuit("直播间还没准备好哦");
            return;
        }
        // mBean is non-null here because startPlay is only reached from initLive after its null
        // check.
        mLiveRoom.enterRoom(this, mRoomId, mPusherId, mMixedPlayUrl, mPusherAccelerateURL, mBean.transCodePullUrlArray, new EnterRoomCallback() {
            @Override
            public void onJionGroupSuccess() {
                showViewAfterIMOk();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showErrorAndQuit("加入房间失败，Error:" + errorCode);
            }

            @Override
            public void onSuccess() {
                mPlaying = true;

                freshPlay();

            }
        });
        // Created once and kept for the activity; finish, onDestroy and onRoomDestroy stop its
        // heartbeat.
        if (null == contributeDataHelper) {
            contributeDataHelper = new ContributeDataHelper(this, mBean.getRoomId());
        }
        contributeDataHelper.startHeartbeat(mAuthorized, -1);
        contributeDataHelper.setOnDataListener(new ContributeDataHelper.OnDataListener() {
            @Override
            public void onGetData(ContributeBean contributeBean) {
                mContributeBean=contributeBean;
                // mContributeBean is stored before the null check, so a null result also clears
                // what the drawer will show.
                if (contributeBean == null) return;
                // A "close" status ends the room through onRoomDestroy, but the count and avatar
                // list below are still updated from this result.
                if ("close".equals(contributeBean.liveStatus)) {
                    onRoomDestroy(mRoomId);
                }
                mMemberCount.setText(contributeBean.hotCountFormat);
                // mAvatarListAdapter exists here because initLive creates it before calling
                // startPlay.
                mAvatarListAdapter.setData(contributeBean.contributionUsers);
            }

            @Override
            public void onGetLiveCountData(LiveCountBean bean) {
                // The real viewer count is shown only to authorized users.
                if (mAuthorized) {
                    tv_real_person.setText(bean.viewerCount);
                    tv_real_person.setVisibility(View.VISIBLE);
                } else {
                    tv_real_person.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Fades the IM loading layer and sets it GONE when the fade ends so it leaves the layout, then
     * slides the toolbar in; called once the IM group is joined.
     */
    private void showViewAfterIMOk() {
        layout_IM_loading.animate().alpha(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layout_IM_loading.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
        // The toolbar becomes visible only here, after the IM group join.
        tool_bar.setVisibility(View.VISIBLE);
        tool_bar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in_2));
    }

    /**
     * Shows the stream or the cover by live status. Status "3" starts audience play into the video
     * view and seeds mSecond; any other status shows the room cover. Example: start time 1,000,000
     * ms and server time 1,090,000 ms give mSecond 90. A start time that parses to 0 gives 0, and
     * a server time of 0 throws ExceptionInInitializerError. Also called after a start-live
     * message and on play errors.
     */
    private void freshPlay() {
        if (mBean == null) return;
        if ("3".equals(mBean.getLiveStatus())) {
            sdv_big_conver.setVisibility(View.GONE);
            avv_autoview.setVisibility(View.VISIBLE);
            mLiveRoom.audiencePlay(mTXCloudVideoView);
            if (NumberUtils.INSTANCE.stringToLong(mBean.getStartTime()) == 0) {
                mSecond = 0;
            } else {
                long currentTimeMillis = SystemTimeManager.getInstance().getNowCurrentTimeMillis();
                if (currentTimeMillis != 0) {
                    mSecond = (currentTimeMillis - NumberUtils.INSTANCE.stringToLong(mBean.getStartTime())) / 1000;
                } else {
                    throw new ExceptionInInitializerError("SystemTimeManager没有初始化");
                }


            }
        } else {
            sdv_big_conver.setVisibility(View.VISIBLE);
            avv_autoview.setVisibility(View.GONE);
            ImageLoader.loadImage(this, sdv_big_conver, mBean.getRoomCoverUrl());
        }
    }


    /**
     * Posts a list refresh event on every call and stops the timer. Only while playing does it
     * send custom command 3, exit the room, report the viewer exit for mRoomId and clear the
     * listener so no further room callbacks reach this activity.
     */
    private void stopPlay() {
        EventBus.getDefault().post(new EventVaelistRefresh());

        stopTimer();


        if (mPlaying && mLiveRoom != null) {
            // 通知刷新列表，高优先级
            mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", 2, null);
            mLiveRoom.exitRoom(mIsBeingLinkMic, new ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    TXLog.w(TAG, "exit room error : " + errInfo);
                }

                @Override
                public void onSuccess() {
                    TXLog.d(TAG, "exit room success ");
                }
            });
            LiveUtils.INSTANCE.AudienceExit(FansApplication.getApp(), mRoomId, null);
            mPlaying = false;
            mLiveRoom.setListener(null);
        }
    }

    // 开始连麦：1，主动申请；2，被动接受
    private void startLinkMic(boolean request, boolean linkVoice) {
        // mLinkVoice is recorded before the early returns, so a refused or repeated call still
        // changes the mode that stopLinkMic and onRequestPermissionsResult use. Missing
        // permissions start a repeating notice toast and stop here.
        mLinkVoice = linkVoice;
        if (mIsBeingLinkMic) {
            return;
        }
        if (linkVoice && !TCUtils.checkVoicePermission(this)) {
            showNoticeToast("请先打开麦克风权限");
            return;
        }
        if (!linkVoice && !TCUtils.checkRecordPermission(this)) {
            showNoticeToast("请先打开摄像头与麦克风权限");
            return;
        }
        // Active request: the notice repeats until the anchor answers. Accept joins with the mode
        // the anchor sends back; reject, timeout and error only report and hide the notice.
        if (request) {
            showNoticeToast("等待主播接受......");
            mLiveRoom.requestJoinAnchor(null, false, "", new RequestJoinAnchorCallback() {
                @Override
                public void onAccept(boolean linkVoice) {
                    hideNoticeToast();
                    Toast.makeText(TCAudienceActivity.this, "主播接受了您的连麦请求，开始连麦", Toast.LENGTH_SHORT).show();
                    joinPusher(linkVoice);
                }

                @Override
                public void onReject(String reason) {
                    hideNoticeToast();
                    Toast.makeText(TCAudienceActivity.this, reason, Toast.LENGTH_SHORT).show();
                    mIsBeingLinkMic = false;
                }

                @Override
                public void onTimeOut() {
                    hideNoticeToast();
                    Toast.makeText(TCAudienceActivity.this, "连麦请求超时，主播没有做出回应", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(int errCode, String errInfo) {
                    Toast.makeText(TCAudienceActivity.this, "连麦请求发生错误，" + errInfo, Toast.LENGTH_SHORT).show();
                    hideNoticeToast();
                }
            });
        } else {
            joinPusher(linkVoice);
        }
    }

    /**
     * Starts the local preview and joins the anchor. mIsBeingLinkMic is set true before
     * joinAnchor, so onAnchorEnter and startVoiceRemote already treat the user as linked; an error
     * resets it through stopLinkMic. Video mode takes the first room view for the user's own
     * preview; voice mode uses no view and shows a connecting progress bar until the callback.
     */
    private void joinPusher(boolean linkVoice) {
        mIsBeingLinkMic = true;
        if (!linkVoice) {
            TCVideoView videoView = mVideoViewMgr.getFirstRoomView();
            videoView.setUsed(true);
            videoView.userID = mUserId;
            mLiveRoom.startLocalPreview(true, videoView.videoView, linkVoice);
            mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
        } else {
            mLiveRoom.startLocalPreview(true, null, linkVoice);
            dissmissProgressBar();
            showProgressBar("连接中");

        }
        // Applies the stored beauty settings to the preview before joining.
        TCBeautyDialogFragment.BeautyParams params = mBeautyControl.getParams();
        mLiveRoom.setBeautyStyle(params.mBeautyStyle, params.mBeautyProgress, params.mWhiteProgress, params.mRuddyProgress);
        final boolean finalLinkVoice = linkVoice;
        mLiveRoom.joinAnchor(new JoinAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                dissmissProgressBar();
                stopLinkMic(0);
                mIsBeingLinkMic = false;
                Toast.makeText(TCAudienceActivity.this, "连麦失败：" + errInfo, Toast.LENGTH_SHORT).show();
            }

            // On success the user is added to the voice view. Voice mode plays every known anchor
            // by voice; video mode fetches the anchor list over HTTP and feeds each one to
            // onAnchorEnter, which starts video playback because the user is now linked.
            @Override
            public void onSuccess() {
                dissmissProgressBar();
                mIsBeingLinkMic = true;
                voiceLikView.setActive(true);
                voiceLikView.addSelf();
                if (finalLinkVoice) {
                    if (mBtnSwitchCamera != null)
                        mBtnSwitchCamera.setVisibility(View.GONE);
                    for (AnchorInfo anchorInfo : mPusherList) {
                        startVoiceRemote(anchorInfo);
                    }
                } else {
                    if (mBtnSwitchCamera != null)
                        mBtnSwitchCamera.setVisibility(View.VISIBLE);
                    mLiveRoom.getPusherListFormHttp(true, (code, listAnchors, audienceInfos, anchorMap, aliveAnchorInfo) -> {
                        for (AnchorInfo anchorInfo : anchorMap.values()) {
                            onAnchorEnter(anchorInfo);
                        }
                    });
                }
            }
        });
    }

    /**
     * Undoes a link-mic and does nothing when not linked, so onDestroy, onRoomDestroy and
     * joinAnchor's error path can all call it. The flag is cleared first and the stream is hidden
     * behind the progress bar until quitJoinAnchor reports a URL change, a delayed removal or an
     * error; exitDelayed is passed through, for example 4000 after a kick. Then the user's own
     * view and list entry are removed and remote streams are stopped.
     */
    private void stopLinkMic(long exitDelayed) {
        if (!mIsBeingLinkMic) {
            return;
        }
        mIsBeingLinkMic = false;
        if (null != voiceLikView) {
            voiceLikView.removeSelf();
        }
        if (mBtnSwitchCamera != null)
            mBtnSwitchCamera.setVisibility(View.GONE);

        pb_loading.setVisibility(View.VISIBLE);
        avv_autoview.setVisibility(View.GONE);
        mLiveRoom.stopLocalPreview();
        mLiveRoom.quitJoinAnchor(exitDelayed, new QuitAnchorCallback() {
            @Override
            public void onChangePlayUrl() {
                avv_autoview.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.GONE);
            }

            @Override
            public void onDelayedRemove() {
                avv_autoview.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.GONE);
            }

            // Success leaves the progress bar in place; the other three callbacks restore the
            // stream view.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errCode, String errInfo) {
                avv_autoview.setVisibility(View.VISIBLE);
                pb_loading.setVisibility(View.GONE);
            }
        });
        // Once onDestroy has nulled the manager, the view cleanup below is skipped.
        if (null == mVideoViewMgr) return;
        mVideoViewMgr.recycleVideoView(mUserId);
        // A bare AnchorInfo with the user's own ID removes the user from mPusherList and stops
        // that stream through the normal exit path.
        onAnchorExit(new AnchorInfo(mUserId, "", "", ""));
        // Voice mode stops each anchor in mPusherList; video mode stops and recycles every managed
        // view that has an owner.
        if (mLinkVoice) {
            for (AnchorInfo anchorInfo : mPusherList) {
                mLiveRoom.stopVideoViewPlay(anchorInfo);
            }
        } else {
            List<TCVideoView> remoteList = mVideoViewMgr.getALLView();
            if (remoteList != null) {
                for (TCVideoView videoView : remoteList) {
                    if (!TextUtils.isEmpty(videoView.userID)) {
                        AnchorInfo info = new AnchorInfo(videoView.userID, "", "", "");
                        mLiveRoom.stopVideoViewPlay(info);
                        mVideoViewMgr.recycleVideoView(info.userID);
                    }
                }
            }
        }
    }

    /**
     * Adds the anchor to mPusherList unless an entry with the same user ID is present, then
     * refreshes the voice view. Only when linked does it also start the anchor's remote stream, by
     * voice or video according to mLinkVoice. Anchors with a null ID are ignored.
     */
    @Override
    public void onAnchorEnter(AnchorInfo pusherInfo) {
        if (pusherInfo == null || pusherInfo.userID == null) return;
        if (mPusherList != null) {
            boolean isChange = false;
            for (AnchorInfo anchorInfo : mPusherList) {
                if (pusherInfo.userID.equals(anchorInfo.userID)) {
                    isChange = true;
                    break;
                }
            }
            if (!isChange) {
                mPusherList.add(pusherInfo);

            }
        }

        DebugUtils.Log_V("TCAudienceActivity 当前用户的连麦状态为 =" + mIsBeingLinkMic);
        if (!mIsBeingLinkMic) {
            voiceLikView.setActive(true);
            voiceLikView.update(mPusherList);
        } else {
            voiceLikView.setActive(true);
            voiceLikView.update(mPusherList);
            if (mLinkVoice) {
                startVoiceRemote(pusherInfo);
            } else {
                startVideoRemote(pusherInfo);
            }
        }
    }


    /**
     * Plays an anchor's audio with no view, only while linked; a play error removes the anchor
     * locally and kicks them from the link.
     */
    private void startVoiceRemote(AnchorInfo pusherInfo) {
        if (!mIsBeingLinkMic) {
            return;
        }
        mLiveRoom.startRemoteView(pusherInfo, null, new PlayCallback() {
            @Override
            public void onBegin(String userId) {
            }

            @Override
            public void onAlreadyPlay(String userId) {
            }

            @Override
            public void onEvent(int event, Bundle param) {
            }

            @Override
            public void onError(String userId, int code, String desc) {
                if (pusherInfo != null) {
                    onAnchorExit(pusherInfo);
                    mLiveRoom.kickoutJoinAnchor(pusherInfo.userID);
                }
            }
        });
    }

    /**
     * Takes a video view for the anchor and plays into it, clearing the loading state on begin,
     * already-playing or error. If the manager hands out no view, the anchor is not played. An
     * error also runs the anchor exit path.
     */
    private void startVideoRemote(final AnchorInfo pusherInfo) {
        TCVideoView videoView = mVideoViewMgr.applyVideoView(pusherInfo.userID);
        if (videoView == null) {
            return;
        }
        videoView.startLoading();
        mLiveRoom.startRemoteView(pusherInfo, videoView.videoView, new PlayCallback() {
            @Override
            public void onBegin(String userId) {
                mVideoViewMgr.getByUserId(userId).stopLoading(false);
            }

            @Override
            public void onAlreadyPlay(String userId) {
                mVideoViewMgr.getByUserId(userId).stopLoading(false);
            }

            @Override
            public void onEvent(int event, Bundle param) {
            }

            @Override
            public void onError(String userId, int code, String desc) {
                mVideoViewMgr.getByUserId(userId).stopLoading(false);
                onDoAnchorExit(pusherInfo);
            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo pusherInfo) {
        onDoAnchorExit(pusherInfo);
    }

    /**
     * Removes the first anchor whose ID matches ignoring case, then stops that remote view,
     * recycles that user's video view and refreshes the voice view even when no entry matched.
     * pusherInfo.userID must be non-null.
     */
    private void onDoAnchorExit(AnchorInfo pusherInfo) {
        if (mPusherList != null) {
            Iterator<AnchorInfo> iterator = mPusherList.iterator();
            AnchorInfo anchorInfo;
            while (iterator.hasNext()) {
                anchorInfo = iterator.next();
                if (pusherInfo.userID.equalsIgnoreCase(anchorInfo.userID)) {
                    iterator.remove();
                    break;
                }
            }
            mLiveRoom.stopRemoteView(pusherInfo);
            mVideoViewMgr.recycleVideoView(pusherInfo.userID);
            voiceLikView.update(mPusherList);

        } else {
            mLiveRoom.stopRemoteView(pusherInfo);
            mVideoViewMgr.recycleVideoView(pusherInfo.userID);
            voiceLikView.update(mPusherList);
        }
    }

    /**
     * Handles an anchor's invitation. If already linked it answers no at once; otherwise a dialog
     * is shown on the main thread. OK accepts and joins passively through startLinkMic(false,
     * ...), Cancel refuses, and if the dialog closes itself after 10000 ms no answer is sent.
     */
    @Override
    public void onRequestJoinAnchor(final AnchorInfo anchorInfo, final boolean linkVoice, String reason) {
        if (mIsBeingLinkMic) {
            mLiveRoom.responseJoinAnchor(anchorInfo.userID, false, "对方已经处于连麦中");
            return;
        }
        VaeLinkMicDialog vaeLinkMicDialog = new VaeLinkMicDialog(this);
        vaeLinkMicDialog.setOnClickListener(new VaeLinkMicDialog.OnClickListener() {
            @Override
            public void onClickCancle() {
                mLiveRoom.responseJoinAnchor(anchorInfo.userID, false, "连麦请求被拒绝了");
                vaeLinkMicDialog.dismiss();
                mIsBeingLinkMic = false;

            }

            @Override
            public void onClickOK() {
                mLiveRoom.responseJoinAnchor(anchorInfo.userID, true, "");
                vaeLinkMicDialog.dismiss();
                startLinkMic(false, linkVoice);
            }
        });
        mHandler.post(() -> {
            vaeLinkMicDialog.setCancelable(false);
            vaeLinkMicDialog.setCanceledOnTouchOutside(false);
            vaeLinkMicDialog.show();
            // An anchor whose user ID is the literal "514" is shown under a fixed name instead of
            // their user name.
            String tip = "514".equals(anchorInfo.userID) ? "李老师" : anchorInfo.userName;
            tip += linkVoice ? "邀请语音你连麦" : "邀请视频你连麦";
            vaeLinkMicDialog.setTitle(tip);
            vaeLinkMicDialog.setAvatar(anchorInfo.userAvatar);
            mHandler.postDelayed(() -> {
                vaeLinkMicDialog.dismiss();
            }, 10000);
        });
    }

    @Override
    public void onKickoutJoinAnchor() {
        Toast toast = Toast.makeText(getApplicationContext(), "主播断开了与您的连麦", Toast.LENGTH_LONG);
        toast.show();
        stopLinkMic(4000);
    }

    // 被邀请PK
    @Override
    public void onRequestRoomPK(final AnchorInfo hostInfo) {

    }

    // 结束PK
    @Override
    public void onQuitRoomPK(final AnchorInfo hostInfo) {
    }

    // 观众加入
    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    // 观众离开
    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    // 接收文本消息
    @Override
    public void onRecvRoomTextMsg(String roomId, TCUserInfo TCUserInfo, String message) {
        // Plain room text goes straight into the chat list.
        handleTextMsg(TCUserInfo, message);
    }

    // 接收自定义消息
    @Override
    public void onRecvRoomCustomMsg(String roomId, TCUserInfo userInfo, String cmd, String message) {
        // A non-numeric command is dropped, and numbers other than 1, 6, 7 and 8 are ignored.
        // Gifts pass skipMyself true, so gifts sent under the user's stored ID are not shown from
        // the room message.
        int command;
        try {
            command = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            return;
        }
        switch (command) {
            case 1://弹幕
                handleTextMsg(userInfo, message);
                break;
            case 6://礼物
                handleGFITMsg(userInfo, message, true);
                break;
            case 7://全员禁言
                handleBanTMsg(userInfo, message);
                break;
            case 8://开播
                handleStartLiveTMsg(userInfo);
                break;
        }
    }

    //接受个人消息
    @Override
    public void onRecvC2CCustomMsg(String type, String data) {
        // A null type becomes an empty string because a Java switch on a null String throws;
        // unknown types do nothing.
        if (TextUtils.isEmpty(type)) type = "";
        switch (type) {
            case "banUser"://禁言
                handleBanUserTMsg(data);
                break;
            case "removeUser"://移除
                ToastUtil.showToast("你被管理员移除了直播间");
                finish();
                break;
        }
    }

    //处理礼物消息
    public void handleGFITMsg(TCUserInfo userInfo, String data, boolean skipMyself) {
        // Parses the gift JSON into TCGiftModel and sends small gifts to the strip and all others
        // to the large gift manager; empty data, a parse failure or a null result shows nothing.
        // With skipMyself true, userInfo.userId must be non-null for the comparison.
        if (!TextUtils.isEmpty(data)) {
            if (!skipMyself || !userInfo.userId.equals(SharePrefrenceHelper.getInstance().getUserId())) {
                TCGiftModel giftObj;
                try {
                    giftObj = JSON.parseObject(data, TCGiftModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (giftObj == null) return;
                if (giftObj.isASmallGift()) {
                    smallGiftView.addASmallGift(new TCChatEntity(userInfo, data, 4));
                } else {
                    giftManager.addAGift(new TCChatEntity(userInfo, data, 4));
                }
            }
        }
    }

    // 接受点赞消息
    public void handlePraiseMsg(TCUserInfo TCUserInfo, String msg) {
    }

    //处理开始直播消息
    private void handleStartLiveTMsg(TCUserInfo userInfo) {
        // Sets status "3" so freshPlay starts playback and BroadcastTimerTask begins counting,
        // then posts a system chat line.
        mBean.setLiveStatus("3");
        freshPlay();
        TCUserInfo userInfo1 = new TCUserInfo();
        userInfo1.userName = "系统通知";
        TCChatEntity tcChatEntity = new TCChatEntity(userInfo1, "", 0);
        tcChatEntity.content = "主播开播啦";
        notifyMsg(tcChatEntity);
    }

    //处理全员禁言消息
    private void handleBanTMsg(TCUserInfo userInfo, String msg) {
        // Room mute messages only apply to users at the review level. Type 1 turns room mute on
        // and type 2 turns it off, with the chat line worded by whether the sender is this user,
        // and canSendMag updates the input bar. Any other type still posts the entity as built
        // from the raw message. Parse errors are caught and ignored.
        if (!isReviewLevel()) return;
        if (TextUtils.isEmpty(msg)) return;
        try {
            BanModel banModel = JSON.parseObject(msg, BanModel.class);
            if (banModel != null) {
                TCUserInfo tcUserInfo = new TCUserInfo();
                tcUserInfo.userName = "系统通知";
                TCChatEntity tcChatEntity = new TCChatEntity(tcUserInfo, msg, 0);
                switch (banModel.type) {
                    case 1://开启了全员禁言
                        mRoomMute = true;
                        if (userInfo.userId.equals(SharePrefrenceHelper.getInstance().getUserId())) {
                            tcChatEntity.content = "我开启了全员禁言";
                        } else {
                            tcChatEntity.content = "管理员开启了全员禁言";
                        }
                        //设置不可发消息
                        canSendMag();
                        break;
                    case 2://解除了全员禁言
                        mRoomMute = false;
                        if (userInfo.userId.equals(SharePrefrenceHelper.getInstance().getUserId())) {
                            tcChatEntity.content = "我解除了全员禁言";
                        } else {
                            tcChatEntity.content = "管理员解除了全员禁言";
                        }
                        canSendMag();
                        break;
                }
                notifyMsg(tcChatEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //处理个人禁言消息
    private void handleBanUserTMsg(String msg) {
        // Personal bans skip users below the review level and authorized users. Type 1 mutes with
        // a countdown from muteTime and the server text or a default; type 2 clears mute and
        // countdown. For example muteTime "60" counts down 60 timer ticks before input reopens,
        // while a missing time gives -1 and keeps the mute until an unban message.
        if (!isReviewLevel()) return;
        if (mAuthorized) return;
        if (TextUtils.isEmpty(msg)) return;
        try {
            BanModel banModel = JSON.parseObject(msg, BanModel.class);
            if (banModel != null) {
                TCUserInfo tcUserInfo = new TCUserInfo();
                tcUserInfo.userName = "系统通知";
                TCChatEntity tcChatEntity = new TCChatEntity(tcUserInfo, msg, 0);
                switch (banModel.type) {
                    case 1://被禁言
                        mMute = true;
                        mMuteTime = parseMuteTime(banModel.muteTime);
                        tcChatEntity.content = TextUtils.isEmpty(banModel.msg) ? "你被管理员禁言" : banModel.msg;
                        //设置不可发消息
                        canSendMag();
                        break;
                    case 2://解除禁言
                        mMute = false;
                        mMuteTime = -1;
                        tcChatEntity.content = TextUtils.isEmpty(banModel.msg) ? "管理员解除了你的禁言" : banModel.msg;
                        canSendMag();
                        break;
                }
                notifyMsg(tcChatEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 房间销毁通知
    @Override
    public void onRoomDestroy(String roomId) {
        // Ends any link-mic and the heartbeat, then stops play and shows the end dialog through
        // showErrorAndQuit; also reached from the heartbeat's close status.
        stopLinkMic(0);
        if (contributeDataHelper != null) {
            contributeDataHelper.stopHeartbeat();
        }
        showErrorAndQuit("本次直播已结束~");
    }

    //直播群状态通知监听器
    private BroadcastReceiver groupStatusReceiver = new BroadcastReceiver() {
        // Handles local broadcasts with the group notify action. Only a dismissal for the current
        // room's group is acted on: it goes to the live room implementation, or the activity
        // finishes when the room object is of another type.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("V2TIMGroupNotify".equals(action)) {
                String curRoomId = mRoomId;
                String groupId = intent.getStringExtra("groupId");
                String method = intent.getStringExtra("method");
                if (curRoomId.equals(groupId)) {
                    if ("V2TIMGroupNotify_onGroupDismissed".equals(method)) {
                        //直播组被销毁
                        if (null != mLiveRoom && mLiveRoom instanceof MLVBLiveRoomImpl) {
                            ((MLVBLiveRoomImpl) mLiveRoom).onGroupDestroyed(mRoomId);
                        } else {
                            finish();
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // -7：被踢下线
        if (errCode == -7) {
            // Every other error is treated as a stream failure and retried through freshPlay,
            // which replays only while status is "3".
            TCUtils.showKickOut(this);
        } else {
            DebugUtils.Log_V("视频流播放失败，在后台默默的重新拉流");
            freshPlay();
        }

    }

    @Override
    public void onWarning(int warnCode, String warningMsg, Bundle bundle) {

    }

    @Override
    public void onDebugLog(String log) {
        Log.d(TAG, log);
    }

    // 处理消息

    // 处理观众加入消息
    public void handleAudienceJoinMsg(TCUserInfo TCUserInfo) {
        // Chat entries are built with type 1 for joins, 2 for quits, 0 for text and 4 for gifts.
        TCChatEntity entity = new TCChatEntity(TCUserInfo, "加入直播", 1);
        notifyMsg(entity);
    }

    // 处理观众离开消息
    public void handleAudienceQuitMsg(TCUserInfo TCUserInfo) {
        TCChatEntity entity = new TCChatEntity(TCUserInfo, "退出直播", 2);
        notifyMsg(entity);
    }

    // 处理文字消息
    public void handleTextMsg(TCUserInfo TCUserInfo, String msg) {
        TCChatEntity entity = new TCChatEntity(TCUserInfo, msg, 0);
        notifyMsg(entity);
    }

    // 通知有新消息，需要刷新
    public void notifyMsg(final TCChatEntity entity) {
        // Single entry point for adding received messages to the chat list.
        mChatMsgListAdapter.addMsg(entity);
    }

    /**
     * Stops play first, then, unless finishing, replaces any fragment tagged "loading" with a
     * non-cancellable error dialog under the same tag, so a repeated error replaces the earlier
     * dialog. commitAllowingStateLoss lets this run from async callbacks after state has been
     * saved.
     */
    private void showErrorAndQuit(String errorMsg) {
        stopPlay();
        if (!isFinishing()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag(("loading"));
            if (prev != null) {
                fm.beginTransaction().remove(prev).commitAllowingStateLoss();
            }
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            ErrorDialogFragment newFragment = new ErrorDialogFragment();
            newFragment.setArguments(args);
            newFragment.setCancelable(false);
            ft.add(newFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    private boolean mShowLog = false;

    /**
     * Toggles the debug log on the main video view and on every managed view.
     */
    private void showLog() {
        mShowLog = !mShowLog;
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.showLog(mShowLog);
        }
        mVideoViewMgr.showLog(mShowLog);
    }

    /**
     * Runs once a second on the timer's background thread, and UI changes are posted with
     * runOnUiThread. While status is "3" it advances mSecond and shows the formatted time unless a
     * swipe is in progress; it also counts down a personal mute.
     */
    private class BroadcastTimerTask extends TimerTask {
        public void run() {
            if (mBean == null) return;
            if ("3".equals(mBean.getLiveStatus())) {
                mSecond++;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!mTCSwipeAnimationController.isMoving()) {
                            mLiveTime.setVisibility(View.VISIBLE);
                            mLiveTime.setText(TCUtils.formattedTime(mSecond));
                        }
                    }
                });
            }

            // Only a positive countdown runs. Example: mMuteTime 2 becomes 1, then 0 on the next
            // tick, which clears mMute and reopens input through canSendMag; -1 and 0 never count
            // down.
            if (mMute && mMuteTime > 0) {
                mMuteTime--;
                if (mMuteTime <= 0) {
                    mMute = false;
                    mMuteTime = 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            canSendMag();
                        }
                    });
                }
                LogUtils.v("MLVBLiveRoomImpl", "禁言倒计时 mMuteTime=" + mMuteTime);
            }

        }

    }

    private void startTimer() {
        if (mBroadcastTimer == null) {
            // The daemon timer is created once; the first tick comes after 1000 ms, then every
            // 1000 ms.
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    /**
     * Both the task and the Timer are cancelled. mBroadcastTimer stays set, so a later
     * startTimer call will not schedule a new task.
     */
    private void stopTimer() {
        if (null != mBroadcastTimer) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    /**
     * Called by the chat input. Blocked while muted, and an empty message is dropped. The message
     * is added to the local list first, then sent to the room unless onlyLocal parses as true,
     * which Boolean.parseBoolean accepts only for "true" in any letter case. Send results are only
     * logged.
     */
    @Override
    public void onInputCall(String message, String onlyLocal) {
        if (!canSendMsg) {
            ToastUtil.showToast("禁言中，发送失败");
            return;
        }
        boolean localOnly = Boolean.parseBoolean(onlyLocal);
        if (message.length() == 0) {
            return;
        }
        mChatMsgListAdapter.addMsgFromMySelf(new TCChatEntity(TCUserInfo.getUserInfo(), message, 0));
        if (!localOnly) {
            mLiveRoom.sendRoomTextMsg(message, new SendRoomTextMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.d(TAG, "sendRoomTextMsg error:");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomTextMsg success:");
                }
            });
        }
    }

    /**
     * Reuses one toast and one timer: the text is updated and a task shows the toast at once and
     * again every 3000 ms until hideNoticeToast cancels both. Each call schedules another task on
     * the same timer.
     */
    private void showNoticeToast(String message) {
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        }

        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(message);
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mNoticeToast.show();
            }
        }, 0, 3000); // 每隔3000ms执行一次
    }

    /**
     * Cancels and drops both, so the next showNoticeToast builds new ones.
     */
    private void hideNoticeToast() {
        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    /**
     * For request code 100 it hides the notice and joins with the saved mLinkVoice only if every
     * result is granted; an empty result array also reaches joinPusher.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            hideNoticeToast();
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED)
                    return;
            }
            joinPusher(mLinkVoice);
        }
    }

    /**
     * Starts the IM login and the room detail request at the same time. Each success sets its flag
     * and calls onDataReady, and any failure quits with an error dialog; the loading views stay
     * visible until then.
     */
    private void getData() {
        pb_loading.setVisibility(View.VISIBLE);
        layout_IM_loading.setVisibility(View.VISIBLE);
        LiveUtils.INSTANCE.loginLive(this, 0, (isSuccess) -> {
            if (isSuccess) {
                initIsSuccess = true;
                onDataReady();
            } else {
                showErrorAndQuit("Oops，请重新进入直播间");
            }
            return null;
        });
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
        okHttpHelper.add("roomId", mRoomId);
        HttpUtils.post(this, "/app/live/viewer/get/detail.json", okHttpHelper, new JsonCallBack<LiveDetailBean>(this, LiveDetailBean.class) {
            @Override
            protected void onParseResponse(String t, LiveDetailBean object, List<LiveDetailBean> list) {
                mBean = object;
                getDataSuccess = true;
                onDataReady();
            }

            @Override
            protected void onParseFailure(String t) {
                showErrorAndQuit("服务器错误：" + t);
            }
        });
    }

    /**
     * Continues only once both flags are set, so it proceeds when the second of the two steps
     * succeeds.
     */
    private void onDataReady() {
        if (!initIsSuccess || !getDataSuccess) return;
        pb_loading.setVisibility(View.GONE);
        initLive(mBean);
    }

    /**
     * Checks enter level and kick-out first and quits with a message if either fails; a missing
     * anchor user returns silently. It then fills the anchor fields, play URLs and mute countdown,
     * creates the avatar adapter once, passes admin data to the chat, and sets the mute and admin
     * flags before starting play and the timer. Example: user level 2 with enterLevel "5" quits.
     */
    private void initLive(LiveDetailBean bean) {
        if (bean == null) return;

        int enterLevel = NumberUtils.INSTANCE.stringToInt(bean.enterLevel);
        if (mUserLevel < enterLevel) {
            showErrorAndQuit("Oops~ 等级不够哦~");
            return;
        }
        if (bean.isKickedOut()) {
            showErrorAndQuit("你已被移出直播间");
            return;
        }
        UserInfoBean userInfoBean = bean.getLiveUser();
        if (userInfoBean == null) return;
        mPusherId = bean.getLiveUserId();
        mPusherNickname = userInfoBean.getName();
        mPusherAvatar = userInfoBean.getAvatar();
        mCoverUrl = bean.getCoverUrl();
        mMixedPlayUrl = bean.getPullUrl();
        mPusherAccelerateURL = bean.getAccelerateURL();
        // muteTime is also parsed on entry, so a user who is already muted starts the countdown
        // when the timer starts.
        mMuteTime = parseMuteTime(bean.muteTime);

        if (mAvatarListAdapter == null) {
            mAvatarListAdapter = new TCUserAvatarListAdapter(this);
            mUserAvatarList.setAdapter(mAvatarListAdapter);
        }


        mChatMsgListAdapter.setData(bean.isAuthorized(), bean.getRoomId(), bean.isRoomMute());


        mTvPusherName.setText(TCUtils.getLimitString(mPusherNickname, 10));
        ImageLoader.loadImage(this, mIvAvatar, mPusherAvatar);
        mRoomMute = bean.isRoomMute();
        mMute = bean.isMute();
        // The condition assigns mAuthorized from the details and then branches on the new value.
        if (mAuthorized = bean.isAuthorized()) {
            iv_admin_history.setVisibility(View.VISIBLE);
        } else {
            iv_admin_history.setVisibility(View.GONE);
        }
        mIvAvatar.setOnClickListener((v) -> {
            OpenUtils.OpenUserPagerActivity(this, mPusherId, "直播观众端点击主播头像");
        });

        // Runs after the mute and admin flags are set, so the input bar matches them before play
        // starts.
        canSendMag();

        startPlay();

        startTimer();

    }

    /**
     * Empty or null gives -1, a number gives itself, and text that fails to parse gives 0; for
     * example "" gives -1, "30" gives 30, "x" gives 0.
     */
    private int parseMuteTime(String time) {
        try {
            return TextUtils.isEmpty(time) ? -1 : Integer.parseInt(time);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Room mute takes precedence over personal mute for the label, and authorized users always get
     * the open state. Removing the click listener keeps the input from opening; the open state
     * reattaches it.
     */
    private void canSendMag() {
        if (!mAuthorized && mRoomMute) {
            canSendMsg = false;
            btn_message_input.setText("全员禁言中");
            btn_message_input.setOnClickListener(null);
        } else if (!mAuthorized && mMute) {
            canSendMsg = false;
            btn_message_input.setText("禁言中");
            btn_message_input.setOnClickListener(null);
        } else {
            canSendMsg = true;
            btn_message_input.setText("说点什么...");
            btn_message_input.setOnClickListener(this);
        }
    }

    /**
     * Returns 0 when levelId cannot be parsed; with no stored user it shows the quit dialog and
     * also returns 0.
     */
    private int getUserLevel() {
        int level = 0;
        UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        if (userModel == null) {
            showErrorAndQuit("未获取到用户数据");
            return 0;
        }

        try {
            level = Integer.parseInt(userModel.levelId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return level;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the base class handles the result it is passed to UMShareAPI, and any exception
        // thrown there is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            /* 分享回调 */
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {

        }
    }


}
