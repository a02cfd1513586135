/*
 * A ViewPager whose interception of horizontal drags can be switched off. While a drag moves, it
 * sums horizontal and vertical travel since ACTION_DOWN. Once horizontal travel is larger, it
 * defers to ViewPager only if setCanScorll(true) was called, and otherwise declines to intercept,
 * leaving the move to child views.
 */
package com.ralnozo.fans.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * Defaults to false, so horizontal drags are not intercepted until this is enabled.
     */
    private boolean canScorll;
    private float xDistance, yDistance, xLast, yLast;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    public void setCanScorll(boolean canScorll) {
        this.canScorll = canScorll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture restarts the travel totals from the touch-down point.
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Absolute deltas accumulate, so a zigzag counts its full travel; x moves of +5
                // and then -5 add 10.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                if(xDistance > yDistance)
                {
                    if (canScorll) {
                        return super.onInterceptTouchEvent(ev);
                    } else {
                        //屏蔽viewpager滑动事件
                        return false;
                    }

                }
        }

        // Vertical-dominant moves and all other actions go through ViewPager's normal interception
        // logic.
        return super.onInterceptTouchEvent(ev);
    }

}
