/*
 * Defines what a mention strategy does: attach to an edit text and build spans.
 */
package com.ralnozo.fans.view.editText

import android.text.Spannable
import android.widget.EditText

interface Method {
    fun init(edt: EditText)

    fun newSpannable(data: ContentData): Spannable
}
