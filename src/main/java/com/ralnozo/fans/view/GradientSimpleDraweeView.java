/*
 * Draws the Fresco image, then paints a vertical gradient over it that starts as the skin color B1
 * at the bottom edge and fades to transparent at a fixed offset from the top. init reads that
 * color through the skin library and the offset from dimen_sw_30dp. onDraw builds the shader and
 * paint on the first draw and reuses them afterwards.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

import skin.support.content.res.SkinCompatResources;

public class GradientSimpleDraweeView extends SimpleDraweeView {
    private LinearGradient linearGradient;
    private Paint paint;
    private int GradientPaddingTop;
    private int color;

    public GradientSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    public GradientSimpleDraweeView(Context context) {
        super(context);
        init();
    }

    public GradientSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        color = SkinCompatResources.getColor(getContext(), R.color.B1);

        GradientPaddingTop = getResources().getDimensionPixelOffset(R.dimen.dimen_sw_30dp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The gradient is built once, from the height at the first draw; if the view later changes
        // height it keeps the old end points. Above GradientPaddingTop, CLAMP holds the
        // transparent end, so the top strip shows the image unchanged.
        if (linearGradient == null)
            linearGradient = new LinearGradient(
                    0, getHeight(),
                    0, GradientPaddingTop,
                    color
                    , 0x00000000,
                    Shader.TileMode.CLAMP
            );
        if (paint == null)
            paint = new Paint();
        paint.setShader(linearGradient);
        // The rectangle covers the whole view and is drawn after super.onDraw, so the gradient
        // lies on top of the image.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }


}
