/*
 * A Material AppBarLayout subclass with just the two standard constructors and no added behavior
 * of its own.
 */
package com.ralnozo.fans.view.nest;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 个人主页、音乐话题页的 AppBarLayout
 */
public class ZoomFixAppBarLayout extends AppBarLayout {

    public ZoomFixAppBarLayout(Context context) {
        super(context);
    }

    public ZoomFixAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
