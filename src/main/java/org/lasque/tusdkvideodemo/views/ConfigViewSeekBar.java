/*
 * A RelativeLayout with no behaviour of its own: its three constructors pass straight to the
 * parent, and it keeps one static resource-name string shared by every instance.
 */
package org.lasque.tusdkvideodemo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 动态组件配置
 */
public class ConfigViewSeekBar extends RelativeLayout {
    private static String mResID = "tusdk_config_seekbar_one";

    public ConfigViewSeekBar(Context context) {
        super(context);
    }

    public ConfigViewSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigViewSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
