/*
 * A ScrollView with only the two standard constructors; it adds no behavior and is the scroll area
 * that the upper page checks.
 */
package com.ralnozo.fans.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 上下两页详情中上一页的滚动区域
 */
public class McoyScrollView extends ScrollView {

    public McoyScrollView(Context context) {
        super(context);
    }

    public McoyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
