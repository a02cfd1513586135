/*
 * Shows a dialog as a view added to the hosting activity's view root. show runs the subclass's
 * onCreate, which must call setContentView to inflate the layout and attach it, and then registers
 * the dialog. dismiss removes the view and unregisters the dialog.
 */
package com.ralnozo.fans.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class BaseDialog(newBaseActivity: NewBaseActivity) {
    protected var dialogView: View? = null

    protected var newBaseActivity: NewBaseActivity? = newBaseActivity

    open fun show() {
        onCreate()
        if (dialogView == null) {
            throw Exception("BaseDialog未设置setContentView")
        }
        newBaseActivity!!.addDialog(this)
    }

    open fun dismiss() {
        if (newBaseActivity != null) {
            newBaseActivity!!.removeViewForViewRoot(dialogView!!)
        }
        newBaseActivity!!.removeDialog(this)
    }

    fun setContentView(layoutResID: Int) {
        // Only the first call inflates and attaches a layout, and later calls are ignored.
        if (this.dialogView != null) {
            return
        }
        dialogView = LayoutInflater.from(
            newBaseActivity
        ).inflate(layoutResID, null)
        if (newBaseActivity != null) {
            newBaseActivity!!.addViewToViewRoot(dialogView!!)
        }
    }

    abstract fun onCreate()
    fun <T : View> findViewById(id: Int): T {
        return dialogView!!.findViewById(id)
    }

    val context: Context
        get() = newBaseActivity as Context
}
