/*
 * Shows large animated gifts over a live room, one at a time, by queueing gift chat entities in a
 * LinkListData and advancing it with cycleCheck once each gift is done. For each queued gift, the
 * first list callback starts downloading its SVGA file and the second marks the duration done.
 * Whichever of these two completes last calls addOneItem. That method parses the cached file under
 * a 5000 ms timeout with retries, then adds a full-screen SVGAImageView and a sender banner to the
 * container, and writes a line to the chat list. onFinished removes both views and moves the queue
 * on, whether playback ended or retries ran out.
 */
package tencent.qcloud.xiaozhibo.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.doOnLayout

import com.alibaba.fastjson.JSON
import com.facebook.drawee.view.SimpleDraweeView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.extensions.dip2px
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.LinkListData
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.OpenUtils

import java.io.File
import java.io.FileInputStream

import photoselector.util.FileUtil

import tencent.qcloud.xiaozhibo.audience.TCGiftModel
import tencent.qcloud.xiaozhibo.common.msg.TCChatEntity
import tencent.qcloud.xiaozhibo.common.msg.TCChatListAdapter

/**
 * The container comes from target or, when target is null, from the Activity content view, so ctx
 * must then be an Activity.
 */
class LiveGiftManager(private val ctx: Context, val target: ViewGroup? = null) : SVGACallback, Handler.Callback {
    private val svgParser = SVGAParser.shareParser()
    private val TAG = "LiveBigGift"
    private val retryTimes = 3
    private val retryId = 32
    private var retryIndex = 0
    /**
     * Each parse attempt gets this long before handleMessage treats it as stalled.
     */
    private val svgaParserTimeOut: Long = 5000 //svag处理最大时间，超过则认为处理超时，进行下一次处理
    var chatListAdapter: TCChatListAdapter? = null

    private val retryHandle = Handler(this)
    private var targetConainer: ViewGroup? = target

    /**
     * The first callback resets both readiness flags before downloading, so a flag left over from
     * the previous gift cannot trigger this one early.
     */
    private val linkList = LinkListData<TCChatEntity>(null, 300L, {
        isDownloadDone = false
        isDuratonDone = false
        downloadMedal(it)
        LogUtils.e(TAG, "checkStart")
    }, {
        LogUtils.e(TAG, "durationDone")
        isDuratonDone = true
        val giftModel = it.forGiftModel()
        // Only http paths are downloaded; any other path skips display and advances the queue
        // straight away.
        if ((giftModel?.giftAnimationPath ?: "").startsWith("http")) {
            if (isDownloadDone) {
                LogUtils.e(TAG, "durationDone---isDownloadDone")
                addOneItem(it)
            } else {
                LogUtils.e(TAG, "没有下载完")
            }
        } else {
            LogUtils.e(TAG, "继续linklist")
            // 继续下一个
            cycleCheck("linkList-callback")
        }
    })

    init {
        svgParser.init(ctx)
        linkList.setExtraTag("-" + TAG)
        // Reassigned here even though the property already holds target, to apply the content-view
        // fallback.
        targetConainer = if (target == null) {
            (ctx as Activity).window.decorView.findViewById(android.R.id.content)
        } else {
            target
        }
    }

    /**
     * Removes pending timeout messages, so no retry can run on a manager that has been torn down.
     */
    fun dispose() {
        linkList.dispose()
        retryHandle.removeCallbacksAndMessages(null)
    }

    private var isDownloadDone = false
    private var isDuratonDone = false
    /**
     * Incremented for every parse attempt; a parse callback whose captured token no longer matches
     * belongs to an older attempt and is ignored.
     */
    private var parseToken = 0
    private fun cycleCheck(from: String) {
        LogUtils.e(TAG, "cycleCheck from:" + from)
        linkList.cycleCheck()
    }

