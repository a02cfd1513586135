/*
 * A VideoView subclass with just the one- and two-argument constructors; all playback behavior
 * comes from the base class.
 */
package com.ralnozo.fans.view.videocut;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 视频剪辑页的预览播放
 */
public class ZVideoView extends VideoView {

    public ZVideoView(Context context) {
        super(context);
    }

    public ZVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
