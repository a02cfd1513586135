// Replacement for AndroidSwipeLayout's SwipeLayout: the last child (surface) slides left by a
// horizontal swipe to uncover the first child (the menu), laid along the right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public enum Status {
        Middle, Open, Close
    }

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View surface() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(0);
            int w = menu.getMeasuredWidth();
            menu.layout(right - left - w, menu.getTop(), right - left, menu.getBottom());
        }
    }

    public Status getOpenStatus() {
        View surface = surface();
        float offset = surface == null ? 0 : surface.getTranslationX();
        if (offset == 0) {
            return Status.Close;
        }
        return offset <= -menuWidth() ? Status.Open : Status.Middle;
    }

    /**
     * Snaps shut at once with no animation, unlike the library's close(), which slides the surface
     * back by default.
     */
    public void close() {
        setOffset(0);
    }

    private void setOffset(float offset) {
        View surface = surface();
        if (surface != null) {
            surface.setTranslationX(Math.max(-menuWidth(), Math.min(0, offset)));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                View surface = surface();
                startOffset = surface == null ? 0 : surface.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (surface() != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setOffset(startOffset + ev.getX() - downX);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View surface = surface();
                if (surface != null) {
                    // Settles open when more than half of the menu is uncovered.
                    setOffset(surface.getTranslationX() < -menuWidth() / 2f ? -menuWidth() : 0);
                }
                dragging = false;
                break;
        }
        return true;
    }
}
