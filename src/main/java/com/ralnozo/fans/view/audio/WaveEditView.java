/*
 * Subclass of WavePlayView that adds no behaviour of its own and draws waves exactly like its
 * parent.
 */
package com.ralnozo.fans.view.audio;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 录音页的波形
 */
public class WaveEditView extends WavePlayView {

    public WaveEditView(Context context) {
        super(context);
    }

    public WaveEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
