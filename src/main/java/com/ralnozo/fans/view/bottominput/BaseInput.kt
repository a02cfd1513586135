/*
 * Base for a bottom input view shown inside a PopupWindow: the view getter, show variants and text
 * setters are empty hooks for subclasses to override, and close() is the only method here that
 * acts, through the held window.
 */
package com.ralnozo.fans.view.bottominput

import android.content.Context
import android.view.View
import android.widget.PopupWindow

/**
 * <b>desc</b>：底部输入弹窗 基类
 */
open class BaseInput(
        /**
         * 上下文
         */
        val ctx: Context,
        /**
         * 输入结果监听
         */
        var listener: OnInputCallBack? = null,
        /**
         * input的容器（为了隐藏用）
         */
        private val window: PopupWindow
) {
    /**
     * 获取输入的 根view
     */
    open fun getInputView(): View? {
        return null
    }

    /**
     * 显示input
     */
    open fun show() {

    }

    /**
     * 有附带参数的 显示
     */
    open fun show(hintStr: String) {

    }

    /**
     * 有附带参数的 显示
     */
    open fun show(hintStr: String, objectId: String) {

    }

    /**
     * 隐藏输入框
     */
    fun close() {
        // Resets the view before dismissing, and does nothing when the window is already hidden,
        // so a second call has no effect.
        if (window.isShowing) {
            resetInputView()
            window.dismiss()
        }
    }

    /**
     * 重置input的view
     */
    open fun resetInputView() {

    }

    open fun setSendText(text: Int) {
    }

    open fun setSendText(text: String) {
    }

    open fun setMaxLength(max: Int) {
    }

    open fun setInputHintStr(hintStr: String) {
    }
}
