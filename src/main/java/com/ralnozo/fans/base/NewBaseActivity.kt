/*
 * Base activity that wraps each subclass screen in a shared root layout: a title bar over a
 * content frame pushed down by the status bar height. onCreate inserts the subclass content and
 * then calls the hooks beforeInitView, initView and initData, in that order. It also connects a
 * MediaBrowserCompat to MusicService, stores the resulting controller in Constants.controller and
 * forwards playback changes to playbackStateChanged until onDestroy unregisters and disconnects.
 * Lifecycle overrides pause, resume and release JCVideoPlayer and report to push and analytics.
 * Back presses go first to the newest registered BaseDialog, then to the video player, then to the
 * default handling.
 */
package com.ralnozo.fans.base

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import butterknife.ButterKnife
import com.fans.lib_common.utils.MyStatusBarUtil
import com.fans.lib_common.utils.StatusBarUtil
import com.jiecao.playerui.JCVideoPlayer
import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.databinding.ActivityRootViewBinding
import com.ralnozo.fans.dialog.LoadingDialog
import com.ralnozo.fans.event.MediaControllerEvent
import com.ralnozo.fans.extensions.doOnGlobalLayout
import com.ralnozo.fans.tools.AppManager
import com.ralnozo.fans.tools.PlayerInstance
import com.ralnozo.fans.tools.RepeatedClickHandler
import com.ralnozo.fans.ui.conmunication.PostBottomView
import com.ralnozo.fans.ui.conmunication.ShortVideoDetailActivity
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.JpushUtils
import com.ralnozo.fans.utils.KeyBoardUtils
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.PageFragmentManager
import com.ralnozo.fans.utils.SysAnimDeal
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.fans.view.TitleBar
import com.ralnozo.fans.view.audio.media.MusicService
import com.umeng.analytics.MobclickAgent
import io.rong.eventbus.EventBus
import photoselector.util.FileUtil

/**
 * 页面基类
 */
abstract class NewBaseActivity : BaseFixOTranslucentActivity(), View.OnClickListener {
    /**
     * Assigned to this in onCreate after super.onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException; the media callback and onDestroy read it.
     */
    protected lateinit var ctx: Activity
    /**
     * The lateinit property already has a JVM getter named getCtx, so this function needs another
     * JVM name to avoid a signature clash.
     */
    @JvmName("getCtxActivity")
    protected fun getCtx(): Activity = ctx

    /**
     * Created on demand by showProgressBar and set back to null by dissmissProgressBar and
     * resetProgressBar, so the next show after a dismiss builds a new dialog.
     */
    @JvmField
    protected var loadingDialog: LoadingDialog? = null

    /**
     * Stays 0 until onCreate reads it from DisplayUtil.
     */
    @JvmField
    protected var statusBarHeight = 0

    /**
     * Built and connected in initMediaService and disconnected in onDestroy; the !! uses rely on
     * onCreate having run.
     */
    private var mMediaBrowserCompat: MediaBrowserCompat? = null

    var mTabManager: PageFragmentManager? = null

    //kotlin 代码不走 butterknife 生成代码
    protected var isKotlin = false

    /**
     * 防止重复点击
     */
    private var repeatedClickHandler: RepeatedClickHandler? = null

    /**
     * Inflated in onCreate; the title bar, content frame and music play view are all reached
     * through it.
     */
    protected lateinit var mainBinding: ActivityRootViewBinding
    /**
     * Filled by initRootView; addViewToViewRoot and removeViewForViewRoot do nothing while it is
     * null.
     */
    protected var viewRoot: FrameLayout? = null
    @JvmField
    protected var root_titleBar: TitleBar? = null

    // 是否在触摸时处理软键盘
    @JvmField
    protected var isShowDealKeyBoard = true

    //友盟页面统计
    protected var isNeedUmeng = true
    /**
     * Read only when isNeedUmeng is true; it turns off page start and end events while the
     * onResume and onPause session calls still run.
     */
    protected var isNeedUmeng_page = true
    /**
     * 返回时是否先交给视频播放器处理
     */
    protected var doBackPress = true
    /**
     * When false, onResume skips JCVideoPlayer.onResume; onCreate clears it when returning from a
     * live screen.
     */
    protected var doJCVideoPlayeronResume = true


