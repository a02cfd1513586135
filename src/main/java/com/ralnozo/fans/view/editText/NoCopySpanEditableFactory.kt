/*
 * Editable.Factory that puts each given NoCopySpan across the whole new text, inclusive at both
 * ends, so the spans grow with edits.
 */
package com.ralnozo.fans.view.editText

import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        val spanned = SpannableStringBuilder.valueOf(source)
        for (span in spans)
            spanned.setSpan(span, 0, source.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spanned
    }
}
