/*
 * Opens and closes the soft keyboard for an EditText or for the activity's focused view. It also
 * decides from a touch event whether an EditText should give up the keyboard. Every method accepts
 * null arguments and returns without acting.
 */
package com.ralnozo.fans.utils

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘的打开、关闭，以及点击输入框外部时是否该收起
 */
object KeyBoardUtils {

    fun openKeybord(editText: EditText?, context: Context?) {
        editText ?: return
        editText.requestFocus()
        // The as? cast leaves imm null when the context is null or the service is not an
        // InputMethodManager, and then nothing happens.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun closeKeybord(editText: EditText?, context: Context?) {
        editText ?: return
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun dismissSoftKeyboard(activity: Activity?) {
        // With no focused view there is no window token to hide the keyboard from, so the method
        // returns.
        val view = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 焦点在输入框上且触点落在输入框之外时返回 true
     */
    fun isShouldHideInput(view: View?, event: MotionEvent?): Boolean {
        // Only EditText views are tested; any other view returns false.
        if (view !is EditText || event == null) return false
        val location = IntArray(2)
        // Checks the event coordinates against the view's rectangle in window coordinates. For
        // example, with left 40 and width 200, x 100 is inside, while x 250 makes the method
        // return true.
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        // The comparisons are strict, so a touch exactly on an edge counts as outside.
        return !(event.x > left && event.x < left + view.width && event.y > top && event.y < top + view.height)
    }
}
