/*
 * Stores the left, top and right system window insets in mInsets and zeroes them before passing
 * them to the parent. The layout itself then applies only the bottom inset, and callers read the
 * stored values through getInsets.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatLinearLayout;

public class FitSystemLayout extends SkinCompatLinearLayout {

    /**
     * Holds left, top and right in order; index 3 is never written and stays 0.
     */
    private int[] mInsets = new int[4];


    public FitSystemLayout(Context context) {
        super(context);
    }

    public FitSystemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSystemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the live array, which later inset passes overwrite.
     */
    public final int[] getInsets(){
        return mInsets;
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // Below API 19 the insets pass through unchanged and mInsets is not written.
        if (Build.VERSION.SDK_INT >= 19) {
            mInsets[0] = insets.left;
            mInsets[1] = insets.top;
            mInsets[2] = insets.right;
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }
}
