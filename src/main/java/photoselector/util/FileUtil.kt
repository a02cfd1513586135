/*
 * Provides file-system helpers: it picks and creates cache or user-visible directories, names
 * downloads by the MD5 of their URL plus a detected extension, writes bytes and bitmaps to disk,
 * copies files and asks the media scanner to index results. Directory paths flow from getRootDir
 * through getDir to getFile, which builds the path and creates only the parent directory.
 * Extension detection tries a local image probe, then MimeTypeMap, then getSuffer's string
 * trimming. Its result feeds getDownFileName and the image, audio and video checks that sort
 * downloads into subfolders. The object holds no mutable state, so calls can be made in any order.
 */
package photoselector.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.sql.Date
import java.text.SimpleDateFormat

object FileUtil {
    /**
     * A path relative to the external storage root, used only when that storage is mounted.
     */
    const val UserMediaPath = "DCIM/Camera"
    private fun isExternalMemoryAvailable(): Boolean {
        return Environment.getExternalStorageState().equals(
            Environment.MEDIA_MOUNTED,
            ignoreCase = true
        )
    }

    /**
     * External storage counts as available only when its state equals MEDIA_MOUNTED, ignoring
     * case. Otherwise this falls back to the external cache through getRootDir(false). The result
     * of mkdirs is not checked, so the returned directory may still be missing.
     */
    fun getUserCanSeeDir(ctx: Context): File {
        val dir: File
        if (this.isExternalMemoryAvailable()) {
            dir = File(Environment.getExternalStorageDirectory().absolutePath, UserMediaPath)
        } else {
            dir = this.getRootDir(ctx, false)
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * A true flag selects the internal cacheDir and false selects externalCacheDir. If
     * externalCacheDir is null, the !! throws, the empty catch swallows it, and the check below
     * falls back to the internal cacheDir.
     */
    private fun getRootDir(context: Context, isInAndroidDataFile: Boolean): File {
        var ret: File? = null
        try {
            ret = if (isInAndroidDataFile) context.cacheDir else context.externalCacheDir
            if (!ret!!.exists()) {
                ret.mkdirs()
            }
        } catch (e: Exception) {
        }
        if (ret == null || !ret.exists()) {
            //拿不到时直接读内部目录
            ret = context.cacheDir
            if (!ret!!.exists()) {
                ret.mkdirs()
            }
        }
        return ret

    }

    /**
     * From API 18 available bytes come straight from StatFs. Older versions multiply blocks by
     * block size, with the size widened to Long first so the product is computed in Long; for
     * example, 1000 blocks of 4096 bytes give 4,096,000.
     */
    fun getAvailableSize(statFs: StatFs): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            statFs.getAvailableBytes()
        } else
            statFs.getAvailableBlocks() * statFs.getBlockSize().toLong()
    }

    /**
     * The comparison is strict, so free space exactly equal to fileSize returns false.
     */
    fun isExternalStorageSpaceEnough(fileSize: Long): Boolean {
        val statFs = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        return getAvailableSize(statFs)> fileSize
    }

    /**
     * dirName may contain slashes, such as "download/picture", because mkdirs creates every
     * missing level.
     */
    fun getDir(parentDir: File, dirName: String): File {
        val dir = File(parentDir, dirName)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun getDir(context: Context, name: String, isInAndroidDataFile: Boolean): File {
        val parentDir = getRootDir(context, isInAndroidDataFile)
        return getDir(parentDir, name)
    }

    /**
     * Only the directory is created here. The returned File itself is not created or opened.
     */
    @JvmStatic
    fun getFile(context: Context, dir: String, fileName: String, isInData: Boolean): File {
        return File(getDir(context, dir, isInData), fileName)
    }

    /**
     * The file goes in the internal cache, since the flag is true, under a name derived from the
     * URL. The same URL therefore always maps to the same path.
     */
    fun getGiftFileDownloadPath(
        ctx: Context,
        url: String,
    ): File {
        return getFile(ctx, "liveift", getDownFileName(url), true)
    }

    /**
     * Each signed digest byte is shifted into 0..255 and written as two hex digits, so -1 becomes
     * "ff" and 5 becomes "05". The result is always 32 characters, or empty if MD5 is unavailable.
     */
    fun MD5(sourceStr: String): String {
        var result = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(sourceStr.toByteArray())
            val b = md.digest()
            var i: Int
            val buf = StringBuffer("")
            for (offset in b.indices) {
                i = b[offset].toInt()
                if (i < 0)
                    i += 256
                if (i < 16)
                    buf.append("0")
                buf.append(Integer.toHexString(i))
            }
            result = buf.toString()
        } catch (e: NoSuchAlgorithmException) {
        }
        return result
    }

