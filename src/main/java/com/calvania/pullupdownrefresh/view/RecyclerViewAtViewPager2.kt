/*
 * Records where each touch gesture starts, and on every move compares the horizontal and vertical
 * distance from that point. On the dominant axis, the parent is kept from intercepting only while
 * this list can still scroll in the finger's direction; otherwise the parent may take over. Down
 * always claims the gesture and up or cancel releases it, and every event still reaches the normal
 * RecyclerView handling.
 */
package com.calvania.pullupdownrefresh.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

/**
 * 按滑动方向和自身能否滑动，决定是否禁止父布局拦截触摸事件
 */
class RecyclerViewAtViewPager2 : RecyclerView {
    private var startX = 0
    private var startY = 0
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?: return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // Claiming at down stops the parent from intercepting before the first move has
                // been judged.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val endY = ev.y.toInt()
                val endX = ev.x.toInt()
                val disX = Math.abs(endX - startX)
                val disY = Math.abs(endY - startY)
                // Example: start (100,200), move to (130,210) gives disX 30 and disY 10, so the
                // horizontal branch runs and calls canScrollHorizontally(-30). Equal distances
                // fall to the vertical branch.
                if (disX > disY) {
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX))
                } else {
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY))
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
