/*
 * Uploads files one after another: each successful response records a FileUploadInfo and only then
 * starts the next index, so one upload runs at a time. The loading dialog, if requested, closes in
 * finish, which runs at the end or at the first failure. results holds only finished items, so
 * after a failure onComplete receives those uploaded before it. results is never cleared, so a
 * second startUpload appends to the first run's list.
 */
package com.ralnozo.fans.http.upload

import android.content.Context
import android.graphics.BitmapFactory
import com.ralnozo.fans.dialog.LoadingDialog
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.WindowUtil
import photoselector.util.FileUtil
import java.io.File

/**
 * 依次把多个本地文件传到上传服务器。每传完一个回调 onItemUploaded，全部完成或任一失败时回调 onComplete；
 * 图片（isImage）或视频（isVideo）会读出宽高填进 FileUploadInfo。
 */
class FileUploadProcess(
    private val context: Context,
    private val paths: ArrayList<String>,
    private val isImage: Boolean,
    private val isVideo: Boolean,
    private val showDialog: Boolean,
    private val onProgress: ((Int) -> Unit)?,
    private val onItemUploaded: ((FileUploadInfo) -> Unit)?,
    private val onComplete: (Boolean, List<FileUploadInfo>) -> Unit
) {
    private val results = ArrayList<FileUploadInfo>()
    private var dialog: LoadingDialog? = null

    fun startUpload() {
        if (showDialog) {
            dialog = WindowUtil.showLoadingDialog(context, "上传中")
        }
        // An empty paths list finishes at once, reporting success with an empty list.
        upload(0)
    }

    private fun upload(index: Int) {
        // Reached after the last success, when index equals paths.size.
        if (index >= paths.size) {
            finish(true)
            return
        }
        val path = paths[index]
        // The trailing lambda reports overall progress, with each finished file counting as 100.
        // For example, with 4 files and the third (index 2) at 50, it reports (200 + 50) / 4 = 62
        // after integer division.
        ApiUtil.getInstance().uploadFile(context, File(path), object : OkHttpHelper.CallBack {
            override fun onResponse(resultStr: String?) {
                // Width and height come from the local file, read after its upload succeeds.
                val size = getSize(path)
                // A null response is stored as an empty string.
                val info = FileUploadInfo(path, resultStr ?: "", size[0], size[1])
                results.add(info)
                onItemUploaded?.invoke(info)
                // The next file starts only from this success callback.
                upload(index + 1)
            }

            override fun onFailure(errMsg: String?, errno: String?) {
                // The remaining files are not attempted, and errMsg and errno are not passed on.
                finish(false)
            }
        }) { progress, _, _, _, _ ->
            // 总进度：已传完的文件各算 100，加上当前文件的进度
            onProgress?.invoke((index * 100 + progress) / paths.size)
        }
    }

    private fun getSize(path: String): IntArray {
        if (isImage) {
            // inJustDecodeBounds reads only the header, filling outWidth and outHeight without
            // allocating pixels; a file that cannot be decoded leaves both at -1.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            return intArrayOf(options.outWidth, options.outHeight)
        }
        if (isVideo) {
            val size = FileUtil.getVideoFileWidthAndHeight(path)
            return intArrayOf(size[0].toInt(), size[1].toInt())
        }
        // With neither flag set, the size is 0 by 0.
        return intArrayOf(0, 0)
    }

    private fun finish(success: Boolean) {
        // Nulling the dialog keeps a second finish from closing it again.
        dialog?.Close()
        dialog = null
        onComplete(success, results)
    }
}
