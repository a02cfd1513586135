/*
 * Alert dialog that shows only the dialog_gift_card_use layout, on a transparent window with the
 * soft keyboard kept hidden. All three constructors pass straight to AlertDialog's, and no click
 * listeners are set here.
 */
package com.ralnozo.fans.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.ralnozo.fans.R

class GiftCardUseDialog : AlertDialog {
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {

    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window background lets only the layout's own drawing show, not the
        // default dialog frame.
        window!!.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.color.transparent
            )
        )
        // 设置软键盘
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.dialog_gift_card_use)
    }

}
