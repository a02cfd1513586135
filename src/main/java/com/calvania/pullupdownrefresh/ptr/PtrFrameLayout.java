/*
 * A ViewGroup that lays the header just above the content and shifts both down by the pull
 * distance in PtrIndicator. Touch interception begins a drag only for a downward move past the
 * touch slop while the content is at its top. The drag moves the position at half the finger's
 * speed. On release it either animates to the header height and starts loading, or springs back.
 * States move INIT → PREPARE → LOADING → COMPLETE → INIT, and every registered PtrUIHandler is
 * told about each step and each position change.
 */
package com.calvania.pullupdownrefresh.ptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.calvania.pullupdownrefresh.ptr.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新容器：头部在内容上方，内容顶到头时下拉露出头部，松手时超过头部高度就开始刷新。
 */
public class PtrFrameLayout extends ViewGroup {
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    protected View mHeaderView;
    protected View mContent;
    private final List<PtrUIHandler> mHandlers = new ArrayList<>();
    private final PtrIndicator mIndicator = new PtrIndicator();
    /**
     * Goes back to INIT only through reset(), which needs the position to be 0 and no drag in
     * progress.
     */
    private byte mStatus = PTR_STATUS_INIT;
    private final int mTouchSlop;
    /**
     * Where the gesture went down, used for the slop test, and the last Y used to compute drag
     * steps.
     */
    private float mDownY, mLastY;
    /**
     * Set while intercepting; onTouchEvent handles the drag only while it is true.
     */
    private boolean mDragging;
    /**
     * At most one animation runs; a new animateTo cancels the previous one.
     */
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected void setHeaderView(View header) {
        mHeaderView = header;
        addView(header, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A header that implements PtrUIHandler is told about state and position changes.
        if (header instanceof PtrUIHandler) mHandlers.add((PtrUIHandler) header);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tryToGetChild();
    }

    /**
     * 重新找出内容 View（头部以外的第一个子 View），子 View 被替换后调用
     */
    public void tryToGetChild() {
        // Null when the header is the only child, which turns off touch interception.
        mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                mContent = getChildAt(i);
                break;
            }
        }
    }

    public boolean isRefreshing() {
        return mStatus == PTR_STATUS_LOADING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        // Header height is cached here after each measure; it sets both the refresh threshold and
        // the refresh position.
        if (mHeaderView != null) mIndicator.headerHeight = mHeaderView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = mIndicator.currentPos;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            // The header sits its own height above the top plus the offset, and the content sits
            // one offset lower; e.g. header 120, offset 60 puts the header at -60, half visible.
            int ct = child == mHeaderView ? top + offset - child.getMeasuredHeight() : top + lp.topMargin + offset;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
        }
    }

    /**
     * 内容还能向上滚动时不拦截下拉
     */
    protected boolean canChildScrollUp() {
        return mContent != null && mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a header or content, touches pass through untouched.
        if (!isEnabled() || mHeaderView == null || mContent == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Starts a drag only when the finger is more than the slop below the down point,
                // no refresh is running and the content cannot scroll up. Resetting mLastY here
                // stops the slop distance from being added to the first step.
                if (mStatus != PTR_STATUS_LOADING && ev.getY() - mDownY > mTouchSlop && !canChildScrollUp()) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        // Returning true takes the rest of the gesture from the child.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // 阻尼：手指移动距离的一半
                int pos = Math.max(0, mIndicator.currentPos + (int) ((ev.getY() - mLastY) / 2));
                mLastY = ev.getY();
                // The first positive position moves INIT to PREPARE and notifies handlers once.
                if (mStatus == PTR_STATUS_INIT && pos > 0) {
                    mStatus = PTR_STATUS_PREPARE;
                    for (PtrUIHandler h : mHandlers) h.onUIRefreshPrepare(this);
                }
                movePos(pos, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Example with a 120 px header: released at 130 it settles at 120 and starts
                // loading; released at 100 it springs back to 0.
                if (mStatus == PTR_STATUS_PREPARE && mIndicator.isOverOffsetToRefresh()) {
                    animateTo(mIndicator.headerHeight, this::beginRefresh);
                } else {
                    animateTo(0, this::reset);
                }
                return true;
        }
        // Other actions during a drag are consumed so the child does not see them.
        return true;
    }

    public void autoRefresh() {
        // Ignored unless idle, so it cannot restart a running or finishing refresh.
        if (mStatus != PTR_STATUS_INIT) return;
        mStatus = PTR_STATUS_PREPARE;
        for (PtrUIHandler h : mHandlers) h.onUIRefreshPrepare(this);
        animateTo(mIndicator.headerHeight, this::beginRefresh);
    }

    private void beginRefresh() {
        // Guards against a late animation end after the state has already moved on.
        if (mStatus != PTR_STATUS_PREPARE) return;
        mStatus = PTR_STATUS_LOADING;
        for (PtrUIHandler h : mHandlers) h.onUIRefreshBegin(this);
        onRefreshBegin();
    }

    /**
     * 开始刷新时调用，由子类通知刷新监听
     */
    protected void onRefreshBegin() {
    }

    /**
     * 结束刷新：头部收回后回到初始状态
     */
    public void performRefreshComplete_Joker() {
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler h : mHandlers) h.onUIRefreshComplete(this);
        animateTo(0, this::reset);
    }

    private void reset() {
        // If the user grabbed the header during the collapse, the state stays as it is until a
        // later release animates back to 0.
        if (mDragging || mIndicator.currentPos != 0) return;
        mStatus = PTR_STATUS_INIT;
        for (PtrUIHandler h : mHandlers) h.onUIReset(this);
    }

    private void animateTo(int to, Runnable end) {
        // A cancelled animation skips its end action because of the canceled flag below.
        if (mAnimator != null) mAnimator.cancel();
        // Already at the target: the end action runs at once, since no animation is started.
        if (mIndicator.currentPos == to) {
            end.run();
            return;
        }
        mAnimator = ValueAnimator.ofInt(mIndicator.currentPos, to).setDuration(200);
        mAnimator.addUpdateListener(a -> movePos((Integer) a.getAnimatedValue(), false));
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled) end.run();
            }
        });
        mAnimator.start();
    }

    private void movePos(int pos, boolean underTouch) {
        if (pos == mIndicator.currentPos) return;
        mIndicator.currentPos = pos;
        // Layout reads currentPos, so each change repositions the header and content.
        requestLayout();
        for (PtrUIHandler h : mHandlers) h.onUIPositionChange(this, underTouch, mStatus, mIndicator);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Ensures every child has MarginLayoutParams, which onLayout casts to.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
