/*
 * Bottom-anchored popup that hosts a BaseInput and forwards show calls and text settings to it.
 * Dimming is switched off because setBackWindowAlpha is overridden to do nothing.
 */
package com.ralnozo.fans.view.bottominput

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * <b>desc</b>：底部弹窗
 */
class BottomInputDialog constructor(
        context: Context,
        /**根据指定view的位置底部展示 */
        var showLocView: View? = null,
        private val mListener: OnInputCallBack? = null) : BasePupWindow(context) {

    /**要展示的input
     * 重新设置时 若其listener为空，则使用构造时传入的listener
     */
    var inputView: BaseInput = BaseInput(context, mListener, this)
        set(value) {
            field = value

            // Only a replacement input with no listener of its own receives the constructor
            // listener.
            if (value.listener == null)
                mListener?.let {
                    field.listener = mListener
                }
            // The default value set at construction skips this setter, so the content view and
            // sizing are applied only when inputView is reassigned.
            this.contentView = field.getInputView()
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            // Goes to BasePupWindow's stored listener, so a dismissal still runs the alpha hook
            // before resetting the input.
            this.setOnDismissListener {
                field.resetInputView()
            }
        }


    fun show(hintStr: String, objectId: String) {
        inputView.show(hintStr, objectId)
        show()
    }

    /**
     * 带提示文字的显示
     */
    fun show(hintStr: String) {
        inputView.show(hintStr)
        show()
    }

    override fun setBackWindowAlpha(alpha: Float) {}

    /**
     * 显示输入框
     */
    fun show() {
        // Requires showLocView to be set, since a null value throws here; the popup is shown
        // before the input's own show hook runs.
        this.showAtLocation(showLocView!!, Gravity.BOTTOM, 0, 0)
        inputView.show()
    }

    fun setSendText(text: Int) {
        inputView.setSendText(text)
    }

    fun setSendText(text: String) {
        inputView.setSendText(text)
    }

    fun setMaxLength(max: Int) {
        inputView.setMaxLength(max)
    }

    fun setInputHintStr(hintStr: String) {
        inputView.setInputHintStr(hintStr)
    }
}
