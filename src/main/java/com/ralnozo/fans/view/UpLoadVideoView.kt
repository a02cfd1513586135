/*
 * A banner that follows a video publish through PublishVideoHelper callbacks. Each constructor
 * repeats the same setup: inflate the layout, start hidden with progress 0, and register a
 * listener under the fixed key "UpLoadVideoView". init shows the banner with a cover loaded from
 * the local video path, onProgress moves the bar, onSuccess hides it with a toast, and onFail
 * shows a failure message plus a close button. isFails records a failure so that onRefrsh can hide
 * a leftover failure banner.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.tools.PublishVideoHelper
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.ToastUtil

class UpLoadVideoView : LinearLayout {
    /**
     * True only between onFail and the next init; it is read only by onRefrsh.
     */
    private var isFails = false
    constructor(context: Context) : super(context) {
        // With a null root, the layout's own root layout_ attributes are dropped, so addView gives
        // the inflated view default LinearLayout params.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_upload_video, null)
        addView(view)
        // Stays hidden until the publish helper calls init.
        visibility = View.GONE
        findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        findViewById<ProgressBar>(R.id.upload_video_progress).progress = 0
        // The anonymous listener captures this view, so every callback changes this instance's
        // children and visibility.
        PublishVideoHelper.get().addOnPublishListener("UpLoadVideoView",
            object : PublishVideoHelper.OnPublishListener {
                override fun init(videoPath: String) {
                    LogUtils.v("上传视频 init")
                    isFails = false
                    visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text = "上传中"
                    ImageLoader.loadImage_NoWidth_Heigth(
                        context,
                        findViewById<SimpleDraweeView>(R.id.iv_conver),
                        "file://" + videoPath
                    )
                    // Resets the bar so that a value left by an earlier upload does not show at
                    // the start.
                    findViewById<ProgressBar>(R.id.upload_video_progress).progress = 0
                }

                // isFails is already false here because init cleared it.
                override fun onSuccess() {
                    LogUtils.v("上传视频 onSuccess")
                    visibility = View.GONE
                    ToastUtil.showToast("视频发布成功")
                }

                override fun onFail() {
                    LogUtils.v("上传视频 onFail")
                    ToastUtil.showToast("视频发布失败")
                    // Set before the banner is shown so that a later onRefrsh can hide this
                    // failure state.
                    isFails = true
                    visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_content).text = "上传失败，已保存到草稿箱"
                    findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                }

                override fun onProgress(progress: Float) {
                    LogUtils.v("上传视频 onProgress=$progress")
                    // toInt truncates, so 42.9 shows as 42; the bar's maximum comes from the
                    // layout.
                    findViewById<ProgressBar>(R.id.upload_video_progress).progress =
                        progress.toInt()
                }

            })
        // Closing only hides the banner; isFails stays true until the next init.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            visibility = View.GONE
        }
    }

    /**
     * This is the same setup as the one-argument constructor, so any change has to be made in all
     * three.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_upload_video, null)
        addView(view)
        visibility = View.GONE
        findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        findViewById<ProgressBar>(R.id.upload_video_progress).progress = 0
        PublishVideoHelper.get().addOnPublishListener("UpLoadVideoView",
            object : PublishVideoHelper.OnPublishListener {
                override fun init(videoPath: String) {
                    LogUtils.v("上传视频 init")
                    isFails = false
                    visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text = "上传中"
                    ImageLoader.loadImage_NoWidth_Heigth(
                        context,
                        findViewById<SimpleDraweeView>(R.id.iv_conver),
                        "file://" + videoPath
                    )
                    findViewById<ProgressBar>(R.id.upload_video_progress).progress = 0
                }

                override fun onSuccess() {
                    LogUtils.v("上传视频 onSuccess")
                    visibility = View.GONE
                    ToastUtil.showToast("视频发布成功")
                }

                override fun onFail() {
                    LogUtils.v("上传视频 onFail")
                    ToastUtil.showToast("视频发布失败")
                    isFails = true
                    visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_content).text = "上传失败，已保存到草稿箱"
                    findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                }

                override fun onProgress(progress: Float) {
                    LogUtils.v("上传视频 onProgress=$progress")
                    findViewById<ProgressBar>(R.id.upload_video_progress).progress =
                        progress.toInt()
                }

            })
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            visibility = View.GONE
        }
    }

    /**
     * This is the third copy of the same setup; keep it in step with the other two.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_upload_video, null)
        addView(view)
        visibility = View.GONE
        findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
        findViewById<ProgressBar>(R.id.upload_video_progress).progress = 0
        PublishVideoHelper.get().addOnPublishListener("UpLoadVideoView",
            object : PublishVideoHelper.OnPublishListener {
                override fun init(videoPath: String) {
                    LogUtils.v("上传视频 init")
                    isFails = false
                    visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_content).text = "上传中"
                    ImageLoader.loadImage_NoWidth_Heigth(
                        context,
                        findViewById<SimpleDraweeView>(R.id.iv_conver),
                        "file://" + videoPath
                    )
                    findViewById<ProgressBar>(R.id.upload_video_progress).progress = 0
                }

                override fun onSuccess() {
                    LogUtils.v("上传视频 onSuccess")
                    visibility = View.GONE
                    ToastUtil.showToast("视频发布成功")
                }

                override fun onFail() {
                    LogUtils.v("上传视频 onFail")
                    ToastUtil.showToast("视频发布失败")
                    isFails = true
                    visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_content).text = "上传失败，已保存到草稿箱"
                    findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                }

                override fun onProgress(progress: Float) {
                    LogUtils.v("上传视频 onProgress=$progress")
                    findViewById<ProgressBar>(R.id.upload_video_progress).progress =
                        progress.toInt()
                }

            })
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            visibility = View.GONE
        }
    }

    /**
     * Hides the banner only after a failure; during an upload or after a success it leaves
     * visibility alone.
     */
    fun onRefrsh() {
        if (isFails) {
            visibility = View.GONE
        }
    }

}
