/*
 * An AppCompatImageView that can tint its image with a color read from a color resource, applied
 * through ImageViewCompat as a one-color tint list.
 */
package com.fans.lib_common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * 显示矢量图标的 ImageView，可以给图标着色
 */
public class SvgImageView extends AppCompatImageView {

    public SvgImageView(Context context) {
        super(context);
    }

    public SvgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the drawable and tints it in one call. colorRes is a resource id, not a color value.
     */
    public void setImageResource(int resId, int colorRes) {
        setImageResource(resId);
        setImageColor(colorRes);
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public void setImageColor(int colorRes) {
        // The resolved color becomes a tint list that uses the same color for every state.
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }
}
