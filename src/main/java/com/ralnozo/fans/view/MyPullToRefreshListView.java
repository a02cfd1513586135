/*
 * Thin subclass of the library's pull-to-refresh list that adds no behaviour; each of the four
 * constructors hands its arguments unchanged to the matching parent constructor, so it acts
 * exactly like the library list.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyPullToRefreshListView extends PullToRefreshListView{

    public MyPullToRefreshListView(Context context) {
        super(context);
    }

    public MyPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    public MyPullToRefreshListView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

}
