/*
 * Shares horizontal drags between this tab pager and the paged gift list inside the current tab.
 * onInterceptTouchEvent sums the drag since touch-down. When the drag is mostly horizontal,
 * ViewPager may take it only if checkAction finds the inner list at the edge facing the drag.
 * tabFragment must list the pages in adapter order.
 */
package tencent.qcloud.xiaozhibo.audience.gift

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

/**
 * 礼物选择View Pager
 */
class GiftViewPager : ViewPager {

    /**
     * Indexed by currentItem, and the entry found there is cast to GiftListFragment when checked.
     */
    var tabFragment: ArrayList<Fragment>? = null
    private var xLast = 0f
    private var yLast = 0f
    /**
     * Sums of absolute movement since ACTION_DOWN, used to tell a horizontal drag from a vertical
     * one.
     */
    private var xDistance = 0f
    private var yDistance = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = 0f
                xLast = ev.x
                yLast = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                val xDist = curX - xLast
                val yDist = curY - yLast
                xDistance += Math.abs(xDist)
                yDistance += Math.abs(yDist)
                xLast = curX
                yLast = curY
                //只有x轴比y轴大
                if (xDistance > yDistance) {
                    // Leave the gesture to the inner page unless it is already at its edge
                    if (!checkAction(xDist < 0)) {
                        return false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Example: the inner list is on page 2 of mTotalPageSize 3 and the finger moves left
     * (scrollLeft true), which gives true. On page 0 moving left it gives false. A null list, an
     * empty list, or one shorter than currentItem + 1 also gives true.
     */
    private fun checkAction(scrollLeft: Boolean): Boolean {
        if (tabFragment != null && tabFragment!!.size > 0 && currentItem < tabFragment!!.size) {
            val fragment = tabFragment!![currentItem] as GiftListFragment
            if (fragment.currentPageIndex == 0 && !scrollLeft) {
                return true
            } else if (fragment.currentPageIndex == fragment.mTotalPageSize - 1 && scrollLeft) {
                return true
            }
            return false
        }
        return true
    }
}
