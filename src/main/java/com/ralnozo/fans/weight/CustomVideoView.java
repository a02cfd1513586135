/*
 * Overrides measuring so the view takes the size its parent offers, not a size fitted to the
 * video.
 */
package com.ralnozo.fans.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 引导页视频：铺满整个控件，不按视频比例留黑边
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) returns the spec size for EXACTLY and AT_MOST, and 0 for
        // UNSPECIFIED; the video's aspect ratio is never consulted.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
