/*
 * Prepares an EditText for span-bound content. It clears the text, installs an editable factory
 * with a span watcher for DataBindingSpan, and routes delete key presses to a helper. newSpannable
 * builds span text from a ContentData.
 */
package com.ralnozo.fans.view.editText

import android.text.Spannable
import android.view.KeyEvent
import android.widget.EditText
import com.ralnozo.fans.view.editText.span.DataBindingSpan
import com.ralnozo.fans.view.editText.watcher.SelectionSpanWatcher

class ATMethod : Method {
    override fun init(editText: EditText) {
        editText.setText(null)
        editText.setEditableFactory(NoCopySpanEditableFactory(SelectionSpanWatcher(DataBindingSpan::class)))

        editText.setOnKeyListener { v, keyCode, event ->
            var res = false

            // 处理del按键
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val helper = KeyCodeDeleteHelper()
                // Only a DEL key-down is handled; returning true consumes the event, and false
                // lets the default delete run.
                res = helper.onDelDown((v as EditText).text)
            }

            res
        }
    }

    override fun newSpannable(data: ContentData): Spannable {
        return SpanFactory.newSpannable(data.getSpannedName(), data)
    }
}
