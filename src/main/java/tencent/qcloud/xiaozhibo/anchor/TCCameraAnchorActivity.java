/*
 * Runs the streamer's camera broadcast screen. Camera preview starts once camera and microphone
 * are granted, the prepare view gathers the stream settings and starts publishing, and room
 * creation swaps in the live controls and starts polling contribution and viewer counts. Co-hosts
 * that arrive or leave through onAnchorEnter and onAnchorExit are tracked in pusherList. They are
 * shown either in the voice strip or in video slots, depending on the static mNowIsLinkVoice flag.
 * kickout is the shared removal path used by the link dialog, the video manager and play errors,
 * and the finish dialog and onDestroy both stop the polling.
 */
package tencent.qcloud.xiaozhibo.anchor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ContributeBean;
import com.ralnozo.fans.bean.CreateLiveRoomBean;
import com.ralnozo.fans.bean.LiveCountBean;
import com.ralnozo.fans.bean.VaeLiveListBean;
import com.ralnozo.fans.dialog.AdminHostoryDialog;
import com.ralnozo.fans.dialog.SelectLinkMcDialog;
import com.ralnozo.fans.tools.ContributeDataHelper;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.view.ContributeView;
import com.ralnozo.fans.view.LiveAnchorPrepareView;
import com.ralnozo.fans.view.VoiceLikView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Iterator;

import tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo;
import tencent.qcloud.xiaozhibo.anchor.music.TCAudioControl;
import tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import tencent.qcloud.xiaozhibo.common.widget.beauty.TCBeautyControl;
import tencent.qcloud.xiaozhibo.common.widget.video.TCVideoView;
import tencent.qcloud.xiaozhibo.common.widget.video.TCVideoViewMgr;

/**
 * 主播推流页面：先在 LiveAnchorPrepareView 里填写封面、标题等并开播，开播后显示直播控制层，
 * 可以美颜、切换摄像头、邀请观众连麦（语音或视频）、调音效，结束后显示本场统计。
 */
public class TCCameraAnchorActivity extends TCBaseAnchorActivity {

    /** 当前连麦模式：true 语音连麦，false 视频连麦 */
    public static boolean mNowIsLinkVoice = false;

    /**
     * Equals the request code that TCUtils.checkPermissions passes (100); otherwise
     * onRequestPermissionsResult would ignore the grant and preview would never start.
     */
    private static final int REQUEST_CODE_CAMERA = 100;

