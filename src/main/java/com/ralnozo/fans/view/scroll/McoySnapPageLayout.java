/*
 * Stacks two full-height pages and scrolls between them as one pager. onInterceptTouchEvent takes
 * over a vertical drag only when the shown page is at the edge that faces the other page.
 * onTouchEvent then moves the scroll offset with the finger. On release it picks a page and starts
 * a Scroller animation, which computeScroll plays frame by frame. mCurrentPage is 0 for the top
 * page and 1 for the bottom page, and the scroll offset for page p is p times the height.
 */
package com.ralnozo.fans.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 上下两页：上一页滚到底继续上拉、或下一页在顶部继续下拉时整页切换，松手后吸附到一页。
 * 切到下一页回调 1，回到上一页回调 -1。
 */
public class McoySnapPageLayout extends ViewGroup {
    private McoySnapPage mTopPage, mBottomPage;
    private PageSnapListener mListener;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownY, mLastY;
    private boolean mDragging;
    /**
     * Page index, 0 or 1; it changes on release, before the snap animation ends.
     */
    private int mCurrentPage = 0;

    public McoySnapPageLayout(Context context) {
        this(context, null);
    }

    public McoySnapPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSnapPages(McoySnapPage topPage, McoySnapPage bottomPage) {
        mTopPage = topPage;
        mBottomPage = bottomPage;
        // Any earlier children are dropped, so the two root views become children 0 and 1.
        removeAllViews();
        addView(topPage.getRootView());
        addView(bottomPage.getRootView());
    }

    public void setPageSnapListener(PageSnapListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets exactly this view's size, so one page fills the whole view.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // After a size change the offset moves to the current page's new position, unless a snap
        // animation is running.
        if (changed && mScroller.isFinished()) scrollTo(0, mCurrentPage * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // There is no intercept until setSnapPages has been called.
        if (mTopPage == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // dy is measured from the down point. The drag is taken over when the finger moves
                // up beyond the touch slop while the top page is scrolled to its bottom, or moves
                // down beyond it while the bottom page is at its top.
                if ((mCurrentPage == 0 && dy < -mTouchSlop && mTopPage.isAtBottom())
                        || (mCurrentPage == 1 && dy > mTouchSlop && mBottomPage.isAtTop())) {
                    mDragging = true;
                    // Restarting from the current point keeps the page from jumping by the slop
                    // distance.
                    mLastY = ev.getY();
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps later events of the gesture coming here when no
                // child takes them.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up 40 pixels raises the offset by 40; the clamp keeps the offset
                // between the two pages.
                int y = (int) (getScrollY() + mLastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(y, getHeight())));
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                int moved = Math.abs(getScrollY() - mCurrentPage * getHeight());
                // A drag of more than a fifth of the height switches the page. Example: with a
                // height of 1000 on page 0, a release at offset 250 has moved 250 > 200, so it
                // animates to 1000 over 300 ms; a release at 150 returns to 0.
                int page = moved > getHeight() / 5 ? 1 - mCurrentPage : mCurrentPage;
                mScroller.startScroll(0, getScrollY(), 0, page * getHeight() - getScrollY(), 300);
                invalidate();
                if (page != mCurrentPage) {
                    mCurrentPage = page;
                    // The listener hears 1 for the bottom page and -1 for the top page, at release
                    // time.
                    if (mListener != null) mListener.onSnapedCompleted(page == 1 ? 1 : -1);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Each frame takes the Scroller's next offset and asks for another frame until the
        // Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidate();
        }
    }

    public interface McoySnapPage {
        View getRootView();

        boolean isAtTop();

        boolean isAtBottom();
    }

    public interface PageSnapListener {
        void onSnapedCompleted(int derection);
    }
}
