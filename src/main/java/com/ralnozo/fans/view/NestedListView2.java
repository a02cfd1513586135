package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * A ListView that shares vertical drags with a nested-scrolling parent. The parent may consume
 * part of each move before the list scrolls, and more after it.
 */
public class NestedListView2 extends ListView implements NestedScrollingChild {

    private NestedScrollingChildHelper mChildHelper;

    public NestedListView2(Context context) {
        this(context, null);
    }

    public NestedListView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedListView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //实现NestedScrollingChild的第一步，初始化
        mChildHelper = new NestedScrollingChildHelper(this);
        // Enabled at construction, so no layout attribute is needed to take part in nested
        // scrolling.
        setNestedScrollingEnabled(true);
    }

    private int mLastY;
    /**
     * Total y shift applied to this gesture's events because the parent moved the list. It is
     * reset on ACTION_DOWN.
     */
    private int mNestedOffsetY;
    /**
     * Output arrays reused by the helper. Index 1 holds the vertical value.
     */
    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;

        // Works on a copy, so the offsets below never change the caller's event.
        MotionEvent vtev = MotionEvent.obtain(ev);

        int actionMasked = MotionEventCompat.getActionMasked(vtev);

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            mNestedOffsetY = 0;
        }

        // Keeps coordinates steady while the list moves on screen. For example, if the list moved
        // 30 px up, the offset is -30 and a touch read as y=230 is treated as y=200.
        vtev.offsetLocation(0, mNestedOffsetY);

        int y = (int) vtev.getY();

        switch (actionMasked) {

            case MotionEvent.ACTION_DOWN:
                result = super.onTouchEvent(vtev);
                mLastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved up.
                int dy = mLastY - y;

                // The parent gets first share, and what it consumes is removed from dy. For
                // example, dy=50 with 20 consumed leaves 30. mLastY is corrected by the list's
                // shift so that shift is not counted again.
                if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset)) {//分发滚动，交给父亲处理
                    dy -= mScrollConsumed[1];
                    mLastY = y - mScrollOffset[1];
                    vtev.offsetLocation(0, mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                }

                // The list scrolls with the adjusted event.
                result = super.onTouchEvent(vtev);

                // After the list scrolls, dy is offered to the parent. Any further shift of the
                // list is applied in the same way as above.
                if (dispatchNestedScroll(0, mScrollOffset[1], 0, dy, mScrollOffset)) {//分发滚动，滚动完成后，自身再滚动
                    vtev.offsetLocation(0, mScrollOffset[1]);
                    mNestedOffsetY += mScrollOffset[1];
                    mLastY -= mScrollOffset[1];
                }

                break;
            // ACTION_CANCEL and ACTION_UP both call stopNestedScroll here.
            case MotionEvent.ACTION_CANCEL:
                result = super.onTouchEvent(vtev);
                stopNestedScroll();
                break;
            case MotionEvent.ACTION_UP:
                result = super.onTouchEvent(vtev);
                stopNestedScroll();
                break;
            // Other actions, such as extra pointers, are not passed to ListView and return false.
            default:
                break;
        }

        vtev.recycle();
        return result;
    }


    //实现NestedScrollingChild的第二步，调用相应方法进行滚动的处理

    // Enables or disables nested scrolling for this view.
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * @return {@code true} if scrolling events are nested.
     */
    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    /**
     * Begin a nestable scroll operation along the given axes.
     *
     * @param axes Flags consisting of a combination of {@link
     *             ViewCompat#SCROLL_AXIS_HORIZONTAL} and/or {@link ViewCompat#SCROLL_AXIS_VERTICAL}.
     * @return true if a cooperative parent was found and nested scrolling has been enabled for
     * the current gesture.
     */
    @Override
    public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }

    /**
     * Stop a nested scroll in progress.
     */
    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    /**
     * @return <code>true</code> if this ScrollingView has a nested scrolling parent
     * for the active gesture.
     */
    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    /**
     * Dispatch one step of a nested scroll in progress to the nested scrolling parent.
     *
     * @return <code>true</code> if the event was dispatched, <code>false</code> if not.
     */
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * Dispatch one step of a nested scroll to the nested scrolling parent before this view consumes any of it.
     *
     * @param dx       Horizontal scroll distance in pixels
     * @param dy       Vertical scroll distance in pixels
     * @param consumed Output. The horizontal and vertical scroll distance consumed by the parent
     * @param offset   Optional. If not null, on return this will contain the offset
     *                 in local view coordinates of this view from before this operation
     *                 to after it completes. View implementations may use this to adjust
     *                 expected input coordinate tracking.
     * @return true if the parent consumed some or all of the scroll delta, false if not.
     */
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offset) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offset);
    }

    /**
     * Dispatch a fling to a nested scrolling parent.
     * <p>This method should be used to indicate that a nested scrolling child has detected
     * suitable conditions for a fling. Generally this means that a touch scroll has ended with a
     * {@link VelocityTracker velocity} in the direction of scrolling that meets or exceeds
     * the {@link ViewConfiguration#getScaledMinimumFlingVelocity() minimum fling velocity}
     * along a scrollable axis.</p>
     * <p>
     * If a nested scrolling child view would normally fling but it is at the edge of
     * its own content, it can use this method to delegate the fling to its nested scrolling
     * parent instead. The parent may optionally consume the fling or observe a child fling.</p>
     *
     * @param velocityX Horizontal fling velocity in pixels per second
     * @param velocityY Vertical fling velocity in pixels per second
     * @param consumed  true if the child consumed the fling, false otherwise
     * @return true if the nested scrolling parent consumed or otherwise reacted to the fling
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Dispatch a fling to a nested scrolling parent before it is processed by this view.
     * <p/>
     * <p>Nested pre-fling events are to nested fling events what nested pre-scroll events
     * are to nested scroll events.</p>
     *
     * @param velocityX Horizontal fling velocity in pixels per second
     * @param velocityY Vertical fling velocity in pixels per second
     * @return true if the nested scrolling parent consumed or otherwise reacted to the fling
     */
    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
