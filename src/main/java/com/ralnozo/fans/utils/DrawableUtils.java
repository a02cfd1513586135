/*
 * Puts a drawable on the left or right of a TextView, either at the drawable's intrinsic size or
 * scaled to a square of a given pixel size.
 */
package com.ralnozo.fans.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 给 TextView 设置左/右侧图标
 */
public class DrawableUtils {

    public static void drawableLeft(Context context, TextView textView, int resId) {
        // The TextView resolves the resource at its intrinsic size; passing 0 for the other three
        // sides clears them.
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * 图标按 size x size 像素显示
     */
    public static void drawableLeft(Context context, TextView textView, int resId, int size) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables does not measure the drawable, so its bounds must be set first.
            // If the resource cannot be loaded, the null drawable clears the left slot.
            drawable.setBounds(0, 0, size, size);
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void drawableRight(Context context, TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }
}
