/*
 * Reads the width, height and size encoded in an image path as a bracketed "[w_h_size]" segment.
 * It returns zeros when that segment is missing or malformed, and isDataOkay tells callers whether
 * both dimensions came out positive.
 */
package com.ralnozo.fans.utils

object FansImageUtil {
    /**
     * 解析图片，从地址中的 [宽_高_大小] 读取图片信息
     */
    fun getImageInfo(path: String): ImageInfo {
        try {
            var sPosition = -1
            // The first "[" is taken here and the last "]" below, so the segment runs from the
            // first opening bracket to the last closing one.
            run loop@{
                (0 until path.length).forEach {
                    if ("[" == path[it].toString()) {
                        sPosition = it
                        return@loop
                    }
                }
            }
            var ePosition = -1
            run loop@{
                (path.length - 1 downTo 0).forEach {
                    if ("]" == path[it].toString()) {
                        ePosition = it
                        return@loop
                    }
                }
            }
            // If the last "]" comes before the first "[", substring throws and the all-zero result
            // is returned.
            if (sPosition != -1 && ePosition != -1) {
                val split = path.substring(sPosition + 1, ePosition)
                        .split("_")
                var width = 0
                var height = 0
                var size = 0
                // Parts after the third are ignored and missing parts stay 0. Each value is parsed
                // as a float and then truncated, so "[720.5_1280_3.9]" gives 720, 1280 and 3. A
                // non-numeric part throws, and the all-zero result is returned.
                split.indices.forEach {
                    if (it == 0) {
                        width = split[it].toFloat().toInt()
                    } else if (it == 1) {
                        height = split[it].toFloat().toInt()
                    } else if (it == 2) {
                        size = split[it].toFloat().toInt()
                    }
                }
                return ImageInfo(path, width, height, size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ImageInfo(path, 0, 0, 0)
    }

    data class ImageInfo(val url: String, val width: Int, val height: Int, val size: Int)  {
        val isDataOkay get() = width > 0 && height > 0
    }

}
