/*
 * ListView that measures itself tall enough for all of its rows instead of scrolling, and can be
 * set to ignore touches.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class NoScollListView extends ListView {

    private boolean isCanTouch = true;

    public NoScollListView(Context context) {
        super(context);
    }

    public NoScollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec becomes AT_MOST with the largest size a spec can carry, because its top
        // two bits hold the mode; the list then sizes itself to all of its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // While touch is turned off, returning false drops every event, so rows can be neither
        // tapped nor scrolled.
        if (isCanTouch){
            return super.dispatchTouchEvent(ev);
        }
        return false;
    }

    public void setCanTouch(boolean canTouch) {
        isCanTouch = canTouch;
    }
}
