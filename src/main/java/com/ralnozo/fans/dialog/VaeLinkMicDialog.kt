/*
 * Shows a confirmation dialog for a link-mic request that carries a title, an avatar and cancel
 * and OK buttons. The buttons only forward their taps to the registered OnClickListener and do not
 * close the dialog themselves. The content is set in onCreate, so setTitle and setAvatar only find
 * their views once the dialog has been created, for example after show().
 */
package com.ralnozo.fans.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.tools.ImageLoader

class VaeLinkMicDialog : AlertDialog {
    private var onclicklistener: OnClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vae_linkmic)
        // Without a registered listener, tapping either button has no effect.
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener { v: View? ->
            if (onclicklistener != null) {
                onclicklistener!!.onClickCancle()
            }
        }
        findViewById<TextView>(R.id.tv_OK).setOnClickListener { v: View? ->
            if (onclicklistener != null) {
                onclicklistener!!.onClickOK()
            }
        }
    }

    /**
     * Writes into the layout's own title view rather than the dialog's window title.
     */
    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_title).setText(title)
    }

    fun setAvatar(avatarUrl: String) {
        ImageLoader.loadImage(context, findViewById<SimpleDraweeView>(R.id.sdv_header), avatarUrl)
    }

    fun setOnClickListener(onclicklistener: OnClickListener) {
        this.onclicklistener = onclicklistener
    }

    interface OnClickListener {
        fun onClickCancle()
        fun onClickOK()
    }
}
