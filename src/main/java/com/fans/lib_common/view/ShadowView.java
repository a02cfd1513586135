/*
 * Draws a white rounded rectangle with a blurred drop shadow inside its own bounds, inset on every
 * side so the blur has room. The update methods change its layout width, either to MATCH_PARENT or
 * to a fixed pixel width, and then redraw it.
 */
package com.fans.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 卡片下的阴影：在自身范围内画一个带模糊阴影的圆角矩形
 */
public class ShadowView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * 6dp scaled by screen density, used as the inset, the corner radius and the blur radius; on a
     * 3x screen it is 18px.
     */
    private final float mRadius;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = getResources().getDisplayMetrics().density * 6;
        // Drawn in a software layer so that the shadow set below is rendered for the rounded
        // rectangle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mPaint.setColor(Color.WHITE);
        // The shadow is pushed down by a third of the radius, which is 6px when the radius is
        // 18px.
        mPaint.setShadowLayer(mRadius, 0, mRadius / 3, 0x33000000);
    }

    /**
     * 阴影宽度跟着父布局
     */
    public void update() {
        update(0);
    }

    /**
     * @param width 大于 0 时阴影为这个宽度，否则跟着父布局
     */
    public void update(int width) {
        // A positive width takes the fixed-width path. Zero or a negative width resets the width
        // to MATCH_PARENT, and setLayoutParams runs only when the width actually changes.
        if (width > 0) {
            refreshWidth(width);
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
        invalidate();
    }

    public void refreshWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            setLayoutParams(params);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 100x60 view with radius 18 draws a 64x24 rectangle from (18,18), which leaves space
        // for the blur around it.
        mRect.set(mRadius, mRadius, getWidth() - mRadius, getHeight() - mRadius);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }
}
