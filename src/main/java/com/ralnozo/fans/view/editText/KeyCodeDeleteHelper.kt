package com.ralnozo.fans.view.editText

import android.text.Selection
import android.text.Spannable

class KeyCodeDeleteHelper {
    /**
     * On delete key down, selects the markup that ends at the cursor wholly.
     * @param text
     * @return true if a markup was selected from a collapsed selection
     */
    fun onDelDown(text: Spannable): Boolean {
        val selStart = Selection.getSelectionStart(text)
        val selEnd = Selection.getSelectionEnd(text)
        val spans = text.getSpans(selStart, selEnd, ContentData::class.java)
        var markup: ContentData? = null
        var firstMarkup = false
        for (span in spans) {
            // Only a mention ending exactly at the selection start counts. The first one found
            // wins.
            if (text.getSpanEnd(span) == selStart) {
                markup = span
                firstMarkup = selStart == selEnd
                break
            }
        }
        if (markup != null) {
            // Selecting the whole mention lets the next delete remove it in one step.
            Selection.setSelection(text, text.getSpanStart(markup), text.getSpanEnd(markup))
        }
        // True only when the selection was a bare cursor.
        return firstMarkup
    }
}
