package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralnozo.fans.utils.DisplayUtil;

/**
 * Draws a ring of stroke width roundWidth (20dp), starting at 180 degrees. The sweep of 360
 * degrees covers the whole circle.
 */
public class HalfCircleView extends View {

    private Paint paint;
    private int roundWidth;

    public HalfCircleView(Context context) {
        this(context, null);
    }

    public HalfCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfCircleView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#609BFF"));
        roundWidth = DisplayUtil.dip2px(getContext(), 20);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth()/2;
        // The radius is taken from half the width, and the box is centred in the view. For
        // example, a width of 200 and a roundWidth of 40 give a radius of 80 and a box from x 20
        // to 180 and y 20 to 180.
        int radius = width-roundWidth/2;
        paint.setStrokeWidth(roundWidth);

        RectF rectF = new RectF(
                width-radius,
                width-radius,
                width+radius,
                width+radius);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF, 180, 360, false, paint);
    }

}