    /**
     * A null or empty URL gets a millisecond-timestamp name ending in .jpg. Two such calls in the
     * same millisecond share a path.
     */
    fun getMdealCacheFilePath(ctx: Context, url: String?): File {
        return if (TextUtils.isEmpty(url)) getFile(
            ctx,
            "medalCache",
            System.currentTimeMillis().toString()+".jpg",
            false
        ) else getFile(
            ctx,
            "medalCache",
            getDownFileName(
                url!!
            ),
            false
        )
    }


    /**
     * 根据url获取下载路径
     */
    @JvmStatic
    fun getDownLoadFilePath(context: Context, url: String, isIn: Boolean): File {
        var suffixPath = "download"
        try {
            if (url.startsWith("http")) {
                val extension = getFileExtension(url)
                suffixPath += if (isImageFile(extension)) "/picture"
                else if (isAudioFile(extension)) "/audio"
                else if (isVideoFile(extension)) "/video" else ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getFile(context, suffixPath, getDownFileName(url), isIn)
    }

    fun getDownFileName(url: String): String {
        val fileSuffix: String = getFileExtension(url)
        return MD5(url)+"."+fileSuffix
    }


    fun getCrashLogDir(ctx: Context): File {
        return getDir(ctx, "log", false)
    }

    /**
     * Returns a path in the user-visible directory without creating the file; the name comes from
     * the prefix and a timestamp.
     */
    fun preparePicturePath(context: Context, head: String): String {
        val file = File(getUserCanSeeDir(context), getPictureName(head))
        return file.absolutePath
    }

    /**
     * path is passed through getFileExtension. For an existing local image, the extension
     * therefore reflects its decoded MIME type rather than its name.
     */
    fun getPicUploadTempPath(context: Context, path: String): String {
        val file = getFile(context, "upload", "upload_" + getDownFileName(path), true)
        return file.absolutePath
    }

    fun getVolumePath(ctx: Context, name: String): File {
        return getFile(ctx, "volume", name, true)
    }


    /**
     * 依图编辑，创建输出目录
     */
    fun getTusdkEditFilePath(context: Context, fileName: String): String {
        val file = getFile(context, "tusdk", fileName, true)
        return file.absolutePath
    }

    private fun getPictureName(head: String): String {
        // "HH" is a 24-hour clock. Names within the same second collide.
        return head + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis())) + ".jpeg"
    }

