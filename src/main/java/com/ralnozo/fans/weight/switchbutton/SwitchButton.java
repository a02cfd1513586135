/*
 * A SwitchCompat subclass offering only the two standard constructors; the toggle behavior comes
 * entirely from the base class.
 */
package com.ralnozo.fans.weight.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关按钮
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
