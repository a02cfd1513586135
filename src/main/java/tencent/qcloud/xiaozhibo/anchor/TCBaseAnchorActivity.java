/*
 * Base broadcaster screen that creates a live room through the shared MLVBLiveRoom and keeps it
 * running. startPublish packs the title, cover and category into JSON room info and requests the
 * room. On success it marks the screen live, kicks any linked anchors returned by a pusher-list
 * fetch, and starts a one-second timer that counts broadcast seconds from the server start time.
 * As the room listener, it routes custom messages by command id to text, gift and ban handlers
 * that all feed one chat list adapter. Exit paths such as back, the title button, room destruction
 * and errors lead to stopPublish, which posts a close request and exits the room. Subclasses fill
 * the empty hooks, such as onBroadcasterTimeUpdate and showPublishFinishDetailsDialog.
 */
package tencent.qcloud.xiaozhibo.anchor;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CreateLiveRoomBean;
import com.ralnozo.fans.bean.VaeLiveListBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.SystemTimeManager;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.NumberUtils;
import com.tencent.rtmp.TXLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo;
import tencent.qcloud.xiaozhibo.audience.BanModel;
import tencent.qcloud.xiaozhibo.audience.TCGiftModel;
import tencent.qcloud.xiaozhibo.common.msg.ScrollVertialItemAnimator;
import tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import tencent.qcloud.xiaozhibo.common.msg.TCChatListAdapter;
import tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import tencent.qcloud.xiaozhibo.common.widget.LiveGiftManager;
import tencent.qcloud.xiaozhibo.common.widget.LiveSimpleGiftManagerView;
import tencent.qcloud.xiaozhibo.common.widget.ReboundRecyclerView;
import tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;

/**
 * 直播推流基础页面
 */
public abstract class TCBaseAnchorActivity extends BaseActivity implements IMLVBLiveRoomListener, View.OnClickListener {
    private static final String TAG = TCBaseAnchorActivity.class.getSimpleName();

    /**
     * Grows on every join and is never decreased here, while mCurrentMemberCount also drops on
     * quits.
     */
    protected long mTotalMemberCount = 0;
    protected long mCurrentMemberCount = 0;
    protected long mHeartCount = 0;
    /**
     * Main-looper handler kept for subclasses that need to post UI work.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Elapsed broadcast seconds, seeded from the server start time in onCreateRoomSuccess and then
     * raised once per timer tick.
     */
    protected long mSecond = 0;

    protected MLVBLiveRoom mLiveRoom;
    /**
     * True from successful room creation until stopPublish; it decides whether back asks for
     * confirmation and whether onDestroy must stop publishing.
     */
    private boolean mIsLiveIng = false;
    protected String mRoomId = "";

    /**
     * 是否可以连麦，直播创建成功5秒后置为true
     */
    public boolean mCanLink = false;

    protected boolean mIsOBS = false; //true 就走推流工具

    protected CreateLiveRoomBean mCreateLiveRoomBean;

    private String roomInfo = "";

    private RecyclerView mLvMessage;
    protected TCSwipeAnimationController mTCSwipeAnimationController; // 滑动动画控制逻辑
    // 消息列表
    private TCChatListAdapter mChatMsgListAdapter;
    private LiveGiftManager giftManager;
    private LiveSimpleGiftManagerView smallGiftView;

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void beforeInitView() {
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
    }

    @Override
    protected void initView(Bundle baseBundle) {
        RelativeLayout mRootView = findViewById(R.id.rl_root);
        // The lambda reads mTCSwipeAnimationController when a touch arrives, so the controller
        // assigned a few lines below is what handles the events.
        mRootView.setOnTouchListener((v, event) -> mTCSwipeAnimationController.processEvent(event));
        smallGiftView = findViewById(R.id.smallGiftView);

        RelativeLayout controll = findViewById(R.id.anchor_rl_controllLayer);
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(controll);
        giftManager = new LiveGiftManager(this,controll);

        // The same adapter is handed to both gift views below, so chat, small-gift and big-gift
        // output share one message list.
        mLvMessage = ((ReboundRecyclerView) findViewById(R.id.masterChatlist)).getRecyclerView();
        mLvMessage.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        mChatMsgListAdapter = new TCChatListAdapter(this, mLvMessage);
        mLvMessage.setItemAnimator(new ScrollVertialItemAnimator(mLvMessage));
        mLvMessage.setAdapter(mChatMsgListAdapter);
        smallGiftView.setChatListAdapter(mChatMsgListAdapter);
        giftManager.setChatListAdapter(mChatMsgListAdapter);
    }

