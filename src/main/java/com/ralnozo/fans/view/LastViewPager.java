/*
 * Inner pager that, once setViewPager has given it the outer pager, asks that outer pager not to
 * intercept touches during its gestures. A press disallows interception. A move of more than 15
 * pixels outward from the first or last page repeats that request once per gesture. Release or
 * cancel allows interception again. Without an outer pager, events pass straight to ViewPager.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 嵌套在外部 viewpager 中的内部 viewpager
 * 在第一页右滑或最后一页左滑时，不让外部 viewpager 拦截事件
 */
public class LastViewPager extends ViewPager {

    private ViewPager viewPager; // 外部滚动的viewPager, 即存在二级滚动的的viewPager

    public LastViewPager(Context context) {
        super(context);
    }

    public LastViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * True until the first qualifying edge drag of the current gesture; reset on every
     * ACTION_DOWN.
     */
    private boolean flag = true;
    /**
     * Horizontal drag threshold, in pixels.
     */
    private float f_move = 15;
    private float mLastMotionX;

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent arg0) {
        if (viewPager == null)
            return super.dispatchTouchEvent(arg0);
        // Any exception from this bookkeeping, such as one from a missing adapter, is printed, and
        // the event is still dispatched below.
        try {
            final float x = arg0.getX();
            switch (arg0.getAction()) {

                case MotionEvent.ACTION_CANCEL:
                    viewPager.requestDisallowInterceptTouchEvent(false);

                    break;
                case MotionEvent.ACTION_DOWN:
                    // 通知父控件不要干扰

                    viewPager.requestDisallowInterceptTouchEvent(true);
                    flag = true;
                    mLastMotionX = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 通知父控件不要干扰
                    if (flag) {
                        // Example: on page 0, a press at x 100 followed by a move to x 120 is a
                        // 20-pixel rightward drag, above 15, so the request is repeated and flag
                        // is cleared.
                        if (x - mLastMotionX > f_move && getCurrentItem() == 0) {
                            flag = false;
                            viewPager.requestDisallowInterceptTouchEvent(true);
                        }
                        if (x - mLastMotionX < -f_move
                                && getCurrentItem() == getAdapter().getCount() - 1) {
                            flag = false;
                            viewPager.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    viewPager.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.dispatchTouchEvent(arg0);
    }
}
