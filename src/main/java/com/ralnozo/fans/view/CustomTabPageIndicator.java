/*
 * Forwards the two standard constructors to the library TabPageIndicator and adds no behaviour of
 * its own.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fanslib.TabPageIndicator;

/**
 * 动态、收藏页使用的页签指示器
 */
public class CustomTabPageIndicator extends TabPageIndicator {

    public CustomTabPageIndicator(Context context) {
        super(context);
    }

    public CustomTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