    @Override
    protected void initData() {
        UserModel     userModel  = (UserModel) UserModelHelper.getInstence().selectModel();
        // Requires a stored user model; a missing one would fail here before any room is created.
        mLiveRoom.setSelfProfile(userModel.name, userModel.avatar);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.common_title_left_text) {
            showExitInfoDialog("当前正在直播，是否退出直播？",false);
        }
    }

    @Override
    public void onBackPressed() {
        if (mIsLiveIng) {
            showExitInfoDialog("当前正在直播，是否退出直播？",false);
        } else {
            //如果在这个界面就直接退出
            this.finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Helpers are disposed and the timer stopped first; publishing is stopped only while still
        // live, so a room already stopped is not closed twice.
        mChatMsgListAdapter.dispose();
        giftManager.dispose();
        smallGiftView.dispose();
        stopTimer();
        if (mIsLiveIng) {
            stopPublish();
        }
        super.onDestroy();
    }

    protected void startPublish(boolean isOBS,VaeLiveListBean live,String cover,String title,String category,int fansId) {
        mIsOBS = isOBS;
        mLiveRoom.setListener(this);
        mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
        roomInfo = title;
        // For example, title "Hi", cover "c" and a null category give an object with title "Hi",
        // frontcover "c" and an empty location; if building it throws, the plain title stays as
        // room info.
        try {
            roomInfo = new JSONObject()
                    .put("title", title)
                    .put("frontcover", cover)
                    .put("location", TextUtils.isEmpty(category)?"":category)
                    .toString();
        } catch (JSONException e) {
            // 组装失败时使用标题作为房间信息
            roomInfo = title;
        }
        resetProgressBar();
        showProgressBar("正在开启直播");
        // An existing live entry supplies its own room id for reuse; otherwise both the entry and
        // the room id are passed as null.
        if(live!=null)
            CreateRoomByMLVB(mIsOBS,live,live.getRoomId(), title,roomInfo, cover, category,fansId);
        else
            CreateRoomByMLVB(mIsOBS,live,null, title,roomInfo, cover, category,fansId);

    }

    private void CreateRoomByMLVB(boolean isOBS,VaeLiveListBean vaeLiveListBean,String roomId, String title,String roomInfo, String frontCover, String location, int fansId) {
        // The category is passed on as the location argument, and null fills the slot after the
        // cover.
        mLiveRoom.createRoom(isOBS,vaeLiveListBean,this,roomId, title,roomInfo, frontCover,null, location, fansId, new CreateRoomCallback() {
            @Override
            public void onSuccess(String roomId,CreateLiveRoomBean createLiveRoomBean) {
                Log.w(TAG, String.format("创建直播间%s成功", roomId));
                // The room id is stored and the chat adapter bound to it before the subclass hook
                // runs, so onCreateRoomSuccess overrides can rely on both.
                mRoomId = roomId;
                mChatMsgListAdapter.setData(true,roomId, false);
                dissmissProgressBar();
                onCreateRoomSuccess(createLiveRoomBean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.w(TAG, String.format("创建直播间错误, code=%s,error=%s", errorCode, errorMessage));
                dissmissProgressBar();
                showErrorAndQuit(errorCode, "" + errorMessage);
            }
        });
    }

    protected void onCreateRoomSuccess(CreateLiveRoomBean createLiveRoomBean){
        mIsLiveIng = true;
        mCreateLiveRoomBean = createLiveRoomBean;
        // Every anchor already in the returned map is reported through onAnchorExit and kicked
        // from the link; linking is enabled only 5 s after this callback fires.
        mLiveRoom.getPusherListFormHttp(true, (errCode, pusherList, audienceList, anchorIDMap, version) -> {
            new Handler().postDelayed(() -> mCanLink = true,5000);
            // A null map becomes empty, so the loop simply does nothing.
            Map<String, AnchorInfo> pusherInfoMap = anchorIDMap!=null?anchorIDMap:new HashMap<>();
            for (AnchorInfo anchorInfo : pusherInfoMap.values()) {
                onAnchorExit(anchorInfo);
                //强制移除连麦
                mLiveRoom.kickoutJoinAnchor(anchorInfo.userID);
            }
        });

        long    nowCurrentTimeMillis = SystemTimeManager.getInstance().getNowCurrentTimeMillis();
        // Zero means the time source was never initialized; throwing here stops the timer from
        // starting with a wrong base.
        if (nowCurrentTimeMillis == 0) {
            throw new ExceptionInInitializerError("SystemTimeManager没有初始化");
        }

        // Start time is parsed from a string and treated as milliseconds: now 90000 ms and start
        // "30000" give (90000 − 30000) / 1000 = 60 seconds already elapsed.
        mSecond = (nowCurrentTimeMillis - NumberUtils.INSTANCE.stringToLong(createLiveRoomBean.getStartTime())) / 1000;
        startTimer();
    }

    protected void stopPublish() {
        // Cleared first so later back presses or onDestroy do not run the stop a second time.
        mIsLiveIng = false;
        // The backend close reads mCurrRoomID through a cast to MLVBLiveRoomImpl, so mLiveRoom
        // must be that implementation.
        closeLiveRoom();
        // Exceptions from exitRoom are caught so the listener below is still removed.
        try {
            mLiveRoom.exitRoom(true,new ExitRoomCallback() {
                @Override
                public void onSuccess() {
                    Log.i(TAG, "exitRoom Success");

                }

                @Override
                public void onError(int errorCode, String errMessage) {
                    Log.e(TAG, "exitRoom failed, errorCode = " + errorCode + " errMessage = " + errMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Detaching the listener stops further room callbacks from reaching this activity.
        mLiveRoom.setListener(null);
    }

    private void closeLiveRoom() {
        ApiParams params = new ApiParams();
        params.put("roomId", ((MLVBLiveRoomImpl)mLiveRoom).mCurrRoomID);
        // The result is only logged; a failed close does not block leaving the room.
        ApiHelper.post(this, params, "app/live/close", new ApiHelper.ResultCallBack() {
            @Override
            public void response(Result result) {
                if(!result.isSuccess()){
                    LogUtils.e("MLVBLiveRoomImpl 退出直播失败");
                }else{
                    LogUtils.v("MLVBLiveRoomImpl CDY退出直播成功");
                }

            }
        });

    }

    /**
     * 显示推流结束后的统计界面
     */
    protected void showPublishFinishDetailsDialog(){

    }

    @Override
    public void onRecvRoomTextMsg(String roomID, TCUserInfo userInfo, String message) {
        handleTextMsg(userInfo,message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, TCUserInfo userInfo, String cmdID, String message) {
        // 1: 文本, 6: 礼物, 7: 禁言
        switch (Integer.parseInt(cmdID)) {
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 6:
                // Passing true makes the handler skip gifts whose sender is the current user.
                handleGFITMsg(userInfo, message, true);
                break;
            case 7:
                handleBanTMsg(userInfo, message);
                break;
        }
    }

    @Override
    public void onRecvC2CCustomMsg(String userID, String msg) {

    }

    @Override
    public void onAnchorEnter(AnchorInfo userInfo){

    }

    @Override
    public void onAnchorExit(AnchorInfo userInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, boolean isOnline, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo pkUserInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo pkUserInfo) {

    }

    @Override
    public void onAudienceEnter(AudienceInfo userInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo userInfo) {

    }

    @Override
    public void onRoomDestroy(String roomID) {
        TXLog.w(TAG, "room closed");
        showErrorAndQuit(0, "房间已解散");
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle extraInfo) {
        // -7: 被踢下线
        if (errorCode == -7) {
            // The kick-out path does not call stopPublish here, unlike every other error code,
            // which goes through showErrorAndQuit.
            TCUtils.showKickOut(this);
        } else {
            showErrorAndQuit(errorCode, errorMessage);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMessage, Bundle extraInfo) {

    }

    @Override
    public void onDebugLog(String debugMessage) {
        Log.d(TAG, debugMessage);
    }



    protected void handleDanmuMsg(TCUserInfo userInfo, String content) {

    }

    protected void handlePraiseMsg(TCUserInfo userInfo, String content) {

    }

    protected void handleTextMsg(TCUserInfo userInfo, String content) {
        // Entry types used in this class: 0 text or notice, 1 join, 2 quit, 4 gift.
        notifyMsg(new TCChatEntity(userInfo, content, 0));
    }

    public void handleGFITMsg(TCUserInfo senderInfo, String giftInfo, boolean b) {
        // Empty payloads are skipped, and so are the user's own gifts when b is true; the parsed
        // gift's isASmallGift() then decides which view shows it, while the raw JSON is what gets
        // stored in the entry.
        if(!TextUtils.isEmpty(giftInfo)&&!(b&&senderInfo.userId.equals(SharePrefrenceHelper.getInstance().getUserId()))){
            TCGiftModel gift = JSON.parseObject(giftInfo, TCGiftModel.class);
            if(gift.isASmallGift()){
                smallGiftView.addASmallGift(new TCChatEntity(senderInfo, giftInfo,4));
            }else {
                giftManager.addAGift(new TCChatEntity(senderInfo, giftInfo,4));
            }
        }
    }

    private void handleBanTMsg(TCUserInfo senderInfo, String userInfo) {
        if(!TextUtils.isEmpty(userInfo)){
            try {
                // Parse failures are caught and printed, so a malformed ban payload shows nothing.
                BanModel ban = JSON.parseObject(userInfo, BanModel.class);
                if(ban!=null){
                    TCUserInfo info = new TCUserInfo();
                    // Notices appear under a fixed system name; the content starts as the raw JSON
                    // and is replaced only for type 1 (mute-all on) and type 2 (mute-all off), so
                    // other types post the raw text.
                    info.userName = "系统通知";
                    TCChatEntity chatEntity = new TCChatEntity(info,userInfo,0);
                    switch (ban.type){
                        case 1:
                            // The wording depends on whether the sender id matches the stored user
                            // id.
                            if(senderInfo.userId.equals(SharePrefrenceHelper.getInstance().getUserId())){
                                chatEntity.content = "我开启了全员禁言";
                            }else {
                                chatEntity.content = "管理员开启了全员禁言";
                            }
                            break;
                        case 2:
                            if(senderInfo.userId.equals(SharePrefrenceHelper.getInstance().getUserId())){
                                chatEntity.content = "我解除了全员禁言";
                            }else {
                                chatEntity.content = "管理员解除了全员禁言";
                            }
                            break;
                    }
                    notifyMsg(chatEntity);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    protected void handleMemberJoinMsg(TCUserInfo userInfo) {
        mTotalMemberCount++;
        mCurrentMemberCount++;
        notifyMsg(new TCChatEntity(userInfo, "加入直播", 1));
    }

    protected void handleMemberQuitMsg(TCUserInfo userInfo) {
        // The guard keeps the count at zero or above when duplicate quits arrive, but the quit
        // message is still posted.
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        notifyMsg(new TCChatEntity(userInfo, "退出直播", 2));
    }

    public void notifyMsg(final TCChatEntity entity) {
        mChatMsgListAdapter.addMsg(entity);
    }

    public void showExitInfoDialog(String title, Boolean isShowDetail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ConfirmDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(title);
        // With false, publishing stops only after the user confirms, and the dialog can be
        // cancelled; with true, publishing stops at once and the dialog only leads to the detail
        // view.
        if (!isShowDetail) {
            builder.setPositiveButton("确定", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                stopPublish();
                showPublishFinishDetailsDialog();
            });
            builder.setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        } else {
            //立即停止直播
            stopPublish();
            //显示统计界面
            builder.setPositiveButton("确定", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                showPublishFinishDetailsDialog();
            });
        }
        AlertDialog mConfirmDialog = builder.create();
        mConfirmDialog.show();
        // Applied after show(), so outside taps do not dismiss the dialog while the back key still
        // can.
        mConfirmDialog.setCanceledOnTouchOutside(false);
    }

    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        // Teardown runs before the finishing check, so the timer and room stop even when no dialog
        // will be shown.
        stopTimer();
        stopPublish();
        if (isFinishing()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The error dialog reuses the "loading" tag, so any fragment under that tag is removed in
        // its own committed transaction, and a new transaction is opened because a committed one
        // cannot be reused.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("loading");
        if (prev != null) {
            ft.remove(prev);
            ft.commitAllowingStateLoss();
            ft = getSupportFragmentManager().beginTransaction();
        }
        Bundle args = new Bundle();
        args.putInt("errorCode", errorCode);
        args.putString("errorMsg", errorMsg);
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.setArguments(args);
        errorDialogFragment.setCancelable(false);
        ft.add(errorDialogFragment, "loading");
        // Allowing state loss lets the dialog be added even after the activity has saved its
        // state.
        ft.commitAllowingStateLoss();
    }

    private Timer                 mBroadcastTimer;
    private BroadcastTimerTask    mBroadcastTimerTask;

    private void startTimer() {
        // The null check prevents a second timer; the daemon timer first ticks after 1 s and then
        // every 1 s.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    private void stopTimer() {
        // Both are cancelled but the fields stay set, so a later startTimer call does nothing.
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
        }
    }

    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer thread; the UI-thread lambda reads the field when it runs, not the
            // value at increment time.
            mSecond++;
            TCBaseAnchorActivity.this.runOnUiThread(() -> {
                onBroadcasterTimeUpdate(mSecond);
            });
        }
    }

    /**
     * Empty hook for subclasses, called on the UI thread about once a second with the total
     * elapsed seconds.
     */
    protected void onBroadcasterTimeUpdate(long second) {

    }
}
