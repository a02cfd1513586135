/*
 * Two image helpers report their results through callbacks rather than return values. getBit loads
 * an image through Fresco on a background thread, takes a muted Palette colour from it and posts
 * that colour, as an Int in Message.obj, to the given WeakHandler, falling back to the C4 colour
 * resource. checkPublishImage sends a local image path through Luban compression, skipping empty
 * paths and GIFs, rewrites the result to a new JPEG when its orientation is 6 or 8, and hands the
 * final path to an OnImageListener.
 */
package com.ralnozo.fans.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ralnozo.fans.R
import com.ralnozo.fans.tools.WeakHandler
import photoselector.util.FileUtil
import photoselector.util.ImageDeal
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

object ImageUtils {
    /**
     * Does nothing at all, and posts no message, when url is empty or handler is null; callers
     * waiting on the handler must allow for that case.
     */
    fun getBit(context: Context?, url: String?, handler: WeakHandler?) {
        if (!TextUtils.isEmpty(url) && handler != null) {
            try {
                RxJavaUtil.runOnThread {
                    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setProgressiveRenderingEnabled(true)
                        .build()
                    // The caller context is passed as the pipeline's caller context, and the
                    // fetched image arrives as a decoded bitmap in the subscriber below.
                    val dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, context)
                    // CallerThreadExecutor delivers the callbacks on whichever thread produces the
                    // result, so the palette work below does not run on the main thread unless the
                    // pipeline finishes there.
                    dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                        override fun onNewResultImpl(
                            bitmap: Bitmap?
                        ) {
                            if (bitmap != null) {
                                val palette = Palette.from(bitmap)
                                // generate runs synchronously here, while the bitmap is still
                                // valid. When no muted swatch exists, getMutedColor returns the
                                // C4 default, so the message never carries a missing colour.
                                palette.generate().let { palette ->
                                    val message = handler.obtainMessage()
                                    // The fallback colour is also the default for getMutedColor,
                                    // so both branches give the same value when the image has no
                                    // muted swatch.
                                    val integer = if (palette != null) {
                                        palette.getMutedColor(ContextCompat.getColor(context!!, R.color.C4))
                                    } else {
                                        ContextCompat.getColor(context!!, R.color.C4)
                                    }
                                    message.obj = integer
                                    handler.sendMessage(message)
                                }
                            } else {
                                // A null bitmap still sends a message with the fallback colour, so
                                // the receiver does not need to check message.obj for null.
                                val message = handler.obtainMessage()
                                message.obj = ContextCompat.getColor(context!!, R.color.C4)
                                handler.sendMessage(message)
                            }
                        }

                        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage?>?>) {
                            val message = handler.obtainMessage()
                            message.obj = ContextCompat.getColor(context!!, R.color.C4)
                            handler.sendMessage(message)
                        }
                    }, CallerThreadExecutor.getInstance())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If starting the background task throws, the handler gets the same fallback
                // colour as when the fetch fails.
                val message = handler.obtainMessage()
                message.obj = ContextCompat.getColor(context!!, R.color.C4)
                handler.sendMessage(message)
            }
        }
    }

    /**
     * @param listener 返回压缩后的图片
     */
    @JvmStatic
    fun checkPublishImage(ctx: Context?, path: String, listener: OnImageListener?) {
        // When the path is empty or ends in .gif, the listener gets the unchanged path at once,
        // and Luban is never started.
        if (TextUtils.isEmpty(path)) {
            listener?.OnResult(path)
            return  //没有原图片
        }
        if (path.endsWith(".gif")) {
            listener?.OnResult(path)
            return  //GIF 图片不压缩
        }
        //大于20K的进行压缩
        Luban.with(ctx)
            .load(File(path))
            .ignoreBy(20 * 1024)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // Luban gives back the compressed file, or the original file if it is below the
                // ignoreBy threshold of 20 * 1024 = 20480.
                override fun onSuccess(file: File) {
                    DebugUtils.Log_V(
                        "处理发帖的图片 处理完成   imagePath=" + file.absolutePath
                                + " Size=" + ImageDeal
                            .getDebugString(file.absolutePath)
                    )
                    try {
                        val orientation = ImageDeal.getImageOrientation(file.absolutePath)
                        // Only orientation values 6 and 8 cause the bitmap to be decoded at full
                        // size and saved again. Any other value passes the Luban output path
                        // straight through.
                        if (orientation == 6 || orientation == 8) {
                            val opt = ImageDeal.getImageOpt(file)
                            val bitmap = ImageDeal
                                .getBitmapFromFile(file, opt!!.outWidth, opt.outHeight)
                            val saveDir = FileUtil.getUserCanSeeDir(ctx!!)
                            // The file name comes from the current time in milliseconds, so two
                            // saves in the same millisecond would write to the same file.
                            val fileName = System.currentTimeMillis().toString() + ".jpeg"
                            val desFile = File(saveDir, fileName)
                            FileUtil.saveBitmap(ctx!!, bitmap, desFile.absolutePath)
                            listener?.OnResult(desFile.absolutePath)
                        } else {
                            listener?.OnResult(file.absolutePath)
                        }
                    } catch (e: Exception) {
                        // Any failure while reading the orientation or saving the new file falls
                        // back to the Luban output path, so the listener is still called.
                        e.printStackTrace()
                        listener?.OnResult(file.absolutePath)
                    }
                }

                // If compression fails, the listener gets the original input path.
                override fun onError(e: Throwable) {
                    listener?.OnResult(path)
                }
            }).launch()
    }

    /**
     * Receives the path of the image to use. Depending on the branch taken, this is the original
     * path, the Luban output or the newly saved JPEG.
     */
    interface OnImageListener {
        fun OnResult(path: String)
    }
}
