/*
 * Abstract base for activities that fixes the order of setup in onCreate: player handling, layout
 * and binding, then beforeInitView, initView and initData, each supplied by the subclass. It
 * connects a MediaBrowserCompat to MusicService, publishes the resulting controller in
 * Constants.controller and forwards playback changes to playbackStateChanged, undoing the
 * connection in onDestroy. Lifecycle callbacks pair analytics page start and end, pause and resume
 * the video player, and register the activity with AppManager. It also offers helpers for the
 * loading dialog, opening activities, the keyboard, toasts and status-bar colour or full-screen
 * modes.
 */
package com.ralnozo.fans.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.fans.lib_common.utils.MyStatusBarUtil;
import com.jiecao.playerui.JCVideoPlayer;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.tools.PlayerInstance;
import com.ralnozo.fans.tools.RepeatedClickHandler;
import com.ralnozo.fans.ui.conmunication.PostBottomView;
import com.ralnozo.fans.ui.conmunication.ShortVideoDetailActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.JpushUtils;
import com.ralnozo.fans.utils.KeyBoardUtils;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.PageFragmentManager;
import com.ralnozo.fans.utils.SysAnimDeal;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.PostArticlView;
import com.ralnozo.fans.view.audio.media.MusicService;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("Registered")
@SuppressWarnings("all")
@Deprecated
public abstract class BaseActivity extends BaseFixOTranslucentActivity implements View.OnClickListener {

    /**
     * Static, so it holds the value measured by whichever activity ran onCreate last.
     */
    public static int statusBarHeight;
    protected Activity ctx;
    protected LoadingDialog loadingDialog;
    /**
     * 是否 需要全屏
     */
    protected boolean isNeedFullScreen = false;
    /**
     * 是否 关闭软键盘
     */
    protected boolean isShowDealKeyBoard = true;

