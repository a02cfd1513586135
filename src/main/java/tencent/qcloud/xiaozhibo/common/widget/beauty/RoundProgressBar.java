/*
 * Draws its own ring instead of the horizontal bar style it is built with, since onDraw does not
 * call super. It draws a light gray full circle, then a white arc starting at twelve o'clock and
 * running clockwise, sized by progress over max. The stroke is 4 dp.
 */
package tencent.qcloud.xiaozhibo.common.widget.beauty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 圆环进度条：灰色底环上按 getProgress()/getMax() 画白色进度弧，从顶部顺时针。
 */
public class RoundProgressBar extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // Inset by half the stroke so the ring is not clipped: at density 2 the stroke is 8 px, so
        // a 100×100 view gets the oval 4..96.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // With max 0 no arc is drawn, which avoids dividing by zero; progress 25 of 100 gives 90
        // degrees.
        float sweep = getMax() > 0 ? 360f * getProgress() / getMax() : 0;
        // Canvas angles start at three o'clock, so -90 starts the arc at the top.
        canvas.drawArc(oval, -90, sweep, false, paint);
    }
}
