/*
 * Wraps a library auto-scroll TextView, adding one switch that sets the parent's auto-scroll flag
 * and the view's selected state together.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 跑马灯文字：setEnableFocus(true) 时一直滚动
 */
public class AutoScrollTextView extends org.lasque.tusdkvideodemo.views.AutoScrollTextView {

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableFocus(boolean enable) {
        setAutoScroll(enable);
        // 选中状态变化会让 TextView 重新判断是否开始跑马灯
        setSelected(enable);
    }
}
