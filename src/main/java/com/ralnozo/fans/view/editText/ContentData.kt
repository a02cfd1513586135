/*
 * Pairs a JSON string with a display name and renders the name as colored text.
 */
package com.ralnozo.fans.view.editText

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.ralnozo.fans.view.editText.span.DataBindingSpan

data class ContentData(var userInfojson :String,var name :String) :DataBindingSpan {

    fun getSpannedName(): Spannable {
        val string = SpannableString(name)
        // The span covers the whole name, and its exclusive bounds keep text typed at either edge
        // uncolored.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#6CA5FF")), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string as Spannable
    }

}
