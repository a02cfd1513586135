/*
 * Binds to an EditText and rewrites its own text as "typed/max" on every change, so 12 characters
 * with a maximum of 140 reads "12/140".
 */
package com.ralnozo.fans.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView

/**
 *  显示editText已输入和总的字数
 */
class EditNumTextView : AppCompatTextView {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * A null EditText is ignored. Each call adds another watcher without removing earlier ones,
     * and maxLength is only shown, not enforced.
     */
    fun setView(editText: EditText?, maxLength: Int) {
        editText ?: return
        // Shows 0 even if the EditText already holds text, until the first change.
        setText(0, maxLength)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var length = editText.text.length
                setText(length, maxLength)
            }

        })
    }

    /**
     * This overload takes two numbers and calls the inherited CharSequence form of setText.
     */
    private fun setText(inoutLength: Int, totalLength: Int) {
        setText("$inoutLength/$totalLength")
    }

}
