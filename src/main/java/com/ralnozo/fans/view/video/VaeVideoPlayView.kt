/*
 * Shows a video player with a cover image, a bottom play/pause bar and a back button, built on
 * JCVideoPlayer. setUp measures the video with ansyData, chooses how the cover is scaled and loads
 * the cover. Each base state change then runs through setUiWitStateAndScreen, which sets the
 * loading view, the start button, the cover and the play/pause icon. Base events, prepare and
 * completion callbacks are reported for the attached Music to StreamPlayerLog. When an article is
 * set, a long press offers saving the video or toggling its favourite flag. Playback UI mode hides
 * the start button, and taps on the video then toggle the bottom bar.
 */
package com.ralnozo.fans.view.video

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.jiecao.playerui.JCMediaManager
import com.jiecao.playerui.JCVideoPlayer
import com.ralnozo.fans.R
import com.ralnozo.fans.able.OnCollect_FavoriteListener
import com.ralnozo.fans.bean.ArticleDetailBean
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.event.CancelCollectEvent
import com.ralnozo.fans.extensions.dissmissProgressBar
import com.ralnozo.fans.extensions.getScreenHeight
import com.ralnozo.fans.extensions.getScreenWidth
import com.ralnozo.fans.extensions.setProgressBarContent
import com.ralnozo.fans.extensions.showProgressBar
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.CollectUtils
import com.ralnozo.fans.utils.DownloadUtils
import com.ralnozo.fans.utils.FansImageUtil
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.MathUtils
import com.ralnozo.fans.utils.NetWorkUtil
import com.ralnozo.fans.utils.UmengUtil
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.music.log.StreamPlayerLog
import com.ralnozo.music.model.Music

import io.rong.eventbus.EventBus

import org.lasque.tusdkvideodemo.utils.VideoUtils

import photoselector.util.FileUtil

/**
 * 视频播放控件
 */
class VaeVideoPlayView : JCVideoPlayer {

    /**
     * When true, onAutoCompletion prepares the player again, so playback restarts after each
     * completion.
     */
    var isCyclePlay = false//设置是否需要循环播放
    private lateinit var iv_play_pause_btn: ImageView
    lateinit var loadingView: View
    private lateinit var videoThum: SimpleDraweeView
    private lateinit var back: View

    /**
     * Without this article, a long press falls back to the base behaviour and collect returns at
     * once.
     */
    private var articleDetailBean: ArticleDetailBean? = null//视频详情的bean
    /**
     * Kept only so save can download the same address that was set up.
     */
    private var videoUrl: String? = ""

    /**
     * The current visibility of layout_bottom, toggled by taps on the video in playback UI mode.
     */
    private var isShowLayoutBottom = false
    private var isPlayBackUIMode = false//是否需要回放模式的UI
    private lateinit var layout_bottom: LinearLayout
    /**
     * Gets the new bottom-bar visibility before showLayoutBottom applies it.
     */
    private var listener: ((isShow: Boolean) -> Unit)? = null
    /**
     * When non-null, prepare, pause, restart, complete and stop events are logged for it.
     */
    var music: Music?= null

    override fun getLayoutId(): Int = R.layout.layout_vae_video_preview

    override fun init(context: Context?) {
        super.init(context)
        startButton.visibility = View.GONE
        layout_bottom = findViewById(R.id.layout_bottom)
        videoThum = findViewById(R.id.videoThum)
        loadingView = findViewById(R.id.loading)
        back = findViewById(R.id.back)
        iv_play_pause_btn=findViewById(R.id.iv_play_pause_btn)
        // The bottom bar and the loading view start hidden; showLayoutBottom and the state handler
        // reveal them.
        layout_bottom.visibility = View.GONE
        loadingView.visibility = View.GONE
        textureViewContainer.setOnTouchListener(null)
        back.setOnClickListener(this)
        iv_play_pause_btn.setOnClickListener(this)
    }

    @JvmOverloads
    constructor(ctx: Context, atts: AttributeSet? =null):super(ctx,atts)


    /**
     * 底部ui根据状态显示
     * @param show 是否显示底部ui
     */
    fun showLayoutBottom(show: Boolean) {
        isShowLayoutBottom = show
        if (show) {//需要显示layout_bottom
            layout_bottom.visibility=View.VISIBLE
        } else {
            layout_bottom.visibility=View.GONE
        }
    }

    /**
     * 隐藏topView
     */
    fun hideTopView() {
        topContainer.visibility = View.GONE
    }

