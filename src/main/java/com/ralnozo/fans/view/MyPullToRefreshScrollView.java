/*
 * Subclass of the library's pull-to-refresh scroll view that adds nothing; its four constructors
 * forward their arguments unchanged to the matching parent constructors, so it behaves just like
 * the library view.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MyPullToRefreshScrollView extends PullToRefreshScrollView {
    public MyPullToRefreshScrollView(Context context) {
        super(context);
    }

    public MyPullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPullToRefreshScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    public MyPullToRefreshScrollView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }
}
