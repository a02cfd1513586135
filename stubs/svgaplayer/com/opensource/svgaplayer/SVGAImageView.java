// Stand-in for SVGAPlayer's view: plays nothing; while "playing" it draws a plain circle, and a
// finite play ends at once with onFinished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    /** 0 plays forever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    /**
     * Unlike SVGAPlayer, no frames are drawn here and onStep and onRepeat never fire; a finite
     * play ends on the next main-loop turn with onFinished.
     */
    public void startAnimation() {
        animating = true;
        invalidate();
        if (loops > 0) {
            new Handler(Looper.getMainLooper()).post(() -> {
                animating = !clearsAfterStop;
                invalidate();
                if (callback != null) {
                    callback.onFinished();
                }
            });
        }
    }

    /**
     * Only onPause is reported; nothing here is animating to halt, so the drawn circle stays as it
     * is.
     */
    public void pauseAnimation() {
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        animating = animating && !clearsAfterStop;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animating) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 4f, paint);
        }
    }
}
