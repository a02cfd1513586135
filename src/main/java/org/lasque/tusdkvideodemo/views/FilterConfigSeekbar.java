/*
 * A RelativeLayout adding nothing to its parent; the four constructors forward to the matching
 * super constructors for code, XML inflation and default styles.
 */
package org.lasque.tusdkvideodemo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 滤镜配置栏
 */
public class FilterConfigSeekbar extends RelativeLayout {
    public FilterConfigSeekbar(Context context) {
        super(context);
    }

    public FilterConfigSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterConfigSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Relies on the four-argument RelativeLayout constructor, which exists from API level 21.
     */
    public FilterConfigSeekbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
