/*
 * Vertical layout that scrolls its own content by at most the header height. Dragging up moves the
 * header out until the indicator reaches the top, and dragging down brings it back only once the
 * current page's inner list is at its top. onMeasure sizes the pager to fill the space under the
 * indicator, and onLayout records the header height. The overridden scrollTo clamps every scroll
 * into 0..header height, and both scrollBy in onTouchEvent and requestChildRectangleOnScreen go
 * through it. The host has to forward its saved state by calling onSaveInstanceState and
 * onViewStateRestored itself.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralnozo.fans.R;

/**
 * 头部 + 指示器 + ViewPager：上滑先把头部滑出去，指示器吸顶后再由当前页里的列表滚动；
 * 列表回到顶部后下滑再把头部拉回来。
 */
public class StickyNavLayout extends LinearLayout {
    private static final String KEY_SCROLL_Y = "sticky_nav_scroll_y";
    private View mTop, mNav, mViewPager;
    private int mTopViewHeight;
    private final int mTouchSlop;
    private float mLastY;
    private boolean mDragging;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTop = findViewById(R.id.id_stickynavlayout_topview);
        mNav = findViewById(R.id.id_stickynavlayout_indicator);
        mViewPager = findViewById(R.id.id_stickynavlayout_viewpager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mViewPager == null || mNav == null) return;
        // ViewPager 占满指示器以下的高度，头部滑出后正好铺满
        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        // Example: a 1000 px layout with a 100 px indicator gives the pager 900 px; with a 300 px
        // header the content is 1300 px tall, so the scroll range is 0..300.
        int height = getMeasuredHeight() - mNav.getMeasuredHeight();
        if (params.height != height) {
            params.height = height;
            // Remeasuring with an unspecified height lets the children add up to more than this
            // layout. The measured height is then set back to the given size, so only the content
            // overflows.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Stays 0 until the first layout, so any scrollTo before then clamps to 0.
        mTopViewHeight = mTop == null ? 0 : mTop.getMeasuredHeight();
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, mTopViewHeight)));
    }

    /**
     * 子 view 要显示的区域落在可见范围外时，像用户滑动一样把头部滑出去或拉回来，让它露出来
     */
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // Moves the rectangle from the child's coordinates into this layout's coordinates.
        rectangle.offset(child.getLeft() - child.getScrollX(), child.getTop() - child.getScrollY());
        int dy = 0;
        if (rectangle.bottom > getScrollY() + getHeight()) dy = rectangle.bottom - getScrollY() - getHeight();
        // If the top would end above the viewport after the first shift, aligning the top wins.
        // Example: scrollY 0, height 1000 and rect 900..1100 give dy 100; the top, at 800, stays
        // visible, so the layout scrolls to 100.
        if (rectangle.top - dy < getScrollY()) dy = rectangle.top - getScrollY();
        int before = getScrollY();
        scrollTo(0, before + dy);
        // True only when the clamped scroll actually moved.
        return getScrollY() != before;
    }

    private boolean isTopHidden() {
        return getScrollY() >= mTopViewHeight;
    }

    /**
     * 当前页里 id 为 id_stickynavlayout_innerscrollview 的列表能否继续向上滚
     */
    private boolean innerCanScrollUp() {
        if (!(mViewPager instanceof ViewGroup)) return false;
        ViewGroup pager = (ViewGroup) mViewPager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the pager's scroll offset is taken as the one on
            // screen. If none matches, or that page has no inner view, this returns false and the
            // header may take the drag.
            if (page.getLeft() == pager.getScrollX()) {
                View inner = page.findViewById(R.id.id_stickynavlayout_innerscrollview);
                return inner != null && inner.canScrollVertically(-1);
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                // Takes the gesture once it passes the touch slop, in either of two cases: the
                // header is still partly visible (any direction), or the finger moves down while
                // the inner list is already at its top. Otherwise the child keeps the gesture.
                // Resetting mLastY here keeps the slop distance from jumping the scroll.
                if (Math.abs(dy) > mTouchSlop && (!isTopHidden() || (dy > 0 && !innerCanScrollUp()))) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
        }
        // Once set, the flag stays true until the next ACTION_DOWN or until onTouchEvent sees UP
        // or CANCEL.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes mLastY - y positive, which scrolls the header out;
                // scrollTo clamps the result.
                scrollBy(0, (int) (mLastY - ev.getY()));
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SCROLL_Y, getScrollY());
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        int y = savedInstanceState.getInt(KEY_SCROLL_Y);
        // Posted so the scroll runs after layout has set mTopViewHeight; run at once, it could be
        // clamped to 0. A missing key restores 0.
        post(() -> scrollTo(0, y));
    }
}