    /**
     * 是否需要友盟统计 默认为 true 在子类中 不需要统计的页面 手动设置成false
     */
    protected boolean isNeedUmeng = true;
    /**
     * Only consulted when isNeedUmeng is true; turning it off keeps session tracking but drops the
     * per-page start and end events.
     */
    protected boolean isNeedUmeng_page = true;
    private boolean isSetBarColorWhite = true;
    private RepeatedClickHandler repeatedClickHandler;
    public boolean isFullScreenSuccess = false;
    protected boolean isKotlin = false;
    protected boolean doBackPress = true;
    protected boolean doJCVideoPlayeronResume = true;
    /**
     * The state handed to JCVideoPlayer.releaseAllVideos in onCreate. It is replaced by the -4784
     * sentinel when the live-back screen is active.
     */
    protected int JCVideoPlayerNeedState = JCVideoPlayer.CURRENT_STATE_AUTO_COMPLETE;
    public PageFragmentManager mTabManager;
    private MediaBrowserCompat mMediaBrowserCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //直播回放页面活跃时特殊处理，-4784 表示不释放播放器
        if (ShortVideoDetailActivity.Companion.isLiveBackActivityActive()) {
            // This runs before super.onCreate so that these flags are already set when the release
            // check below and later back and resume handling read them.
            doBackPress = false;
            JCVideoPlayerNeedState = -4784;
            doJCVideoPlayeronResume = false;
            JCVideoPlayer.onPause();
        }
        super.onCreate(savedInstanceState);
        statusBarHeight = DisplayUtil.getStatusBarHeight(this);
        //当前不是在直播回放页面时 停止播放全部的播放器
        if (JCVideoPlayerNeedState!=-4784) {
            JCVideoPlayer.releaseAllVideos(JCVideoPlayerNeedState);
        }
        initMediaService();
        SysAnimDeal.resetStatus();
        AppManager.getInstance().addActivity(this);
        ctx = this;
        isShowDealKeyBoard = Build.VERSION.SDK_INT > 19;
        //如果需要全屏,就隐藏状态栏
        if (isNeedFullScreen) {
            hideStatusBar();
        }
        // A subclass returning -1 gets no layout and no ButterKnife binding. Kotlin subclasses
        // skip ButterKnife and bind through their own extensions.
        if (getContentViewID() != -1) {
            setContentView(getContentViewID());
            //kotlin通过扩展函数进行初始化的方式
            if (!isKotlin)
                ButterKnife.bind(this);
        }
        beforeInitView();
        // Created only after beforeInitView, which is why onClick checks it for null.
        repeatedClickHandler = new RepeatedClickHandler();
        initView(savedInstanceState);
        initData();
    }

    /**
     * 控制 和播放的service 通信
     */
    private void initMediaService() {
        // The connection completes asynchronously. onConnected builds a controller from the
        // session token, attaches it to this activity, registers callback and stores it globally
        // in Constants.controller.
        mMediaBrowserCompat = new MediaBrowserCompat(this,
                new ComponentName(this, MusicService.class),
                new MediaBrowserCompat.ConnectionCallback() {

                    @Override
                    public void onConnected() {
                        super.onConnected();
                        MediaControllerCompat mMediaController = null;
                        try {
                            mMediaController = new MediaControllerCompat(ctx, mMediaBrowserCompat.getSessionToken());
                            MediaControllerCompat.setMediaController(ctx, mMediaController);
                            mMediaController.registerCallback(callback);
                            Constants.controller = mMediaController;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }, null);
        if (!mMediaBrowserCompat.isConnected()) {
            mMediaBrowserCompat.connect();
        }
    }

    private final MediaControllerCompat.Callback callback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            // Forwards every playback state change to the overridable playbackStateChanged hook,
            // which is empty by default.
            playbackStateChanged(state);
        }
    };

    protected abstract int getContentViewID();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void onViewClick(View v);

    /**
     * 在init view 之前的对某些数据之前的预处理
     */
    protected abstract void beforeInitView();

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewByIdNoCast(int id) {
        View viewById = super.findViewById(id);
        return (T) viewById;
    }

    protected void setOnClick(int... ids) {
        // Ids of -1 are skipped. Any other id must exist in the layout, or findViewById returns
        // null and setting the listener throws.
        for (int id : ids) {
            if (id != -1)
                findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (doBackPress) {
            // While doBackPress is true the video player gets first chance; when backPress returns
            // true it has consumed the press and the activity stays.
            if (!JCVideoPlayer.backPress(isSimpleVideoPlay())) {
                // 播放器在播放的时候优先处理播放器的返回操作
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        if (doBackPress) {
            if (!JCVideoPlayer.backPress(isSimpleVideoPlay())) {
                // 播放器在播放的时候优先处理播放器的返回操作
                super.finish();
            }
        } else {
            super.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JpushUtils.onPause(ctx);
        if (isNeedUmeng) {
            if (isNeedUmeng_page) {
                // The simple class name serves as the page name, matching the onPageStart call in
                // onResume so each page's start and end pair up.
                MobclickAgent.onPageEnd(getClass().getSimpleName());
                LogUtils.e("统计页面结束", getClass().getSimpleName());
            }
            MobclickAgent.onPause(this);
        }
        dissmissProgressBar();
        // The activity leaves AppManager here only when it is finishing; onDestroy removes it as
        // well.
        if (isFinishing())
            AppManager.getInstance().remove(this);
        JCVideoPlayer.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the overridable getStatusBarColor and isStatusBarTextColorDark with alpha 0, which
        // gives white with dark text unless a subclass changes them.
        if (isSetBarColorWhite) {
            //获取状态栏的颜色
            setStatusBarColor(getStatusBarColor(), 0, isStatusBarTextColorDark());
        }

        // Every PlayerInstance player is stopped whenever any activity comes to the front.
        PlayerInstance.getInstance().stopAll();
        JpushUtils.onResume(ctx);
        if (isNeedUmeng) {
            if (isNeedUmeng_page) {
                MobclickAgent.onPageStart(getClass().getSimpleName());
                LogUtils.e("统计页面开始", getClass().getSimpleName());
            }
            MobclickAgent.onResume(this);
        }
        if (doJCVideoPlayeronResume)
            JCVideoPlayer.onResume();
    }

    @Override
    protected void onDestroy() {
        // AppManager removal, super.onDestroy and dialog closing share one try, so an exception
        // there still lets the media callback and browser connection be released below.
        try {
            AppManager.getInstance().remove(this);
            super.onDestroy();
            dissmissProgressBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //注销媒体回调
        if (MediaControllerCompat.getMediaController(ctx) != null) {
            MediaControllerCompat.getMediaController(ctx).unregisterCallback(callback);
        }
        //释放连接
        mMediaBrowserCompat.disconnect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PostArticlView.onActivityResult(this, requestCode, resultCode, data);//发帖选择里选的视频
    }

    @Override
    public void onClick(View v) {
        //防止过快点击的兼容
        if (repeatedClickHandler != null) {
            // The handler sees the view first, and onViewClick then receives every click.
            repeatedClickHandler.handleRepeatedClick(v);
        }
        onViewClick(v);
    }

    //关闭软键盘
    public void dismissSoftKeyboard(Activity activity) {
        // If the given activity has no focused view, getCurrentFocus returns null; the resulting
        // exception is caught and printed and nothing is hidden.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打开软键盘
    protected void showKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void openActivity(String action) {
        openActivity(action, null);
    }

    /**
     * The Intent is built from the action alone, so the system resolves which activity handles it.
     */
    public void openActivity(String action, Bundle pBundle) {
        Intent intent = new Intent(action);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    //加载进度条部分---------------------------------------------------------
    public void showProgressBar(String content) {
        showProgressBar(content, false);
    }

    public void showProgressBar(String content, boolean cancel_enable) {
        // An existing dialog is reused, so content and cancel_enable only take effect when the
        // dialog is first created; later calls just reopen it.
        if (loadingDialog == null)
            loadingDialog = WindowUtil.showLoadingDialog(this, content, cancel_enable);
        if (loadingDialog != null)
            loadingDialog.Open();
    }

    public void setProgressBarContent(String content) {
        if (loadingDialog != null)
            loadingDialog.setContent(content);
    }

    //隐藏进度条部分
    public void dissmissProgressBar() {
        // Clearing the reference makes the next showProgressBar build a fresh dialog with its new
        // content.
        if (loadingDialog != null) {
            loadingDialog.Close();
            loadingDialog = null;
        }
    }

    //重置进度条状态
    public void resetProgressBar() {
        if (loadingDialog != null) {
            loadingDialog.Close();
            loadingDialog = null;
        }
    }

    //短toast提示
    public void showToast(String content) {
        ToastUtil.showToast(content);
    }

    public void showToast(int sourString) {
        ToastUtil.showToast(sourString);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (isShowDealKeyBoard) {
                // When a visible PostBottomView sits at id_top_root_view, a touch inside its
                // screen rectangle goes straight to the system and leaves the keyboard up.
                // Example: a view at (0, 1500) sized 1080 by 300 gives the rectangle 0..1080 by
                // 1500..1800, so a raw touch at (500, 1600) counts as inside.
                View top = findViewByIdNoCast(R.id.id_top_root_view);
                if (top != null && (top instanceof PostBottomView) && top.getVisibility() == View.VISIBLE) {
                    int[] l = {0, 0};
                    top.getLocationOnScreen(l);
                    int left = l[0];
                    int top1 = l[1];
                    int bottom = top1 + top.getHeight();
                    int right = left + top.getWidth();
                    boolean isInnerView = false;
                    RectF rect = new RectF(left, top1, right, bottom);
                    if (rect.contains(ev.getRawX(), ev.getRawY())) {
                        // 点击落在该视图内 直接交由系统处理
                        isInnerView = true;
                    }
                    if (isInnerView) {
                        return super.dispatchTouchEvent(ev);
                    }
                }
                // For touches elsewhere, KeyBoardUtils decides from the focused view and the event
                // whether the keyboard should close.
                if (getCurrentFocus() != null && KeyBoardUtils.INSTANCE.isShouldHideInput(getCurrentFocus(), ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            // If anything above throws, the event is reported as not consumed.
            return false;
        }
    }

    public void setText(TextView tv, String content) {
        // Null or empty content clears the view instead of leaving stale text on a reused view.
        if (!TextUtils.isEmpty(content)) {
            tv.setText(content);
        } else {
            tv.setText("");
        }
    }

    //设置顶部状态栏颜色
    protected void setStatusBarColor(@ColorRes int colorRid, int alpha, boolean isDark) {
        int color = ContextCompat.getColor(this, colorRid);
        setStatusBarColorByColor(color, alpha, isDark);
    }

    protected void setStatusBarColorByColor(int color, int alpha, boolean isDark) {
        // The colour is only applied when switching the status-bar text shade succeeds.
        if (MyStatusBarUtil.setStatusBarTextDark(this, isDark)) {
            MyStatusBarUtil.setColor(this, color, alpha);
        }
    }

    /**
     * 沉浸式顶部
     */
    protected boolean fullScreen(boolean setBarDark, boolean needAddBarHeight, boolean isDark) {
        // With setBarDark false the window is not touched and the result is false. Dark text must
        // be applied successfully before going full screen, while light text proceeds regardless.
        // Every path stores its result in isFullScreenSuccess.
        if (!setBarDark) {
            isFullScreenSuccess = false;
            return isFullScreenSuccess;
        }
        boolean success = MyStatusBarUtil.setStatusBarTextDark(this, isDark);
        if (isDark && success) {
            isFullScreenSuccess = doFullScreen(needAddBarHeight);
            return isFullScreenSuccess;
        } else if (!isDark) {
            isFullScreenSuccess = doFullScreen(needAddBarHeight);
            return isFullScreenSuccess;
        } else {
            isFullScreenSuccess = false;
            return isFullScreenSuccess;
        }
    }

    private boolean doFullScreen(boolean needAddBarHeight) {
        boolean success = false;
        try {
            // API 21 and above lays content out behind a transparent status bar, API 19 and 20 use
            // the translucent-status flag, and older versions change nothing and report false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    View decorView = window.getDecorView();
                    int option = decorView.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    decorView.setSystemUiVisibility(option);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    Window window = getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                    attributes.flags |= flagTranslucentStatus;
                    window.setAttributes(attributes);
                }
                success = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // addBarHeight is an empty hook that subclasses override to pad for the status bar; it
        // runs only after full screen succeeded.
        if (needAddBarHeight && success) {
            addBarHeight();
        }
        return success;
    }

    protected void addBarHeight() {
    }

    protected boolean isStatusBarTextColorDark() {
        return true;
    }

    protected @ColorRes
    int getStatusBarColor() {
        return R.color.white;
    }


    public void setBarColorWhite(boolean setBarColorWhite) {
        isSetBarColorWhite = setBarColorWhite;
    }

    protected void hideStatusBar() {
        // Sets the full-screen window flag and a fully transparent bar, then clears any
        // translucent navigation flag on API 19 and above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MyStatusBarUtil.setTranslucent(this, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public void playbackStateChanged(PlaybackStateCompat state) {

    }

    protected boolean isSimpleVideoPlay() {
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // data is null when the child activity set no result intent.
        String exitShareTag = data == null ? null : data.getStringExtra("exitShareTag");
        if (!TextUtils.isEmpty(exitShareTag)) {
            Constants.shareExitTransitionName = exitShareTag;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The shared click-in transition name is cleared whenever any activity stops.
        Constants.shareClickInTransitionName = "";
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Routes AppCompat through the skin library's delegate so that views inflated here can be
        // reskinned.
        return SkinAppCompatDelegateImpl.get(this, this);
    }
}
