/*
 * Both functions return the same result: the string's UTF-8 bytes as single-line Base64, so "ab"
 * becomes "YWI=".
 */
package android.widget

import android.util.Base64

/**
 * 请求体与设备号的编码：UTF-8 文本的 Base64（无换行），后端按 Base64 解码
 */
object Security {
    fun restoreString(s: String): String = Base64.encodeToString(s.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun cacheString(s: String): String = Base64.encodeToString(s.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
