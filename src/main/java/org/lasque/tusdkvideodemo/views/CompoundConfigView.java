/*
 * A RelativeLayout that can only be built from code, since no AttributeSet constructor exists.
 */
package org.lasque.tusdkvideodemo.views;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * 动态组件配置控件
 */
public class CompoundConfigView extends RelativeLayout {
    public CompoundConfigView(Context context) {
        super(context);
    }
}
