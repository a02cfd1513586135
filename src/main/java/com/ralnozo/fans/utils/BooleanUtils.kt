/*
 * Converts a nullable string to a Boolean, giving false for null or empty input and for any thrown
 * exception.
 */
package com.ralnozo.fans.utils

import android.text.TextUtils

object BooleanUtils {
    /**
     * 字符转boolean
     */
    fun stringToBool(BooleanString: String?): Boolean {
        if (TextUtils.isEmpty(BooleanString)) return false
        return try {
            // parseBoolean ignores case, so "TRUE" gives true, while any other text such as "yes"
            // or "1" gives false.
            java.lang.Boolean.parseBoolean(BooleanString!!)
        } catch (e: Exception) {
            false
        }

    }
}
