/*
 * A FrameLayout with only the two standard constructors; it adds no drawing, measuring or touch
 * handling.
 */
package com.ralnozo.fans.view.videocut;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 视频剪辑页的时间选择条
 */
public class VideoTrimmerView extends FrameLayout {

    public VideoTrimmerView(Context context) {
        super(context);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
