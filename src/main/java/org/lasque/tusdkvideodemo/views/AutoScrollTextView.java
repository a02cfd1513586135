/*
 * A TextView whose focus check can be forced to true, so focus-driven text scrolling keeps running
 * while another view really holds focus; setAutoScroll turns the override on or off.
 */
package org.lasque.tusdkvideodemo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文本自动滚动控件
 */
public class AutoScrollTextView extends TextView {
    /**
     * Starts true, so each new instance reports itself focused until setAutoScroll(false) is
     * called.
     */
    private boolean AutoScroll = true;

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //开启自动滚动时这个TextView始终视为获得焦点，所以会自动滚动
    @Override
    public boolean isFocused() {
        if (AutoScroll) return true;
        else return super.isFocused();
    }

    /**
     * 设置是否自动滚动
     */
    public void setAutoScroll(boolean value) {
        this.AutoScroll = value;
    }
}
