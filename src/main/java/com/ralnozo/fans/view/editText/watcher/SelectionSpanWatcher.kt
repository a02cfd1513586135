/*
 * Keeps each end of the selection out of the inside of spans of the given class by moving an end
 * that lands strictly inside one to that span's nearer edge. As a SpanWatcher on the text, it sees
 * each move of the selection markers. selStart and selEnd remember the last offsets handled, so an
 * end that did not move is not rechecked.
 */
package com.ralnozo.fans.view.editText.watcher

import android.text.NoCopySpan
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * 光标或选区的一端落进 kClass 类型的 span（如 @某人）中间时，移到离它近的那一端，保证整块选中或整块跳过
 */
class SelectionSpanWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcher, NoCopySpan {
    private var selStart = 0
    private var selEnd = 0

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what === Selection.SELECTION_END && selEnd != nstart) {
            selEnd = nstart
            // Setting the selection fires this callback again, but the new offset is on the span's
            // edge rather than strictly inside it, so nearestEdge returns null and the adjustment
            // stops.
            nearestEdge(text, nstart)?.let { Selection.setSelection(text, Selection.getSelectionStart(text), it) }
        }
        if (what === Selection.SELECTION_START && selStart != nstart) {
            selStart = nstart
            nearestEdge(text, nstart)?.let { Selection.setSelection(text, it, Selection.getSelectionEnd(text)) }
        }
    }

    private fun nearestEdge(text: Spannable, index: Int): Int? {
        val span = text.getSpans(index, index, kClass.java).firstOrNull {
            text.getSpanStart(it) < index && index < text.getSpanEnd(it)
        } ?: return null
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        // Ties go to the end: in a span from 2 to 6, index 4 snaps to 6, while index 3 snaps to 2.
        return if (abs(index - end) > abs(index - start)) start else end
    }
}
