/*
 * Extends the standard video player so that each setUp call first measures the video, picks a
 * thumbnail scaling from its shape, then passes the URL to the parent player and loads a cover
 * into the thumbnail view. ansyData runs before the cover is displayed because setThumScaleType
 * replaces the thumbnail's whole drawee hierarchy. The fullscreen button is hidden once, during
 * init.
 */
package com.ralnozo.fans.view.video

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.jiecao.playerui.JCVideoPlayerStandard
import com.ralnozo.fans.R
import com.ralnozo.fans.extensions.getScreenHeight
import com.ralnozo.fans.extensions.getScreenWidth
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.FansImageUtil
import com.ralnozo.fans.utils.LogUtils

import photoselector.util.FileUtil

/**
 * @包名 : com.ralnozo.fans.view.video
 */
class VideoPlayerStandard
@JvmOverloads constructor(ctx: Context, atts: AttributeSet? = null) : JCVideoPlayerStandard(ctx, atts) {

    override fun init(context: Context) {
        super.init(context)
        fullscreenButton.visibility = View.GONE
    }


    override fun setUp(url: String?, screen: Int) {
        if (TextUtils.isEmpty(url)) return
        ansyData(url)
        // The screen argument is not used here: mode 2 is always passed, and the video URL itself
        // becomes the cover source.
        super.setUp(url, 2)
        LogUtils.e("video","视频地址："+url)
        displayThumPic(url!!)
    }

    fun setUp(videoUrl: String?, videoCover: String?, screen: Int) {
        if (TextUtils.isEmpty(videoUrl)) return
        ansyData(videoUrl)
        super.setUp(videoUrl, screen)
        LogUtils.e("video","视频地址："+videoUrl)
        // When videoCover is null or empty, the video URL is used as the cover source instead.
        var url = videoCover
        if (TextUtils.isEmpty(videoCover)) {
            url = videoUrl!!
        }

        thumbImageView.visibility = if (TextUtils.isEmpty(url)) {
            View.GONE
        } else {
            displayThumPic(url!!)
            View.VISIBLE
        }
    }

    /**
     * 读取视频宽高并设置封面缩放方式
     * @param url
     */
    private fun ansyData(url: String?) {
        // The flag is reset first so that a portrait result from a previously set video does not
        // carry over, and a null URL stops right after the reset.
        useSpecial = false
        url ?: return
        try {
            // URLs starting with http are probed through FansImageUtil, and anything else is read
            // as a local video file.
            if (url.startsWith("http")) {
                val imageInfo = FansImageUtil.getImageInfo(url)
                if (imageInfo.isDataOkay) {
                    videoWidth = imageInfo.width
                    videoHeight = imageInfo.height
                }
            } else {
                val wh = FileUtil.getVideoFileWidthAndHeight(url)
                videoWidth = wh[0].toFloat().toInt()
                videoHeight = wh[1].toFloat().toInt()
            }
            // Only strictly portrait sizes are cropped. For example, 720x1280 gives CENTER_CROP
            // and sets useSpecial, while 1920x1080, a square size or a zero dimension gives
            // FIT_CENTER.
            setThumScaleType(if (videoWidth > 0 && videoHeight > 0 && videoWidth < videoHeight) {
                useSpecial = true
                ScalingUtils.ScaleType.CENTER_CROP
            } else {
                ScalingUtils.ScaleType.FIT_CENTER
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Builds a fresh hierarchy with a 100 ms fade, replacing what the view had before. The cast
    // requires the layout's thumbnail view to be a SimpleDraweeView.
    private fun setThumScaleType(scaleType: ScalingUtils.ScaleType) {
        (thumbImageView as SimpleDraweeView).hierarchy = GenericDraweeHierarchyBuilder(context.resources)
                .setActualImageScaleType(scaleType)
                .setFadeDuration(100)
                .build()
    }

    private fun displayThumPic(path: String) {
        var url = path
        if (url.startsWith("/")) {
            url = "file://" + url
        }
        LogUtils.e("video","视频封面："+ url)
        // The image is requested at half the screen width and half the screen height.
        ImageLoader.loadImage(context,thumbImageView as SimpleDraweeView,url,getScreenWidth(context)/2,getScreenHeight(context)/2,null)
    }

    override fun getLayoutId() = R.layout.layout_standard
}