    /**
     * 创建页面时释放视频所用的状态，-4784 表示不释放
     */
    protected var JCVideoPlayerNeedState = JCVideoPlayer.CURRENT_STATE_AUTO_COMPLETE
    /**
     * Works as a stack: onBackPressed dismisses only the last added entry, and entries stay until
     * removeDialog is called.
     */
    private val dialogList = ArrayList<BaseDialog>()
    /**
     * 是否全屏
     *
     * @return
     */

    protected open fun isFull(): Boolean {
        // The default true makes onCreate switch to full screen before super.onCreate.
        return true
    }

    protected open fun beforeInitView() {}

    /**
     * -1 means no layout resource, and onCreate then takes the view from getContentViewByViewBind
     * instead.
     */
    protected open fun getContentViewID(): Int {
        return -1
    }

    /**
     * Subclasses that keep getContentViewID at -1 must override this, otherwise onCreate throws
     * here.
     */
    protected open fun getContentViewByViewBind(): View? {
        throw NullPointerException()
    }

    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Passed to JCVideoPlayer.backPress by both onBackPressed and finish.
     */
    protected open fun isSimpleVideoPlay(): Boolean {
        return false
    }

    protected open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        //用于判断是否从直播后退
        if (ShortVideoDetailActivity.isLiveBackActivityActive) {
            // Set before the release check below, so a screen opened while returning from live
            // neither releases videos, nor lets the player handle back, nor resumes it; the player
            // is paused at once instead.
            doBackPress = false
            JCVideoPlayerNeedState = -4784
            doJCVideoPlayeronResume = false
            JCVideoPlayer.onPause()
        }
        //全屏设置
        setScreenFull(isFull())
        // Full screen is requested before super.onCreate, so the window setup happens before the
        // delegate builds the decor.
        super.onCreate(savedInstanceState)

        statusBarHeight = DisplayUtil.getStatusBarHeight(this)

        // Any other value is passed to releaseAllVideos as the state to release with; the default
        // is CURRENT_STATE_AUTO_COMPLETE.
        if (JCVideoPlayerNeedState != -4784)
            JCVideoPlayer.releaseAllVideos(JCVideoPlayerNeedState)

        // Connection is asynchronous, so the controller is only ready once onConnected runs, after
        // onCreate returns.
        initMediaService()
        //恢复当前状态
        SysAnimDeal.resetStatus()
        // Registered here; it is removed in onPause when finishing and again in onDestroy.
        AppManager.getInstance().addActivity(this)
        ctx = this

        // Overwrites any value set earlier, so a subclass that wants keyboard handling off must
        // clear it from initView or later; it is on only above API 19.
        isShowDealKeyBoard = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT
        mainBinding = ActivityRootViewBinding.inflate(layoutInflater)
        setContentView(mainBinding.root)
        if (getContentViewID() != -1)
            // Inflated with no parent, so the layout's own root layout attributes are not applied
            // and addView supplies defaults.
            mainBinding.rootContent.addView(LayoutInflater.from(ctx).inflate(getContentViewID(), null))
        else {
            mainBinding.rootContent.addView(getContentViewByViewBind())
        }

        // Needs setContentView to have run, since it looks up ids inside the inflated root.
        initRootView()

