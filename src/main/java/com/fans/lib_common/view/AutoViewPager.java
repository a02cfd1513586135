/*
 * A ViewPager that advances one page at a set interval while it is in a window. Touch cancels the
 * timer and lifting the finger restarts it.
 */
package com.fans.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播：显示在窗口上时每隔几秒自动翻到下一页（最后一页回到第一页），手指按住时不翻
 */
public class AutoViewPager extends ViewPager {
    private static final long INTERVAL = 4000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Wraps around; e.g. with 3 pages, index 2 goes to 0. With 0 or 1 pages nothing
                // changes.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Reschedules even when it did not advance, so pages added later start rotating.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoViewPager(Context context) {
        super(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first stops a repeated attach from scheduling the runnable twice.
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        // Cancelled on detach so the pager does not keep scheduling itself after leaving the
        // window.
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(next);
            // After the finger lifts, a full interval passes before the next page.
            postDelayed(next, INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
