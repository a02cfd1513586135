/*
 * When clipping is on, draw clips the canvas to a circle built from the stored center and radius
 * before drawing children, and restores the canvas afterwards. setClipRadius and setClipOutLines
 * request a redraw; setClipCenter does not, so the center is normally set before the radius is
 * animated.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.widget.FrameLayout;

/**
 * 圆形揭示动画用的背景：开启裁剪后只画出以 (centerX, centerY) 为圆心、ClipRadius 为半径的圆。
 * 半径由属性动画 "ClipRadius" 驱动。
 */
public class ClipRevealFrame extends FrameLayout {
    private final Path mPath = new Path();
    private boolean mClipOutLines;
    /**
     * View-local pixel coordinates of the circle's center.
     */
    private int mCenterX, mCenterY;
    private float mRadius;

    public ClipRevealFrame(Context context) {
        super(context);
    }

    public void setClipOutLines(boolean clip) {
        mClipOutLines = clip;
        invalidate();
    }

    public void setClipCenter(int x, int y) {
        mCenterX = x;
        // No invalidate here; the new center is used on the next draw.
        mCenterY = y;
    }

    public void setClipRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mClipOutLines) {
            super.draw(canvas);
            return;
        }
        // save and restore keep the circular clip from leaking into later drawing on the same
        // canvas.
        canvas.save();
        // The path is rebuilt on every draw so it always matches the current center and radius.
        mPath.reset();
        mPath.addCircle(mCenterX, mCenterY, mRadius, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restore();
    }
}
