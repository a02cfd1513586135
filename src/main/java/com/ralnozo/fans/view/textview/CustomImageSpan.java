/*
 * Draws an image span centred vertically on the text line rather than sitting on the baseline.
 */
package com.ralnozo.fans.view.textview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CustomImageSpan extends ImageSpan {
    public CustomImageSpan(Drawable d) {
        super(d);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y  ,int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The line midpoint is y plus the average of ascent and descent, minus half the drawable
        // height. With y 100, ascent -40, descent 10 and bounds bottom 30, this gives 85 - 15 =
        // 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2
                - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }
}