    /**
     * Reads the video size and picks the cover scale type. A portrait source such as 720×1280 sets
     * useSpecial and uses CENTER_CROP. Landscape, square or an unknown 0×0 size uses FIT_CENTER.
     */
    private fun ansyData(url: String?) {
        // useSpecial is reset first, so a failed or null lookup leaves it false.
        useSpecial = false
        if (url == null) return
        try {
            if (url.startsWith("http")) {//远程视频
                val info = FansImageUtil.getImageInfo(url)
                if (info.isDataOkay) {
                    videoWidth = info.width
                    videoHeight = info.height
                } else {
                    videoWidth = 0
                    videoHeight = 0
                }
            } else {//本地视频
                val fileWidthAndHeight = FileUtil.getVideoFileWidthAndHeight(url)
                // The local size comes back as strings, and each is parsed through Float so values
                // like "720.0" still become ints.
                videoWidth = fileWidthAndHeight[0].toFloat().toInt()
                videoHeight = fileWidthAndHeight[1].toFloat().toInt()
            }

            var scalingUtils: ScalingUtils.ScaleType
            if (videoWidth > 0 && videoHeight > 0 && videoWidth < videoHeight) {
                useSpecial = true
                scalingUtils = ScalingUtils.ScaleType.CENTER_CROP
            } else {
                scalingUtils = ScalingUtils.ScaleType.FIT_CENTER
            }
            setThumScaleType(scalingUtils)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUp(url: String?, screen: Int) {
        if (TextUtils.isEmpty(url)) return
        ansyData(url)
        // This overload always passes 4 to the base and uses the video address itself as the
        // cover.
        super.setUp(url, 4)
        LogUtils.e("video","视频地址：$url")
        displayThumPic(url!!)
    }

    /**
     *
     * @param videoUrl JCVideoPlayer内部才播放视频的url
     * @param videoCover 视频封面的url
     * @param screen
     */
    fun setUp(videoUrl: String?,videoCover:String?, screen: Int,articleDetailBean: ArticleDetailBean? =null) {
        this.videoUrl = videoUrl
        this.articleDetailBean = articleDetailBean
        // The fields are stored before the empty check, so even an empty address replaces the
        // previous article and URL.
        if (TextUtils.isEmpty(videoUrl)) return
        ansyData(videoUrl)
        super.setUp(videoUrl, screen)
        LogUtils.e("video","视频地址：$videoUrl")
        var url =videoUrl
        // A non-empty cover wins; otherwise the video address is loaded as the cover image.
        if(!TextUtils.isEmpty(videoCover)) url = videoCover
       if(TextUtils.isEmpty(url)){
           videoThum.visibility = View.GONE
       }else{
           displayThumPic(url!!)
           videoThum.visibility = View.VISIBLE
       }
    }

    /**
     * Runs after the base update on each state change, so these visibility settings take
     * precedence over the base ones.
     */
    override fun setUiWitStateAndScreen(state: Int) {
        super.setUiWitStateAndScreen(state)
        updateStartImage()
        when (state) {
            1 -> {//准备中
                loadingView.visibility=View.VISIBLE
                startButton.visibility = View.GONE
                iv_play_pause_btn.setImageResource(R.drawable.video_pausebtn)
            }
            2 -> {//播放中
                loadingView.visibility=View.GONE
                videoThum.visibility =View.GONE
                startButton.visibility = View.GONE
                iv_play_pause_btn.setImageResource(R.drawable.video_pausebtn)
            }
            0 ,6-> {//初始状态、播放完成
                if(!isPlayBackUIMode)
                    startButton.visibility = View.VISIBLE
                videoThum.visibility =View.VISIBLE
                loadingView.visibility=View.GONE
                iv_play_pause_btn.setImageResource(R.drawable.video_playbtn)
            }
            5 -> {//暂停
                if(!isPlayBackUIMode)
                    startButton.visibility = View.VISIBLE
                iv_play_pause_btn.setImageResource(R.drawable.video_playbtn)
            }
        }
        // On Wi-Fi the initial state shows the pause icon with no start button, which overrides
        // the state-0 branch above.
        if (NetWorkUtil.isWifi(context)) {
            when (state) {
                6 -> {
                    if(!isPlayBackUIMode)
                        startButton.visibility = View.VISIBLE
                    iv_play_pause_btn.setImageResource(R.drawable.video_playbtn)
                }
                0 -> {
                    startButton.visibility = View.GONE
                    iv_play_pause_btn.setImageResource(R.drawable.video_pausebtn)
                }
            }
        }
        //本地文件或已缓存完成时，隐藏加载进度
        if (url.startsWith("/") || (url.startsWith("http") && JCMediaManager.getProxy().isCached(url))) {
            loadingView.visibility=View.GONE
        }
    }


    /**
     * 更新中间播放按钮的图标
     */
    private fun updateStartImage() {
        // State 2 shows a pause icon and state 7 an error icon; every other state shows play.
        if (currentState == 2) {
            startButton.setImageResource(R.drawable.jc_click_pause_selector)
        } else if (currentState == 7) {
            startButton.setImageResource(R.drawable.jc_click_error_selector)
        } else {
            startButton.setImageResource(R.drawable.jc_click_play_selector)
        }
    }

    /**
     * 开始播放封面的视频
     */
    fun startPlayVideo(){
        // The media player is prepared before event 0 is reported to the base and the logging
        // hook.
        prepareMediaPlayer()
        onEvent(0)
    }


    override fun onClick(v: View?) {
        // In playback UI mode a tap toggles the bottom bar; otherwise it acts as a press of the
        // start button.
        if (v == textureViewContainer) {//如果点击的是视频区域，则进行处理
            if(isPlayBackUIMode){
                listener?.invoke(!isShowLayoutBottom)
                showLayoutBottom(!isShowLayoutBottom)
            }else {
                super.onClick(startButton)
            }
            return
        }
        if (v == back) {
            backPress()
        }else if(v== iv_play_pause_btn) {
            // The play/pause button is routed through the start button's base handling. Execution
            // then falls through, so the base also receives the original view, as it does after
            // backPress.
            super.onClick(startButton)
        }

        super.onClick(v)
    }

    private fun setThumScaleType(scaleType: ScalingUtils.ScaleType) {
        // A new hierarchy is built on each call, so only the latest scale type and the 100 ms fade
        // apply.
        videoThum.hierarchy =
                GenericDraweeHierarchyBuilder(context.resources).setActualImageScaleType(scaleType).setFadeDuration(100)
                        .build()
    }

    private fun displayThumPic(path: String) {
        var path = path
        if (path.startsWith("/")) path = "file://$path"
        LogUtils.e("video","视频封面：$path")
       // Decoding is capped at half the screen width and height.
       ImageLoader.loadImage(context,videoThum,path,context.getScreenWidth()/2,context.getScreenHeight()/2,null)
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        if(isCyclePlay) prepareMediaPlayer()//循环播放
    }

    /**
     * Base event types 3, 4 and 6 are logged as pause, restart and complete for the attached
     * Music.
     */
    override fun onEvent(type: Int) {
        super.onEvent(type)
        if(type==3){
            music?.let { StreamPlayerLog.getInstance().OnPause(it) }
        }else if(type==4){
            music?.let { StreamPlayerLog.getInstance().OnRestart(it) }
        }else if(type==6){
            music?.let { StreamPlayerLog.getInstance().OnComplete(it) }
        }
    }

    override fun onCompletion() {
        super.onCompletion()
        music?.let { StreamPlayerLog.getInstance().OnStop(it) }
    }

    override fun onPrepared() {
        super.onPrepared()
        music?.let { StreamPlayerLog.getInstance().OnStart(it,"6") }
    }

    override fun onLongClickSurface(v: View?): Boolean {
        // Without an article there is no menu, only the base long-click result.
        articleDetailBean?:return super.onLongClickSurface(v)
        // The second label reflects the current favourite flag, so the menu shows "cancel
        // favourite" for an article that is already a favourite.
        val items = arrayOf("保存",if (articleDetailBean!!.favoriteFlag) "取消收藏" else "收藏")
        WindowUtil.showItemDialog(context,items) { index ->
            when(index){
                0->save()
                1->collect()
            }
        }
        // The base result is returned whether or not the dialog was shown.
        return super.onLongClickSurface(v)
    }

    /**
     * Downloads videoUrl under the article author's id and shows progress in a dialog, which is
     * dismissed on success or error.
     */
    private fun save(){
        context.showProgressBar("下载中 0%")
        DownloadUtils.downloadVideo(context,videoUrl,articleDetailBean?.addUserId,object :
                VideoUtils.OnVideoDownloadListener{
            override fun onProgress(progress: Float) {
                // The fraction is scaled by 100 and truncated by toInt, so a product of 37.9 shows
                // as 37%.
                context.setProgressBarContent("下载中 ${MathUtils.mul_Float(progress,100f).toInt()}%")
            }

            override fun onCompleted(videoPath: String?) {
                context.dissmissProgressBar()
            }

            override fun onError(e: Exception?) {
                context.dissmissProgressBar()
            }
        })
    }

    private fun collect(){
        // The action follows the current flag: a favourited article is cancelled, any other is
        // collected.
        articleDetailBean?:return
        val type = if (articleDetailBean!!.favoriteFlag) CollectUtils.Type.cancle else CollectUtils.Type.Collent_Favorite
        val map = HashMap<String,String>()
        map["from"] = "视频纯净模式"
        UmengUtil.onEvent(context,"collection",map)
        // The view's context must be an Activity because of this cast.
        CollectUtils.collent_Favorite(context as Activity,CollectUtils.TargetType.tieZi,type,articleDetailBean!!.id,object : OnCollect_FavoriteListener{
            override fun OnPraiseSucess(result: String?, bean: PostBean?, list: MutableList<PostBean>?, postition: Int) {
                // The local flag changes only after the server reports success, and a
                // CancelCollectEvent is then posted. On failure nothing changes, so the next long
                // press shows the same choice.
                articleDetailBean!!.favoriteFlag =!articleDetailBean!!.favoriteFlag
                EventBus.getDefault().post(CancelCollectEvent())
            }

            override fun OnFail(errMsg: String?, errNo: String?) {
            }

        })
    }

    /**
     * 设置进入回放模式
     */
    fun setPlayBackUIMode(){
        // In this mode the state handler never shows the start button again, and taps on the video
        // toggle the bottom bar instead of playing.
        this.isPlayBackUIMode = true
        startButton.visibility = View.GONE
    }

    fun setOnClickVideoViewListener(listener: (isShow: Boolean) -> Unit){
        this.listener = listener
    }

}
