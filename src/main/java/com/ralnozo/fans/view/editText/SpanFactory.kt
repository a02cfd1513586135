/*
 * Wraps text in a SpannableString and sets each given span over its full length, exclusive at both
 * ends.
 */
package com.ralnozo.fans.view.editText

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

object SpanFactory {
    fun newSpannable(source: CharSequence, vararg spans: Any): Spannable {
        val spanned = SpannableString.valueOf(source)
        for (span in spans)
            spanned.setSpan(span, 0, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanned
    }
}
