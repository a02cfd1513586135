/*
 * A SwipeRefreshLayout subclass that adds only the two standard constructors, so it behaves
 * exactly like its parent.
 */
package com.ralnozo.fans.view.more;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 项目里统一使用的下拉刷新布局
 */
public class SwipeRefreshLayoutExtend extends SwipeRefreshLayout {

    public SwipeRefreshLayoutExtend(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
