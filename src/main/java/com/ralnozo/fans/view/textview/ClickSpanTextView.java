/*
 * Adds no behavior of its own; span clicks work only after enableClick(true), because the
 * inherited flag defaults to false.
 */
package com.ralnozo.fans.view.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可以点击文字链接的 TextView
 */
public class ClickSpanTextView extends BaseClickTextView {

    public ClickSpanTextView(Context context) {
        super(context);
    }

    public ClickSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
