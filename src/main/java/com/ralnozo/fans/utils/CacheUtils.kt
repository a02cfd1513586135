/*
 * Measures and clears the app's cache folders. The internal cache is always covered, and the
 * external cache and external files folders are covered only when external storage is mounted.
 * Both the size walk and the delete walk recurse through folders and skip any subfolder whose name
 * is on the ignore list, so those folders are neither counted nor removed. getTotalCacheSize adds
 * up raw byte counts and hands the total to getFormatSize to build a readable string.
 */
package com.ralnozo.fans.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 缓存工具
 *
 */
object CacheUtils {

    //忽略不清空
    private val ingoreList = arrayListOf(
            "video-cache",
            "kit",
            "fresco_image_cache",
            "medalCache",
            "liveift")

    /**
     * 获取缓存大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
            cacheSize += getFolderSize(context.getExternalFilesDir(null))
        }

        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除缓存
     */
    @Throws(Exception::class)
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
            deleteDir(context.getExternalFilesDir(null))
        }
    }

    @Throws(Exception::class)
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            LogUtils.e("缓存文件", dir.name)
            // Folders are matched by name alone, at any depth. Because an ignored folder is left
            // in place, its parent is never empty, so the parent's own delete below fails and the
            // parent stays too.
            if (ingoreList.contains(dir.name)) {//忽略列表中的文件夹，不进行删除
                LogUtils.e("缓存文件", "不删除----------" + dir.name)
                return true
            }
            val children = dir.list()
            for (i in children.indices) {
                // The result of each child deletion is discarded; a child that fails to delete
                // only shows up as its parent's delete failing.
                deleteDir(File(dir, children[i]))
            }
        }
        // This removes the file, or the folder once it has been emptied, so the top-level cache
        // folder passed in is deleted as well.
        return dir!!.delete()
    }

    /**
     * 获取文件夹大小
     * Context.getExternalFilesDir() --> SDCard/Android/data/你的应用的包名/files/ 目录，一般放一些缓存数据
     * Context.getExternalCacheDir() --> SDCard/Android/data/你的应用包名/cache/目录，一般存放临时缓存数据
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            val fileList = file!!.listFiles()
            for (aFileList in fileList) {
                if (aFileList.isDirectory) {
                    // Unlike deleteDir, only subfolders are checked against the ignore list here,
                    // not the folder passed in.
                    if (ingoreList.contains(aFileList.name)) {
                        continue
                    }
                    size += getFolderSize(aFileList)
                } else {
                    size += aFileList.length()
                }
            }
        } catch (e: Exception) {
            // If listing fails, for example on a null file or a plain file where listFiles gives
            // null, the walk of that folder stops and the bytes counted so far are kept.
            e.printStackTrace()
        }

        return size
    }

    /**
     * 格式化单位
     */
    fun getFormatSize(size: Double): String {
        // Each step divides by 1024 and stops at the first unit whose value reaches 1. For
        // example, 1,572,864 bytes is 1536 KB, which becomes 1.5 MB and gives "1.50MB". Anything
        // under 1024 bytes gives "0K".
        var kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }

        var megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // The value goes through its string form before rounding half up to two places, so
            // 1.005 KB prints as "1.01KB".
            val result = BigDecimal(kiloByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB"
        }

        var gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB")
    }
}
