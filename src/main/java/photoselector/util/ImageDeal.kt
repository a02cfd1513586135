/*
 * Bitmap helpers built on BitmapFactory and ExifInterface. getImageOpt reads only the header size.
 * getBitmapFromFile uses that size to pick a power-of-two sample, decodes, then rotates by the
 * EXIF angle. compressPic relies on getBitmapFromFile to shrink large non-GIF files into a JPEG in
 * the cache directory. All work runs on the calling thread.
 */
package photoselector.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * 图片尺寸、方向、缩放和压缩
 */
object ImageDeal {

    /**
     * 只读宽高（outWidth/outHeight），读不出时为 null
     */
    fun getImageOpt(file: File): BitmapFactory.Options? {
        if (!file.exists()) return null
        val opt = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, opt)
        // A non-positive size means the header could not be read.
        return if (opt.outWidth > 0 && opt.outHeight > 0) opt else null
    }

    /**
     * EXIF 方向（ExifInterface.ORIENTATION_*），读不到时为 0
     */
    fun getImageOrientation(path: String): Int {
        return try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 按 width x height 以内采样解码，并按 EXIF 方向转正
     */
    fun getBitmapFromFile(file: File, width: Int, height: Int): Bitmap? {
        val opt = getImageOpt(file) ?: return null
        var sample = 1
        // Doubles the sample size until both sides fit. Example: a 4000x3000 image within
        // 1920x1920 tries 1, then 2, then 4, and decodes at 1000x750.
        while (opt.outWidth / sample > width || opt.outHeight / sample > height) sample *= 2
        val decode = BitmapFactory.Options()
        decode.inSampleSize = sample
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, decode) ?: return null
        // Only the three pure rotations are applied. Normal, flipped or unknown orientations
        // return the bitmap as decoded.
        val degrees = when (getImageOrientation(file.absolutePath)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Rotating by 90 or 270 swaps the sides, so a 1000x750 bitmap comes out as 750x1000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * 日志用："宽x高 大小KB"
     */
    fun getDebugString(path: String): String {
        val file = File(path)
        val opt = getImageOpt(file)
        // Unreadable images show as 0x0, and the size is in whole KB, rounded down.
        return "${opt?.outWidth ?: 0}x${opt?.outHeight ?: 0} ${file.length() / 1024}KB"
    }

    /**
     * 长图：高度超过宽度的 3 倍
     */
    fun isLargerPicture(width: Int, height: Int): Boolean {
        // Example: 100x301 counts as a long image, while 100x300 does not.
        return width > 0 && height > 0 && height > width * 3
    }

    fun resizeImage(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // When the size already matches, the same instance is returned, not a copy.
        if (bitmap.width == width && bitmap.height == height) return bitmap
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * 超过 maxSizeMb 的图片（GIF 除外）缩到长边 1920 以内、按 JPEG 重新保存；回调压缩后（或原来）的路径
     */
    fun compressPic(context: Context, maxSizeMb: Int, path: String, callback: (String) -> Unit) {
        val file = File(path)
        // The limit is in bytes, so maxSizeMb 2 means 2097152. GIFs are matched by extension,
        // ignoring case, and are never re-encoded.
        if (path.endsWith(".gif", true) || file.length() <= maxSizeMb * 1024L * 1024L) {
            callback(path)
            return
        }
        // Fits the image within 1920 on each side before rotation.
        val bitmap = getBitmapFromFile(file, 1920, 1920)
        if (bitmap == null) {
            callback(path)
            return
        }
        val out = File(context.cacheDir, "compress_" + System.currentTimeMillis() + ".jpg")
        try {
            // Writes at quality 85, and use closes the stream even if compress throws.
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
            callback(out.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(path)
        }
    }
}
