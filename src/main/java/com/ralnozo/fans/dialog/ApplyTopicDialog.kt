/*
 * Alert dialog that cannot be cancelled, drawn on a transparent window with the keyboard hidden.
 * Its only exit is the close view, which dismisses the dialog and finishes the host activity. ctx
 * must be an AppCompatActivity, or that cast throws.
 */
package com.ralnozo.fans.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.ralnozo.fans.R

class ApplyTopicDialog(val ctx: Context) : AlertDialog(ctx) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.color.transparent
            )
        )
        // 设置软键盘
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.dialog_apply_topic)
        // Back presses and outside touches are blocked, which leaves tv_close as the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val tv_close = findViewById<View>(R.id.tv_close)
        tv_close?.setOnClickListener {
            dismiss()
            (ctx as AppCompatActivity).finish()
        }
    }

    /**
     * Forwards straight to show().
     */
    fun Open() {
        super.show()
    }

}
