/*
 * A blank view whose measured height is the status bar height reported by StatusBarUtil; its width
 * follows the parent's spec as usual.
 */
package com.fans.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.fans.lib_common.utils.StatusBarUtil;

/**
 * 占位：高度等于状态栏高度，沉浸式页面顶部用
 */
public class TopBarEmptyView extends View {

    public TopBarEmptyView(Context context) {
        super(context);
    }

    public TopBarEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so any layout_height given in XML has no effect.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), StatusBarUtil.getStatusBarHeight(getContext()));
    }
}