        // Bound after the content view is added, so the annotated views exist; Kotlin subclasses
        // set isKotlin to skip it.
        if (!isKotlin)
            ButterKnife.bind(this)
        beforeInitView()
        repeatedClickHandler = RepeatedClickHandler()
        // Hooks run in this fixed order after the root and content are in place.
        initView(savedInstanceState)
        initData()
    }

    private fun initRootView() {
        viewRoot = findViewByIdNoCast(R.id.viewRoot)
        root_titleBar = findViewByIdNoCast(R.id.root_titleBar)
        addBarHeight()
        // Passing null for dark makes the text color follow the title bar background brightness.
        onSetStatusBarTextColorByView(root_titleBar, null)

    }

    /**
     * Adds to the current margin, so each call pushes the content down by one more status bar
     * height.
     */
    private fun addBarHeight() {
        root_titleBar?.addBarHeight()
        val params: FrameLayout.LayoutParams = mainBinding.rootContent.layoutParams as FrameLayout.LayoutParams
        params.topMargin += StatusBarUtil.getStatusBarHeight(this)
        mainBinding.rootContent.layoutParams = params
    }

    /**
     * Zeroes the margin so the content starts at the very top, under the title bar and status bar.
     */
    protected fun offSetContentToTop() {
        root_titleBar?.addBarHeight()
        val params: FrameLayout.LayoutParams = mainBinding.rootContent.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 0
        mainBinding.rootContent.layoutParams = params
    }

    /**
     * Called from callback on each playback state change once the controller is connected; does
     * nothing by default.
     */
    open fun playbackStateChanged(state: PlaybackStateCompat?) {}

    /**
     * Registered in onConnected and unregistered in onDestroy, so it lives as long as this
     * activity's connection.
     */
    private val callback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            playbackStateChanged(state)
        }
    }

    private fun initMediaService() {

        // The last argument is null, so no root hints go to MusicService.
        mMediaBrowserCompat = MediaBrowserCompat(this,
                ComponentName(this, MusicService::class.java),
                object : MediaBrowserCompat.ConnectionCallback() {
                    override fun onConnected() {
                        super.onConnected()

                        try {
                            // 10.创建MediaController并把它关联到MediaSesseion
                            // 获取到sessionToken，而sessionToken会在MediaSession创建时初始化
                            val token = mMediaBrowserCompat!!.sessionToken
                            // 创建一个MediaControllerCompat并与一个token关联
                            val mediaController = MediaControllerCompat(
                                    ctx.applicationContext, token)
                            // 保存MediaControllerCompat
                            MediaControllerCompat.setMediaController(ctx, mediaController)

                            // 11.设置MediaController的Callback
                            mediaController.registerCallback(callback)

                            // One app-wide slot: each activity that connects overwrites it, and
                            // the event tells listeners to read the new controller.
                            Constants.controller = mediaController
                            EventBus.getDefault().post(MediaControllerEvent())

                        } catch (e: RemoteException) {
                            e.printStackTrace()

                        }

                    }
                }, null)

        // 连接上MediaBrowserService
        if (!mMediaBrowserCompat!!.isConnected) {
            mMediaBrowserCompat!!.connect()
        }
    }

    /**
     * 查找控件
     *
     * @param id
     * @return
     */

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewByIdNoCast(id: Int): T {
        // The cast is unchecked. A wrong type parameter fails at the caller's use, and a missing
        // id throws NullPointerException (null can't be cast to the non-null T).
        return super.findViewById<View>(id) as T
    }

    /**
     * 设置点击事件
     */

    protected fun setOnClick(vararg ids: Int) {
        for (id in ids) {
            // Ids of -1 are skipped; any other id missing from the layout throws
            // NullPointerException on setOnClickListener.
            if (id != -1)
                findViewById<View>(id).setOnClickListener(this)
        }
    }


    override fun onBackPressed() {
        // An open registered dialog consumes the back press, so the player and activity only see
        // it once all are removed.
        if (dialogList.size > 0) {
            dialogList[dialogList.size - 1].dismiss()
            return
        }
        if (doBackPress) {
            // backPress returns true when the player used the press, and the activity then stays.
            if (!JCVideoPlayer.backPress(isSimpleVideoPlay()))
                super.onBackPressed()
        } else
            super.onBackPressed()
    }

    override fun finish() {
        // A finish call goes through the player the same way, so the activity is not finished when
        // backPress returns true.
        if (doBackPress) {
            if (!JCVideoPlayer.backPress(isSimpleVideoPlay()))
                super.finish()
        } else
            super.finish()
    }

    override fun onPause() {
        super.onPause()
        JpushUtils.onPause(ctx)
        if (isNeedUmeng) {
            if (isNeedUmeng_page) {
                MobclickAgent.onPageEnd(javaClass.simpleName)
                LogUtils.e("统计页面结束", javaClass.simpleName)
            }

            MobclickAgent.onPause(this)
        }
        // The progress dialog is closed on every pause.
        dissmissProgressBar()
        // Finishing activities leave the AppManager list here, before onDestroy.
        if (isFinishing) {
            AppManager.getInstance().remove(this)
        }
        JCVideoPlayer.onPause();
    }

    override fun onResume() {
        super.onResume()
        // Each resume stops everything in PlayerInstance before other work.
        PlayerInstance.getInstance().stopAll()
        JpushUtils.onResume(ctx)
        if (isNeedUmeng) {
            if (isNeedUmeng_page) {
                MobclickAgent.onPageStart(javaClass.simpleName)
                LogUtils.e("统计页面开始", javaClass.simpleName)
            }

            MobclickAgent.onResume(this)
        }
        if (doJCVideoPlayeronResume)
            JCVideoPlayer.onResume()
    }

    override fun onDestroy() {
        // The music play view is torn down before super.onDestroy.
        mainBinding.mppvMusicPlayView.onDestory()

        // Failures here are only printed, so the callback unregistering and disconnect below still
        // run.
        try {
            AppManager.getInstance().remove(this)
            super.onDestroy()
            dissmissProgressBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The controller exists only if onConnected ran, so an activity destroyed before
        // connecting skips this.
        if (MediaControllerCompat.getMediaController(ctx) != null) {
            MediaControllerCompat.getMediaController(ctx).unregisterCallback(callback)
        }
        mMediaBrowserCompat!!.disconnect()

    }

    override fun onClick(v: View?) {
        // to fight against click jitter
        if (repeatedClickHandler != null) {
            // Subclasses handle clicks in onViewClick, which always runs after the handler.
            repeatedClickHandler!!.handleRepeatedClick(v)
        }
        onViewClick(v)
    }

    protected open fun onViewClick(v: View?) {

    }

    /**
     * 隐藏虚拟键盘
     */

    fun dismissSoftKeyboard(activity: Activity) {
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the !! throws, and the exception is only printed.
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    protected fun showKeyboard(view: View?) {
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun openActivity(c: Class<*>?) {
        openActivity(c, null)
    }

    fun openActivity(pClass: Class<*>?, pBundle: Bundle?) {
        val intent = Intent(this, pClass)
        if (pBundle != null) {
            intent.putExtras(pBundle)
        }
        startActivity(intent)
    }

    fun openActivityForResult(pClass: Class<*>?, pBundle: Bundle?, code: Int) {
        val intent = Intent(this, pClass)
        if (pBundle != null) {
            intent.putExtras(pBundle)
        }
        startActivityForResult(intent, code)
    }

    fun openActivity(s: String?) {
        openActivity(s, null)
    }

    /**
     * pBundle is an Intent; putExtras copies that intent's extras into the new one.
     */
    fun openActivity(pAction: String?, pBundle: Intent?) {
        val intent = Intent(pAction)
        if (pBundle != null) {
            intent.putExtras(pBundle)
        }
        startActivity(intent)
    }

    fun showProgressBar(str: String?) {
        // An existing dialog is reused, so str is used only when the dialog is created;
        // setProgressBarContent changes the text later.
        if (loadingDialog == null)
            loadingDialog = WindowUtil.showLoadingDialog(this, str)
        loadingDialog?.Open()
    }

    fun showProgressBar() {
        showProgressBar("加载中")
    }

    fun setProgressBarContent(str: String?) {
        if (loadingDialog != null)
            loadingDialog?.setContent(str)
    }

    fun dissmissProgressBar() {
        if (loadingDialog != null) {
            loadingDialog?.Close()
            loadingDialog = null
        }
    }

    /**
     * Does the same as dissmissProgressBar but is open for subclasses.
     */
    open fun resetProgressBar() {
        if (loadingDialog != null) {
            loadingDialog?.Close()
            loadingDialog = null
        }
    }

    fun showToast(info: String?) {
        ToastUtil.showToast(info)
    }

    fun showToast(resId: Int) {
        ToastUtil.showToast(resId)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {

            if (isShowDealKeyBoard) {
                // 触摸在评论输入栏内时不处理键盘
                val postView = this.findViewById<View>(R.id.commentBottomView)
                if (postView != null && postView is PostBottomView && postView.visibility == View.VISIBLE) {
                    // getLocationOnScreen and rawX/rawY are both screen coordinates, so they
                    // compare directly. Example: bar at (0, 1800) sized 1080x150 gives rect
                    // 0..1080 by 1800..1950; a touch at rawY 1850 skips keyboard handling.
                    val location = intArrayOf(0, 0)
                    postView.getLocationOnScreen(location)
                    val left = location[0]
                    val top = location[1]

                    val bottom = top + postView.height
                    val right = left + postView.width
                    val rect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

                    if (rect.contains(ev.rawX, ev.rawY)) {
                        return super.dispatchTouchEvent(ev)
                    }
                }
                if (this.currentFocus != null) {

                    // KeyBoardUtils decides from the focused view and touch position; flag 0 hides
                    // the keyboard without extra conditions.
                    if (KeyBoardUtils.isShouldHideInput(this.currentFocus!!, ev)) {
                        // 隐藏键盘
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // After an exception the event is reported as unhandled.
        return false
    }

    protected fun setText(textView: TextView, text: String?) {
        // Null and empty text both leave the view showing an empty string.
        if (!TextUtils.isEmpty(text)) {
            textView.text = text
        } else {
            textView.text = ""
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorRsId
     */
    protected fun setStatusBarColor(colorRsId: Int, statusBarAlpha: Int, dark: Boolean) {
        setStatusBarColorByColor(ContextCompat.getColor(this, colorRsId), statusBarAlpha, dark)
    }

    /**
     * 设置状态栏颜色
     *
     * @param color
     */
    protected fun setStatusBarColorByColor(color: Int, statusBarAlpha: Int, dark: Boolean) {
        // The bar color is applied only when the text mode change reports success.
        if (MyStatusBarUtil.setStatusBarTextDark(this, dark)) {
            StatusBarUtil.setColor(this, color, statusBarAlpha);
        }
    }

    /**
     * 设置状态栏文字颜色，未指定时按控件背景亮度决定
     */
    protected open fun onSetStatusBarTextColorByView(view: View?, dark: Boolean?) {
        // An explicit dark value wins and no sampling is done.
        if (dark != null) {
            MyStatusBarUtil.setStatusBarTextDark(this, dark)
            return
        }
        if (view == null) {
            return;
        }
        // Waits for layout so the view has a size, then samples pixel (1,1) of a 2x2 snapshot:
        // white gives luminance 1.0 and dark text, black gives 0.0 and light text.
        view.doOnGlobalLayout {
            val bitmap = FileUtil.getViewBitmap(view, 2, 2);
            val color = bitmap.getPixel(1, 1);
            val colorLuminance = ColorUtils.calculateLuminance(color)
            MyStatusBarUtil.setStatusBarTextDark(this, colorLuminance >= 0.5);
        }
    }


    /**
     * 设置全屏
     */
    protected fun setScreenFull(isfull: Boolean) {
        // false only skips the call; it does not undo full screen set earlier.
        if (!isfull) {
            return
        }
        doFullScreen()
    }

    private fun doFullScreen(): Boolean {
        return MyStatusBarUtil.doFullScreen(this)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // A returning activity can send exitShareTag; null or empty leaves the stored name
        // unchanged.
        val exitShareTag = data?.getStringExtra("exitShareTag")
        if (!TextUtils.isEmpty(exitShareTag)) {
            Constants.shareExitTransitionName = exitShareTag
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared on every stop, so a shared-element name from a click does not carry to the next
        // screen.
        Constants.shareClickInTransitionName = ""
    }

    fun addViewToViewRoot(view: View) {
        viewRoot?.addView(view)
    }

    fun removeViewForViewRoot(view: View) {
        viewRoot?.removeView(view)
    }

    fun addDialog(baseDialog: BaseDialog) {
        dialogList.add(baseDialog)
    }

    fun removeDialog(baseDialog: BaseDialog) {
        dialogList.remove(baseDialog)
    }

    override fun getDelegate(): AppCompatDelegate {
        // Every AppCompat call goes through the skin delegate.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    /**
     * Sets full screen if asked, then hides the title bar and zeroes the content margin.
     */
    fun goneToolBar(fullScreen: Boolean) {
        setScreenFull(fullScreen);
        setHintTitleBar()
    }

    protected fun setHintTitleBar() {
        root_titleBar?.visibility = View.GONE;
        // The margin is changed on the existing params object without setting it back on the view.
        val layoutParams: FrameLayout.LayoutParams = mainBinding.rootContent.layoutParams as FrameLayout.LayoutParams;
        layoutParams.topMargin = 0;

    }

    protected fun setShowTitleBar() {
        root_titleBar?.visibility = View.VISIBLE;
        val layoutParams: FrameLayout.LayoutParams = mainBinding.rootContent.layoutParams as FrameLayout.LayoutParams;
        // Uses the title height plus the status bar height, the same way addBarHeight does.
        layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.title_height) + StatusBarUtil.getStatusBarHeight(this);
    }

    /**
     * Does nothing when the title bar was not found.
     */
    protected fun setTitle(title: String, color: Int) {
        root_titleBar?.setTitle(title);
        root_titleBar?.setTitleTextColor(color);
    }

    /**
     * A null title is shown as an empty string.
     */
    protected fun setTitle(title: String?) {
        root_titleBar?.setTitle(title ?: "");
    }


}
