/*
 * A subclass of the Material CollapsingToolbarLayout that keeps only its two constructors and adds
 * no behavior.
 */
package com.ralnozo.fans.view.nest;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 详情页头部的折叠布局
 */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
