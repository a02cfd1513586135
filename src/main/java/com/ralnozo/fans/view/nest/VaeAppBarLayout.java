/*
 * A Material AppBarLayout subclass with only the two standard constructors, adding no behavior of
 * its own.
 */
package com.ralnozo.fans.view.nest;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 详情页的 AppBarLayout
 */
public class VaeAppBarLayout extends AppBarLayout {

    public VaeAppBarLayout(Context context) {
        super(context);
    }

    public VaeAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
