/*
 * Loads typefaces from font files in assets and caches each one in a map on the companion object,
 * keyed by asset path, so all instances share the cache. Each getter turns a fixed index into a
 * path with getPath and then fetches the typeface through getTypefaceByMap.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils

class SpecialFont(private val ctx: Context) {
    companion object {
        private val styleMap = HashMap<String, Typeface>()
    }


    private var font_thin = 0 //细体
    private val font_butter = 1
    private val font_ExtraBold = 2
    /**
     * Stays -1 in this class, so getPath returns null and typeface gives Typeface.DEFAULT.
     */
    private var fontIndex = -1


    private fun getPath(index: Int): String? {
        return when (index) {
            font_thin -> "fonts/Alibaba-PuHuiTi-Light.otf"
            font_butter -> "fonts/font_butter.ttf"
            font_ExtraBold -> "fonts/Gilroy-ExtraBold.otf"
            else -> null
        }
    }

    val typeface: Typeface?
        get() {
            val path = getPath(fontIndex)
            return getTypefaceByMap(path)
        }
    val typeface_Thin: Typeface?
        get() {
            val path = getPath(font_thin)
            return getTypefaceByMap(path)
        }
    val typeface_ExtraBold: Typeface?
        get() {
            val path = getPath(font_ExtraBold)
            return getTypefaceByMap(path)
        }
    val typeface_Butter:Typeface?
    get(){
        val path = getPath(font_butter)
        return getTypefaceByMap(path)
    }

    /**
     * A null or empty path returns Typeface.DEFAULT. The first request for a path creates the
     * typeface from assets and stores it; later requests return the cached object.
     */
    private fun getTypefaceByMap(path: String?): Typeface? {
        if (TextUtils.isEmpty(path)) {
            return Typeface.DEFAULT
        }
        if (styleMap.get(path) == null) {
            val create = Typeface.createFromAsset(ctx.assets, path)
            styleMap[path!!] = create
        }
        return styleMap[path]
    }
}