    /**
     * setDataSource throws IllegalArgumentException for a path it cannot open, which is caught
     * below and reported as 0.
     */
    fun getAudioFileDuration(audioFile: File): Long {
        //获取音频的时间
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(audioFile.absolutePath)
            val fileSize = audioFile.length()
            val bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            // Estimates duration as size in bits divided by bitrate in bits per second. For
            // example, a 1,000,000-byte file at 128000 bps gives 8,000,000 / 128000 = 62 seconds,
            // in seconds rather than milliseconds. A file with no or zero bitrate metadata gives 0.
            val rate = bitrate?.toLongOrNull() ?: 0L
            if (rate <= 0L) return 0
            return fileSize * 8 / rate
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return 0
        } finally {
            // Runs on every return path, including the early zero return, so the retriever is
            // always released.
            mmr.release()
        }

    }

    /**
     * Width and height are returned as strings, with "0" when the metadata is missing. Exceptions
     * from setDataSource are not caught and reach the caller, but release still runs.
     */
    fun getVideoFileWidthAndHeight(videoFile: String): Array<String> {
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(videoFile)
            return arrayOf(
                media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "0",
                media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "0"
            )
        } finally {
            media.release()
        }
    }

    /**
     * 创建一个文件并写入字节数组
     */
    fun getFileFromBytes(b: ByteArray, ret: File): File {
        // Any write failure is printed and rethrown, while a failure to close is only printed. An
        // existing file at ret is overwritten.
        var stream: BufferedOutputStream? = null
        try {
            stream = BufferedOutputStream(FileOutputStream(ret))
            stream!!.write(b)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            if (stream != null) {
                try {
                    stream!!.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            }
        }
        return ret
    }

    /**
     * Uses JPEG at quality 100 and returns whatever compress reports.
     */
    @Throws(IOException::class, FileNotFoundException::class)
    fun writeBitmapToFile(bitmap: Bitmap, file: File):Boolean {
        return writeBitmapToFile(bitmap,100, file)
    }

    @Throws(IOException::class, FileNotFoundException::class)
    fun writeBitmapToFile(bitmap: Bitmap, quality:Int, file: File?):Boolean {
        FileOutputStream(file).use {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
        }

    }

    /**
     * 复制单个文件
     *
     * @param oldfile   源文件
     * @param newPath  新文件
     */
    fun copyFile(oldfile: File, newPath: File) {
        // Passes a null context and false, so this overload never triggers a media scan.
        copyFile(null, oldfile, newPath, false)
    }

    /**
     * 复制单个文件
     *
     * @param ctx      上下文
     * @param oldfile   源文件
     * @param newPath  新文件
     * @param showUpdateMei 是否在媒体库显示
     */
    @JvmStatic
    fun copyFile(ctx: Context?, oldfile: File, newPath: File?, showUpdateMei: Boolean) {
        // Nothing is written when oldfile does not exist. Exceptions are caught without
        // rethrowing, so the finally block still sends the scan broadcast when requested. A null
        // ctx skips the broadcast through the safe call.
        try {
            if (oldfile.exists()) {
                //文件存在时
                FileInputStream(oldfile).use { inStream ->
                    //读入原文件
                    FileOutputStream(newPath).use { fs ->
                        val buffer = ByteArray(1444)
                        // Copies in 1444-byte chunks until read returns -1, writing only the bytes
                        // actually read in each chunk.
                        var byteread = inStream.read(buffer)
                        while (byteread != -1) {
                            fs.write(buffer, 0, byteread)
                            byteread = inStream.read(buffer)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            if (showUpdateMei) {
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(newPath)
                ctx?.sendBroadcast(intent)
            }
        }
    }

    /**
     * 判断文件是否存在
     */
    fun isFileExists(strFile: String?): Boolean {
        // Returns false for null or empty input, and otherwise reports whether anything, file or
        // directory, exists at the path.
        if (TextUtils.isEmpty(strFile)) {
            return false
        }
        val f = File(strFile!!)
        return f.exists()
    }

    /**
     * 根据目标大小压缩照片
     */
    fun compressBitmap(bitmap: Bitmap, sizeLimit: Long): Bitmap {
        // sizeLimit is in kilobytes, and the size check uses integer division, so 1,100,000 bytes
        // counts as 1074 KB.
        val baos = ByteArrayOutputStream()
        //质量压缩方法，把压缩后的数据存放到baos中
        var options = 100
        var quality = options
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        var length = baos.toByteArray().size
        // Quality steps down by 10 through 90, 80 and so on to 0, which is at most ten
        // recompressions. At quality 0 the loop stops even if the data is still over the limit.
        while (length / 1024 > sizeLimit) {//判断如果图片大于sizeLimit(KB),继续压缩
            baos.reset()//重置baos即清空baos
            //第一个参数：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            options -= 10//每次都减少10
            options = Math.max(0, options)
            quality = options
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)

            length = baos.toByteArray().size
            if (quality == 0) break
        }

        // Decodes the last compressed bytes into a new Bitmap. The input bitmap is left as it was
        // and is not recycled.
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().size)
    }

    /**
     * A width or height of 0 means use the view's own size. createBitmap rejects zero dimensions,
     * so the view must be laid out or explicit sizes must be given.
     */
    fun getViewBitmap(view: View, width: Int = 0, height: Int = 0): Bitmap {
        val bitmap = Bitmap.createBitmap(
            if (width == 0) view.width else width,
            if (height == 0) view.height else height,
            Bitmap.Config.ARGB_8888
        )

        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun saveViewBitmapToFile(ctx: Context, view: View, key: String): File {
        val bitmap =  getViewBitmap(view)
        return saveBitmap(ctx, bitmap, File(getUserCanSeeDir(ctx), "$key.jpeg").absolutePath)
    }

    @JvmStatic
    fun saveBitmap(ctx: Context, bitmap: Bitmap?, outputPath: String): File {
        val pictureFile = File(outputPath)
        if (bitmap == null) {
            return pictureFile
        }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        val bytes = out.toByteArray()

        try {
            FileOutputStream(pictureFile).use { fos ->
                fos.write(bytes, 0, bytes.size)
                fos.flush()
            }
            this.scanMediaForFile(ctx, pictureFile.absolutePath)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        return pictureFile
    }

    @JvmStatic
    fun delete(filePath: String?): Boolean {
        if (TextUtils.isEmpty(filePath)) {
            return false
        }
        val f = File(filePath!!)
        return if (f.isFile && f.exists()) f.delete() else false
    }

    /**
     * The scan is asynchronous, and its callback only logs the path and the resulting URI.
     */
    fun scanMediaForFile(ctx: Context, filePath: String?) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        MediaScannerConnection.scanFile(ctx, arrayOf(filePath), null) { s, uri ->
            Log.d("scanMedia", (s ?: "") + " -->" + (uri ?: ""))
        }
    }

    /**
     * 获取文件扩展名
     */
    fun getFileExtension(str: String?): String {
        // For an existing local file, it decodes only the image bounds to read the MIME type, so
        // "image/png" yields "png". Any failure there falls through to the name-based steps.
        // Name-based lookup tries MimeTypeMap first and then getSuffer.
        var str = str
        str = str?:""
        if (TextUtils.isEmpty(str)) return ""
        var exe = ""
        if (!str!!.startsWith("http")) {
            try {
                val imgFile = File(str)
                if (imgFile.exists()) {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(str, options)
                    val mimeType = options.outMimeType

                    Log.d("mimeType", "  二进制：" + mimeType)
                    if (mimeType.contains("image/")) exe =
                        mimeType.replace("image/", "").toLowerCase()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        if (!TextUtils.isEmpty(exe)) return exe
        var temp = MimeTypeMap.getFileExtensionFromUrl(str)
        if (!TextUtils.isEmpty(temp)) exe = temp!!.toLowerCase()
        if (TextUtils.isEmpty(exe)) exe = getSuffer(str)
        return exe
    }

    private fun getSuffer(murl: String?): String {
        if (murl == null) return ""
        try {
            if (TextUtils.isEmpty(murl)) {
                return ""
            }
            var url = murl
            var index = url.indexOf("@!")
            if (index != -1) {
                url = url.substring(0, index)
            }

            index = url.indexOf("?xcode")
            if (index != -1) {
                url = url.substring(0, index)
            }

            index = url.indexOf("?")
            if (index != -1) {
                url = url.substring(0, index)
            }
            index = url.indexOf("@")
            if (index != -1) {
                url = url.substring(0, index)
            }
            index = url.lastIndexOf(".")
            var tip = ""
            if (index != -1) {
                val i = index + 1
                tip = url.substring(i).lowercase()
            }
            if (TextUtils.isEmpty(tip)) {
                index = murl.lastIndexOf(".")
                if (index >= 0) {
                    val i = index + 1
                    tip = murl.substring(i)
                }
                index = tip.indexOf("@")
                if (index >= 0) {
                    tip = tip.substring(0, index)
                }
            }
            return tip.lowercase()
        } catch (e: Exception) {

        }

        return ""
    }

    /**
     * Cuts at the last dot, so "a.b.jpg" becomes "a.b" and ".hidden" becomes an empty string. A
     * name with no dot is returned unchanged.
     */
    fun removeExtension(filename: String?): String {
        var filename = filename
        if (filename == null) return ""
        if (filename.isNotEmpty()) {
            var index = filename.lastIndexOf('.')
            if (index > -1 && index < filename.length) {
                filename = filename.substring(0, index)
            }
        }
        return filename
    }

    /**
     * A non-empty fullPath overrides fileExt. Matching is case-insensitive against a fixed list,
     * and an empty extension returns false.
     */
    fun isVideoFile(fileExt: String? = null, fullPath: String? = null):Boolean {
        var fileExtT = fileExt
        if (!TextUtils.isEmpty(fullPath)) {
            fileExtT = getFileExtension(fullPath)
        }
        if (TextUtils.isEmpty(fileExtT)) return false
        val videoExt = arrayOf(
            "mp4", "m3u8", "3gp", "avi", "rm", "rmvb", "mkv", "mov", "m4v"
        )
        var index = videoExt.indexOf(fileExtT?.lowercase() ?: "")
        return index != -1
    }

    /**
     * Same precedence and matching as isVideoFile, using an audio extension list.
     */
    fun isAudioFile(fileExt: String? = null, fullPath: String? = null):Boolean {
        var fileExtT = fileExt
        if (!TextUtils.isEmpty(fullPath)) {
            fileExtT = getFileExtension(fullPath)
        }
        if (TextUtils.isEmpty(fileExtT)) return false
        val videoExt = arrayOf(
            "mp3", "aac", "flac", "amr", "wav", "m4a", "ogg"
        )
        var index = videoExt.indexOf(fileExtT?.lowercase() ?: "")
        return index != -1
    }

    /**
     * Same precedence and matching as isVideoFile, using an image extension list.
     */
    fun isImageFile(fileExt: String? = null, fullPath: String? = null): Boolean {
        var fileExtT = fileExt
        if (!TextUtils.isEmpty(fullPath)) {
            fileExtT = getFileExtension(fullPath)
        }
        if (TextUtils.isEmpty(fileExtT)) return false
        val videoExt = arrayOf(
            "jpg", "jpeg", "png", "gif", "webp", "apng", "bmp"
        )
        var index = videoExt.indexOf(fileExtT?.lowercase() ?: "")
        return index != -1
    }

    /**
     * Everything from the first "@" is dropped before hashing, so "x.jpg@!small" and "x.jpg" give
     * the same name. Null or empty input returns an empty string.
     */
    fun getTransitionName(path: String?): String {
        var url = path?:""
        if(TextUtils.isEmpty(url)) return ""
        var index = url.indexOf("@")
        if(index!=-1) {
            url = url.substring(0, index)
        }
        return MD5(url)
    }

    /**
     * Both arguments go through !!, so null context or fileName throws. The file sits in the
     * external cache through getRootDir(false).
     */
    fun getVideoConvertPath(context: Context?, fileName: String?): String? {
        return getFile(context!!, "videoConver", fileName!!, false).absolutePath
    }
}
