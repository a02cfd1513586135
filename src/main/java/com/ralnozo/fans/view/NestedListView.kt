/*
 * Makes a ListView that can act as a nested-scrolling child through androidx's
 * NestedScrollingChildHelper, switched on by needNestedScroll(true). While no helper exists, the
 * query and dispatch calls fall back to the framework ListView behavior. Once a helper exists,
 * each call is forwarded to it. Every call with true builds a fresh helper, and a call with false
 * only disables the existing one; it never removes it.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

open class NestedListView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ListView(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Starts false, so init creates no helper and the view acts as a plain ListView until
     * needNestedScroll(true) is called.
     */
    private var needNestedScroll = false
    private var mChildHelper: NestedScrollingChildHelper? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * With the false default, this routes through the setNestedScrollingEnabled override, which
     * does nothing while mChildHelper is null.
     */
    init {
        needNestedScroll(needNestedScroll)
    }


    /**
     * Order matters here: the helper must exist before isNestedScrollingEnabled is assigned,
     * because the override only forwards to a non-null helper. Calling with true a second time
     * replaces the helper, and the old helper's state is lost.
     */
    fun needNestedScroll(need: Boolean) {
        if (need) {
            mChildHelper = NestedScrollingChildHelper(this)
        }
        this.needNestedScroll = need
        this.isNestedScrollingEnabled = need
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        mChildHelper?.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean {
        if(mChildHelper == null){
            return super.isNestedScrollingEnabled()
        }
        return mChildHelper?.isNestedScrollingEnabled?:false
    }

    override fun startNestedScroll(axes: Int): Boolean {
        if(mChildHelper == null){
            return super.startNestedScroll(axes)
        }
        return mChildHelper?.startNestedScroll(axes)?:false
    }

    override fun stopNestedScroll() {
        mChildHelper?.stopNestedScroll()
    }

    override fun hasNestedScrollingParent(): Boolean {
        if(mChildHelper == null){
            return super.hasNestedScrollingParent()
        }
        return mChildHelper?.hasNestedScrollingParent()?:false
    }

    /**
     * Passes the consumed and unconsumed distances unchanged to the helper, which reports them to
     * the parent found by startNestedScroll.
     */
    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        if(mChildHelper == null){
            return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,offsetInWindow)
        }
        return mChildHelper?.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,offsetInWindow)?:false
    }


    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        if(mChildHelper == null){
            return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
        }
        return mChildHelper?.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)?:false
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        if(mChildHelper == null){
            return super.dispatchNestedFling(velocityX, velocityY, consumed)
        }

        return mChildHelper?.dispatchNestedFling(velocityX, velocityY, consumed)?:false
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        if(mChildHelper == null){
            return super.dispatchNestedPreFling(velocityX, velocityY)
        }
        return mChildHelper?.dispatchNestedPreFling(velocityX, velocityY)?:false

    }
}
