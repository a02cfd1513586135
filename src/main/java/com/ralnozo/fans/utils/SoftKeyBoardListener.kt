/*
 * Detects the soft keyboard opening and closing by checking the window's visible height on each
 * global layout pass of the activity's decor view. The first pass only records a baseline. Later
 * passes call listener with true and the shrink, or false and the growth, once the change exceeds
 * 200 pixels.
 */
package com.ralnozo.fans.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 *
 * 监听软键盘
 */
class SoftKeyBoardListener(activity: Activity, private val listener: (Boolean, Int) -> Unit) {

    private var rootViewVisibleHeight = 0//纪录根视图的显示高度

    private val rootView: View = activity.window.decorView
    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            //获取当前根视图在屏幕上显示的大小
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // Zero means no baseline has been stored yet.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
            if (rootViewVisibleHeight == visibleHeight) {
                return@addOnGlobalLayoutListener
            }
            //根视图显示高度变小超过200，可以看作软键盘显示了
            LogUtils.e("KeyBoard---->$visibleHeight")
            // E.g. baseline 1920 and visible 1100 gives 820 > 200, so listener(true, 820) runs and
            // the baseline becomes 1100. Smaller changes leave the baseline as it is, so the next
            // pass compares against the old value.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                listener(true, rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            //根视图显示高度变大超过200，可以看作软键盘隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                listener(false, visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }

        }
    }
}
