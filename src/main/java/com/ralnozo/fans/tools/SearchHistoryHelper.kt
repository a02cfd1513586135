/*
 * Keeps a most-recent-first list of up to five search strings, saved as one JSON array string
 * under the "searchHistory" preference key. Each add reads the whole list through getData, changes
 * it in memory and writes it all back, and the shared instance comes from get().
 */
package com.ralnozo.fans.tools

import android.text.TextUtils
import com.alibaba.fastjson.JSONException
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.utils.JsonUtils

class SearchHistoryHelper private constructor() {

    private val MAX = 5

    fun add(text: String?) {
        if (TextUtils.isEmpty(text))
            return
        // Every earlier copy of the text is removed first so it appears once at the front, e.g.
        // [b, a, c] plus a gives [a, b, c].
        val datas = getData()
        val iterator = datas.iterator()
        while (iterator.hasNext()) {
            val t = iterator.next()
            if (t == text) {
                iterator.remove()
            }
        }
        datas.add(0, text!!)

        // A list of five or more after the insert keeps only its first five, so the oldest entry
        // is dropped.
        val items = if (datas.size >= 5) {
            datas.subList(0, MAX)
        } else {
            datas
        }
        SharePrefrenceHelper.getInstance().putString("searchHistory", JsonUtils.getString(items))
    }

    fun getData(): ArrayList<String> {
        val str = SharePrefrenceHelper.getInstance().getString("searchHistory", "")
        // An empty or cleared value, or one that fails to parse as JSON, gives a new empty list
        // instead of an exception.
        if (TextUtils.isEmpty(str)) {
            return arrayListOf()
        }

        return try {
            ArrayList(JsonUtils.parseBeans(str, String::class.java))
        } catch (e: JSONException) {
            e.printStackTrace()
            arrayListOf()
        }

    }

    fun clear() {
        SharePrefrenceHelper.getInstance().putString("searchHistory", "")
    }

    companion object {

        private var instance: SearchHistoryHelper? = null
            get() {
                // Created on first read and reused after that.
                if (field == null) {
                    field = SearchHistoryHelper()
                }
                return field
            }

        fun get(): SearchHistoryHelper {
            return instance!!
        }
    }
}
