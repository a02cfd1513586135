/*
 * A plain AppCompatTextView subclass that only forwards the two standard constructors and adds no
 * behaviour of its own.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 活动搜索没有结果时显示提示文字
 */
public class ActiveEmptyView extends AppCompatTextView {

    public ActiveEmptyView(Context context) {
        super(context);
    }

    public ActiveEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