    /**
     * The text is prefixed with "我送了" when the sender's userId equals the stored current user id,
     * otherwise "送了", followed by the gift name and " x" plus the count.
     */
    private fun addSendGiftText(data: TCChatEntity?) {
        if (Constants.showWhoSendGiftInChatList.not()) {
            return
        }
        if (data == null) {
            return
        }
        if (chatListAdapter == null) {
            return
        }
        // Parses data.content on its own rather than using forGiftModel.
        val giftModel: TCGiftModel = JSON.parseObject(data.content, TCGiftModel::class.java)
        chatListAdapter?.addMsg(TCChatEntity(data.userInfo, (if (data.userInfo.userId == SharePrefrenceHelper.getInstance().userId)
            "我送了 " else "送了 ") + (
                giftModel.giftName
                + " x" +
                giftModel.giftNum), 4))
    }

    /**
     * Null entities are dropped; each non-null one is queued and the cycle is (re)started.
     */
    fun addAGift(data: TCChatEntity?) {
        data?.let {
            linkList.addCache(it)
            linkList.startCycleCheck()
        }
    }

    private fun dissGiftDescView() {
        val giftDescView = targetConainer?.findViewById<View>(R.id.id_live_gift_desc_view)
        giftDescView?.apply {
            // Moves the banner up by half its height while fading it out over 200 ms, then removes
            // it from the container.
            animate().translationY(-this.height * 0.5f).alpha(0f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(200).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        removeViewById(R.id.id_live_gift_desc_view)
                    }
                }).start()
        }
    }

    /**
     * Runs when the SVGA playback ends and also when handleMessage gives up, so it is the single
     * place that clears both views and advances the queue.
     */
    override fun onFinished() {
        dissGiftDescView()
        removeViewById(R.id.id_live_gift_view)
        cycleCheck("onFinished")
    }

    override fun onPause() {

    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    /**
     * FrameLayout and RelativeLayout get a 35dp-high banner centred horizontally with a 100dp top
     * margin; any other container gets plain params with no position.
     */
    private fun getGiftDescParams(): ViewGroup.LayoutParams {
        return when (targetConainer) {
            is FrameLayout -> {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ctx.dip2px(35)).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = ctx.dip2px(100)
                }
            }
            is RelativeLayout -> {
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ctx.dip2px(35)).apply {
                    topMargin = ctx.dip2px(100)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }
            else -> {
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ctx.dip2px(35))
            }
        }
    }

    /**
     * The animation always fills the container, with params matching the container type.
     */
    private fun getGiftParams(): ViewGroup.LayoutParams {
        return when (targetConainer) {
            is FrameLayout -> {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            is RelativeLayout -> {
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            else -> {
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    private fun getSvgaImageView(): SVGAImageView {
        return SVGAImageView(ctx).apply {
            id = R.id.id_live_gift_view
            // One loop means the animation plays once; the manager is its callback, so the end of
            // playback reaches onFinished.
            loops = 1
            callback = this@LiveGiftManager
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Tagging the inflated root with id_live_gift_desc_view lets dissGiftDescView and
     * removeViewById find the banner later.
     */
    private class giftViewHolder(view: View) {
        val itemview = view
        val userHead = view.findViewById<SimpleDraweeView>(R.id.userHead)
        val userName = view.findViewById<TextView>(R.id.userName)
        val giftName = view.findViewById<TextView>(R.id.giftName)

        init {
            view.id = R.id.id_live_gift_desc_view
        }
    }

    private fun getGiftView(): giftViewHolder {
        // Inflated with no parent, so the root's XML layout params are not applied;
        // addUserInfoViewToContainer supplies them.
        val root = LayoutInflater.from(ctx).inflate(R.layout.item_big_gift_display, null)
        return giftViewHolder(root)
    }

    private fun waitParseSvgaFile(file: File, callback: (result: Boolean, videoItem: SVGAVideoEntity?) -> Unit) {
        LogUtils.e(TAG, "开始解析svga,文件地址：" + file.absolutePath + " ")
        // The parser's cache key is the MD5 of the file path, so the same local file maps to the
        // same key.
        svgParser.decodeFromInputStream(FileInputStream(file), FileUtil.MD5(file.absolutePath), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                LogUtils.e(TAG, "svag解析成功")
                callback(true, videoItem)
            }

            override fun onError() {
                LogUtils.e(TAG, "接收svag文件出错")
                callback(false, null)
            }
        }, true)
    }

    private fun showUserInfo(data: TCChatEntity?) {
        if (data == null) {
            return
        }
        if (targetConainer == null) {
            return
        }
        // An entity without userInfo shows no banner.
        val userInfo = data.userInfo ?: return
        getGiftView().apply {
            // The "@w_90" suffix is appended to the avatar URL as is.
            ImageLoader.loadImage_NoWidth_Heigth(ctx, userHead, userInfo.userAvatar + "@w_90")
            userHead.setOnClickListener {
                OpenUtils.OpenUserPagerActivity(ctx, userInfo.userId, 0, "直播小礼物头像点击")
            }
            userName.text = userInfo.userName + " " + "送了 "
            giftName.text = data.forGiftModel()?.giftName ?: "未知礼物"

            addUserInfoViewToContainer(this.itemview)
        }
    }

    private fun addUserInfoViewToContainer(view: View) {
        targetConainer?.addView(view, getGiftDescParams())
        // Height is only known after layout, so the view is placed one own-height below its slot
        // and transparent, then slides up with an overshoot and fades in over 300 ms.
        view.doOnLayout {
            view.translationY = view.height.toFloat()
            view.alpha = 0f
            view.animate().translationY(0F).alpha(1f).setInterpolator(OvershootInterpolator())
                .setDuration(300).start()
        }

    }

    private fun removeViewById(viewId: Int) {
        // Skips removal while the Activity is finishing; a non-Activity context always removes.
        if (ctx !is Activity || !ctx.isFinishing) {
            val view = targetConainer?.findViewById<View>(viewId)
            view?.apply {
                if (view is SVGAImageView) {
                    // Detaching the callback means a view that was taken out of the container no
                    // longer calls back into this manager.
                    view.callback = null
                }
                targetConainer?.removeView(this)
            }
        }
    }

    /**
     * Throws when there is no container.
     */
    private fun addToParentAndAnimation(view: View, data: TCChatEntity?) {
        if (targetConainer == null) {
            throw IllegalArgumentException("礼物容器不能为空")
        }
        // findViewById returns only the first match, so the previous animation view is removed to
        // keep exactly one view with this id.
        removeViewById(R.id.id_live_gift_view)
        targetConainer?.addView(view, getGiftParams())
        showUserInfo(data)
        addSendGiftText(data)
    }

    /**
     * Retry trace: the first attempt runs with retryIndex 0, and the timeouts raise it to 1, 2 and
     * 3, each calling addOneItem again. A fourth timeout sees 3, which is not below retryTimes,
     * and calls onFinished, so at most four parse attempts run, each 5000 ms apart.
     */
    override fun handleMessage(msg: Message): Boolean {
        try {
            LogUtils.e(TAG, "handleMessage--->进入超时处理")
            // Only TCChatEntity payloads are handled; for any other payload nothing happens and
            // true is still returned.
            val data = msg.obj as? TCChatEntity
            data?.apply {
                if (retryIndex < retryTimes) {
                    retryIndex++
                    LogUtils.e(TAG, "handleMessage--->svga处理超时或者没有回调回来,重试次数:" + retryIndex)
                    addOneItem(data, retryIndex)
                } else {
                    LogUtils.e(TAG, "handleMessage--->达到最大重试次数，丢弃，进行下一次")
                    onFinished()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(TAG, "handleMessage--->Exception")
            // Any exception during a retry still advances the queue, so one failure does not stall
            // it.
            onFinished()
        }
        return true
    }

    private fun sendTimeOutMessage(data: TCChatEntity, requestSetCounterNumber: Int) {
        // Sets the counter from the caller: a fresh addOneItem passes 0 and resets it, while
        // handleMessage passes the incremented value.
        retryIndex = requestSetCounterNumber
        LogUtils.e(TAG, "sendTimeOutMessage--->开始对svag处理倒计时" + svgaParserTimeOut)
        retryHandle.obtainMessage(retryId).apply {
            obj = data
            retryHandle.sendMessageDelayed(this, svgaParserTimeOut)
        }
    }

    private fun removeTimeOut() {
        LogUtils.e(TAG, "removeTimeOut--->取消svag处理倒计时" + svgaParserTimeOut)
        retryHandle.removeMessages(retryId)
    }

    /**
     * requestSetCounterNumber defaults to 0 for a new gift; handleMessage passes its retry count.
     */
    private fun addOneItem(data: TCChatEntity, requestSetCounterNumber: Int = 0) {
        LogUtils.e(TAG, "addOneItem")
        val file = FileUtil.getGiftFileDownloadPath(ctx, data.forGiftModel().giftAnimationPath)
        if (file.exists()) {
            sendTimeOutMessage(data, requestSetCounterNumber)
            // Taking a new token here invalidates any parse still running from an earlier attempt
            // for this gift.
            val token = ++parseToken
            waitParseSvgaFile(file) { result: Boolean, item: SVGAVideoEntity? ->
                if (token != parseToken) return@waitParseSvgaFile
                // A current-token callback cancels the pending timeout before the result is used,
                // so a late success is not followed by a retry.
                removeTimeOut()
                if (result) {
                    getSvgaImageView().apply {
                        addToParentAndAnimation(this, data)
                        // videoItem is non-null whenever result is true, because onComplete passes
                        // both.
                        setVideoItem(item!!)
                        startAnimation()
                    }
                    LogUtils.e(TAG, "svga成功，显示成功")
                } else {
                    // A failed parse skips this gift and advances the queue; it is not retried.
                    cycleCheck("waitParseSvgaFile--failure")
                }
            }
        } else {
            // A missing file, for example after a failed download, also skips this gift.
            cycleCheck("addOneItem---file not exist")
        }
    }

    private fun downloadMedal(data: TCChatEntity) {
        val url = data.forGiftModel()?.giftAnimationPath ?: ""
        if (url.startsWith("http")) {
            // Files already on disk are reused; only missing ones are downloaded.
            val file = FileUtil.getGiftFileDownloadPath(ctx, url)
            if (!file.exists()) {
                LogUtils.e(TAG, "文件不存在，需要下载：" + url)
                OkHttpHelper.download(url, file, false, true, object : OkHttpHelper.CallBack {
                    override fun onResponse(result: String?) {
                        LogUtils.e(TAG, "下载成功：" + file.absolutePath)
                        // Set to true in both the success and failure callbacks, so the paired
                        // duration callback never waits forever.
                        isDownloadDone = true
                        if (isDuratonDone) {
                             addOneItem(data)
                        }
                    }

                    override fun onFailure(errMsg: String?, errNo: String?) {
                        LogUtils.e(TAG, "下载失败-->" + url)
                        isDownloadDone = true
                        if (isDuratonDone) {
                           cycleCheck("download-onFailure")
                        }
                    }
                }) { progress, _, _, _, _ ->
                    LogUtils.e(TAG, "下载进度：" + progress)
                }
            } else {
                // With the file already present, display waits only for the duration callback,
                // which then calls addOneItem.
                isDownloadDone = true
                LogUtils.e(TAG, "文件存在不需要下载")
            }
        } else {
            // Non-http paths leave isDownloadDone false; the duration callback advances the queue
            // for them without checking it.
            LogUtils.e(TAG, "downloadMedal:" + url)
        }
    }
}