    /**
     * Co-hosts currently linked, with at most one entry per user ID. onAnchorEnter fills it,
     * onAnchorExit prunes it, and getPusherList hands out this same list rather than a copy.
     */
    private final ArrayList<AnchorInfo> pusherList = new ArrayList<>();
    private VaeLiveListBean mFromData;
    private TXCloudVideoView mVideoView;
    private LiveAnchorPrepareView mPrepareView;
    private View mLiveLayout;
    private View mBeautyLayout;
    private View mAudioPlugin;
    private TCAudioControl mAudioControl;
    private TextView mLiveTime;
    private TextView mMemberCount;
    private VoiceLikView mVoiceLikView;
    private DrawerLayout mDrawerLayout;
    private ContributeView mContributeView;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private TCVideoViewMgr mVideoViewMgr;
    private TCBeautyControl mBeautyControl;
    private SelectLinkMcDialog mLinkMcDialog;
    private ContributeDataHelper mContributeDataHelper;
    private ContributeBean mContributeBean;
    private LiveCountBean mLiveCountBean;
    private boolean mFlashOn = false;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_camera_anchor;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // Read before initView runs, so that mPrepareView.setData receives it.
        mFromData = getIntent().getParcelableExtra("from");
    }

    @Override
    protected void initView(Bundle baseBundle) {
        super.initView(baseBundle);
        mVideoView = findViewById(R.id.anchor_video_view);
        mPrepareView = findViewById(R.id.lapv_prepare_view);
        mLiveLayout = findViewById(R.id.layout_Live);
        mBeautyLayout = findViewById(R.id.layoutFaceBeauty);
        mAudioPlugin = findViewById(R.id.anchor_ll_audio_plugin);
        mAudioControl = findViewById(R.id.anchor_audio_control);
        mLiveTime = findViewById(R.id.tv_live_time);
        mMemberCount = findViewById(R.id.anchor_tv_member_counts);
        mVoiceLikView = findViewById(R.id.vlv_voice_lik);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mContributeView = findViewById(R.id.cv_contributeView);
        // The contribution drawer cannot be swiped open; it opens only when the member count is
        // tapped.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The manager's callback removes the given user through kickout, the same path the link
        // dialog and play errors use.
        mVideoViewMgr = new TCVideoViewMgr(this, userID -> kickout(userID));
        mBeautyControl = new TCBeautyControl(mLiveRoom);
        mAudioControl.setLiveRoom(mLiveRoom);
        // The live controls, beauty panel and audio panel stay hidden until the room is created or
        // the user opens them.
        mLiveLayout.setVisibility(View.GONE);
        mBeautyLayout.setVisibility(View.GONE);
        mAudioPlugin.setVisibility(View.GONE);
        mVoiceLikView.setActive(false);

        RecyclerView avatarList = findViewById(R.id.anchor_rv_avatar);
        avatarList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAvatarListAdapter = new TCUserAvatarListAdapter(this);
        avatarList.setAdapter(mAvatarListAdapter);

        SeekBar beautySeekBar = findViewById(R.id.beauty_seekbar);
        // Beauty levels run from 0 to 9, and only user drags reach setBeautyLevel.
        beautySeekBar.setMax(9);
        beautySeekBar.setProgress(mBeautyControl.getParams().mBeautyProgress);
        beautySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) mBeautyControl.setBeautyLevel(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        findViewById(R.id.beauty_btn).setOnClickListener(v -> switchBeauty());
        findViewById(R.id.switch_cam).setOnClickListener(v -> mLiveRoom.switchCamera());
        findViewById(R.id.anchor_btn_flash).setOnClickListener(v -> {
            // The remembered state flips only when the SDK accepts the change, so after a failed
            // toggle the next tap asks for the same state again.
            if (mLiveRoom.enableTorch(!mFlashOn)) mFlashOn = !mFlashOn;
        });
        findViewById(R.id.anchor_btn_linkmac).setOnClickListener(v -> showLinkMcDialog());
        findViewById(R.id.btn_audio_effect).setOnClickListener(v -> mAudioPlugin.setVisibility(View.VISIBLE));
        findViewById(R.id.btn_audio_close).setOnClickListener(v -> mAudioPlugin.setVisibility(View.GONE));
        findViewById(R.id.btn_close).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_admin_history).setOnClickListener(v -> new AdminHostoryDialog().Show(getSupportFragmentManager(), mRoomId));
        mMemberCount.setOnClickListener(v -> {
            mContributeView.onShow(mContributeBean);
            mDrawerLayout.openDrawer(Gravity.END);
        });

        mPrepareView.setData(mLiveRoom, mFromData);
        // The prepare view collects the stream mode, cover, title, city and a count, and passes
        // them unchanged to startPublish.
        mPrepareView.setOnPuserListener((isOBS, liveInfo, cover, liveTitle, cityName, num) ->
                startPublish(isOBS, liveInfo, cover, liveTitle, cityName, num));
    }

    @Override
    protected void initData() {
        super.initData();
        // If camera or microphone is missing, the check requests it and returns false; preview
        // then starts from onRequestPermissionsResult instead.
        if (TCUtils.checkRecordPermission(this)) {
            startPreview();
        }
    }

    private void startPreview() {
        mLiveRoom.startLocalPreview(true, mVideoView, false);
        mLiveRoom.setBeautyStyle(mBeautyControl.getParams().mBeautyStyle, mBeautyControl.getParams().mBeautyProgress,
                mBeautyControl.getParams().mWhiteProgress, mBeautyControl.getParams().mRuddyProgress);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission aborts with a toast. An empty grantResults array passes the
        // loop and starts preview.
        if (requestCode != REQUEST_CODE_CAMERA) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showToast("请先打开摄像头与麦克风权限");
                return;
            }
        }
        startPreview();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the prepare view, whatever its request code.
        mPrepareView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreateRoomSuccess(CreateLiveRoomBean createLiveRoomBean) {
        super.onCreateRoomSuccess(createLiveRoomBean);
        // The setup form gives way to the live controls once the room exists.
        mPrepareView.setVisibility(View.GONE);
        mLiveLayout.setVisibility(View.VISIBLE);
        TCUserInfo self = mLiveRoom.getSelfAccountInfo();
        ImageLoader.loadImage(this, (SimpleDraweeView) findViewById(R.id.anchor_iv_head_icon), self.userAvatar);
        ((TextView) findViewById(R.id.anchor_tv_broadcasting_name)).setText(TCUtils.getLimitString(self.userName, 10));
        mContributeDataHelper = new ContributeDataHelper(this, mRoomId);
        mContributeDataHelper.setOnDataListener(new ContributeDataHelper.OnDataListener() {
            @Override
            public void onGetData(ContributeBean bean) {
                // Null updates are ignored, so the last counts received stay on screen.
                if (bean == null) return;
                mContributeBean = bean;
                mMemberCount.setText(bean.hotCountFormat);
                mAvatarListAdapter.setData(bean.contributionUsers);
            }

            @Override
            public void onGetLiveCountData(LiveCountBean bean) {
                // The live-count view is revealed only once the first non-null count arrives.
                if (bean == null) return;
                mLiveCountBean = bean;
                TextView realPerson = findViewById(R.id.tv_real_person);
                realPerson.setText(bean.viewerCount);
                realPerson.setVisibility(View.VISIBLE);
            }
        });
        // Polling stops in showPublishFinishDetailsDialog or onDestroy, whichever runs first; both
        // check the helper for null because it exists only after room creation.
        mContributeDataHelper.startHeartbeat(true, -1);
    }

    @Override
    protected void onBroadcasterTimeUpdate(long second) {
        // For example, 65 seconds shows as 00:01:05.
        mLiveTime.setText(TCUtils.formattedTime(second));
    }

    /** 本场直播的时长、热度、观看人数和封面 */
    @Override
    protected void showPublishFinishDetailsDialog() {
        // Nothing is shown once the activity is finishing.
        if (isFinishing()) return;
        if (mContributeDataHelper != null) mContributeDataHelper.stopHeartbeat();
        Bundle args = new Bundle();
        args.putString("time", TCUtils.formattedTime(mSecond));
        // Each value falls back to a placeholder when its data never arrived; for example, hotNum
        // is "0" if no contribution update came in.
        args.putString("hotNum", mContributeBean == null ? "0" : mContributeBean.hotCountFormat);
        args.putString("allViewer", mLiveCountBean == null ? "0" : mLiveCountBean.allViewerCount);
        args.putString("coverUrl", mCreateLiveRoomBean == null ? "" : mCreateLiveRoomBean.getCoverUrl());
        FinishDetailDialogFragment dialog = new FinishDetailDialogFragment();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "finishDetail");
    }

    @Override
    protected void onDestroy() {
        // Polling stops first, then the prepare view and camera preview are released before the
        // base class tears down.
        if (mContributeDataHelper != null) mContributeDataHelper.stopHeartbeat();
        mPrepareView.onDestory();
        mLiveRoom.stopLocalPreview();
        super.onDestroy();
    }

    public void switchBeauty() {
        mBeautyLayout.setVisibility(mBeautyLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public ArrayList<AnchorInfo> getPusherList() {
        return pusherList;
    }

    public int getPusherNum() {
        return pusherList.size();
    }

    // ------------------------------------------------------------------ 连麦

    private void showLinkMcDialog() {
        // While the dialog is attached, another tap does nothing.
        if (mLinkMcDialog != null && mLinkMcDialog.isAdded()) return;
        mLinkMcDialog = new SelectLinkMcDialog();
        mLinkMcDialog.setData(mLiveRoom);
        // Removing a co-host in the dialog goes through kickout, so the local list and views are
        // cleaned up as well.
        mLinkMcDialog.setOnLinkChangeListener(this::kickout);
        mLinkMcDialog.Show(getSupportFragmentManager(), mNowIsLinkVoice);
    }

    private void kickout(String userID) {
        // Tells the SDK to drop the co-host, then runs the same cleanup as a normal exit. The
        // AnchorInfo carries only the ID, because onAnchorExit matches list entries by user ID.
        mLiveRoom.kickoutJoinAnchor(userID);
        onAnchorExit(new AnchorInfo(userID, "", "", ""));
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
        // Entries without a user ID are ignored, and a second enter for an ID already listed does
        // nothing, which keeps one entry per user.
        if (anchorInfo == null || anchorInfo.userID == null) return;
        for (AnchorInfo info : pusherList) {
            if (anchorInfo.userID.equals(info.userID)) return;
        }
        pusherList.add(anchorInfo);
        // Voice mode plays the remote stream with no view and shows the voice strip; video mode
        // needs a free video slot from the manager.
        if (mNowIsLinkVoice) {
            mVoiceLikView.setActive(true);
            mVoiceLikView.update(pusherList);
            mLiveRoom.startRemoteView(anchorInfo, null, remoteCallback(anchorInfo));
        } else {
            TCVideoView videoView = mVideoViewMgr.applyVideoView(anchorInfo.userID);
            // When the manager returns no slot, kickout removes the entry just added and stops the
            // remote stream.
            if (videoView == null) {
                kickout(anchorInfo.userID);
                return;
            }
            // The loading indicator stays until the play callback's onBegin clears it.
            videoView.startLoading();
            mLiveRoom.startRemoteView(anchorInfo, videoView.videoView, remoteCallback(anchorInfo));
        }
        // Any open link dialog is told that the co-host list changed.
        onPusherChange();
    }

    /**
     * One callback per co-host; onError uses the captured anchorInfo rather than the userID
     * argument.
     */
    private IMLVBLiveRoomListener.PlayCallback remoteCallback(AnchorInfo anchorInfo) {
        return new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin(String userID) {
                TCVideoView view = mVideoViewMgr.getByUserId(userID);
                // A null lookup is tolerated, as when no slot holds this user.
                if (view != null) view.stopLoading(true);
            }

            @Override
            public void onAlreadyPlay(String userID) {
                // Handled like a fresh start, so the loading indicator is cleared.
                onBegin(userID);
            }

            @Override
            public void onError(String userID, int errCode, String errInfo) {
                // Any playback error drops the co-host entirely.
                kickout(anchorInfo.userID);
            }

            @Override
            public void onEvent(int event, Bundle param) {
            }
        };
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        // Removes every entry with a matching ID, using the iterator so that removing during the
        // walk does not throw ConcurrentModificationException.
        Iterator<AnchorInfo> iterator = pusherList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().userID.equals(anchorInfo.userID)) {
                iterator.remove();
            }
        }
        // The stream, video slot and voice strip are released even when no entry matched, so a
        // repeated exit for one user simply runs this cleanup again.
        mLiveRoom.stopRemoteView(anchorInfo);
        mVideoViewMgr.recycleVideoView(anchorInfo.userID);
        mVoiceLikView.update(pusherList);
        onPusherChange();
    }

    private void onPusherChange() {
        // Only a dialog that is currently attached gets refreshed.
        if (mLinkMcDialog != null && mLinkMcDialog.isAdded()) {
            mLinkMcDialog.onPusherChange();
        }
    }
}
