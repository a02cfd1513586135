/*
 * Row container that lays out a content view at the full row width and a menu view just past its
 * right edge. It reveals the menu by scrolling its own content left, by up to the menu width.
 * Horizontal drags beyond the touch slop are intercepted and followed. On release, a Scroller
 * driven by computeScroll animates for 200 ms to either open or closed. addItemAndMenu must run
 * before the first measure, because measure and layout use both views.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 列表行：内容占满一行，菜单在右边，左滑露出菜单，松手时滑过一半就展开，否则收回
 */
public class TSlidLayout extends ViewGroup {
    public int pos;
    private View mItem, mMenu;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownX, mLastX;
    private boolean mDragging;

    public TSlidLayout(Context context) {
        super(context);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addItemAndMenu(View item, View menu) {
        mItem = item;
        mMenu = menu;
        addView(item);
        addView(menu);
    }

    public boolean getIsMenuVisible() {
        // True whenever any part of the menu is revealed, including during the closing animation.
        return getScrollX() > 0;
    }

    public void hideMenuWithAnimation() {
        smoothScrollTo(0);
    }

    private int menuWidth() {
        return mMenu == null ? 0 : mMenu.getMeasuredWidth();
    }

    private void smoothScrollTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            // Keeps requesting redraws until the Scroller reports the animation finished.
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItem.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        int height = mItem.getMeasuredHeight();
        // The menu keeps its own width but is forced to the item's height.
        mMenu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        mItem.layout(0, 0, width, mItem.getMeasuredHeight());
        // Placed outside the row's bounds, so it shows only as scrollX moves between 0 and the
        // menu width.
        mMenu.layout(width, 0, width + mMenu.getMeasuredWidth(), mMenu.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the horizontal distance from the down point is checked; vertical movement
                // does not stop the row from taking the gesture.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = ev.getX();
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = (int) (getScrollX() + mLastX - ev.getX());
                // Dragging left lowers x and raises the scroll; the result is clamped to 0..menu
                // width.
                scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Snaps at the halfway point: with a 200 px menu, a release at 120 opens to 200
                // and one at 80 closes to 0.
                smoothScrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
