/*
 * Fresco image view that zooms and pans by drawing through its own Matrix. Each touch event feeds
 * a ScaleGestureDetector and a GestureDetector. Their handlers change mMatrix, then fixBounds
 * clamps the translation and invalidates, and onDraw applies the matrix before Fresco draws. The
 * current scale is read back from the matrix, and the parent is asked not to intercept while the
 * view is zoomed or touched by several fingers, so panning takes priority over paging.
 */
package photoselector.ui.photodrawee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可缩放的图片：双指缩放（1 到 3 倍）、放大后拖动、双击在 1 倍和 2 倍间切换、单击回调
 */
public class PhotoDraweeView extends SimpleDraweeView {
    /**
     * Upper zoom limit. The lower limit of 1 is enforced in onScale.
     */
    private static final float MAX_SCALE = 3f;
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private OnViewTapListener mTapListener;

    public PhotoDraweeView(Context context) {
        super(context);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps the step so the resulting scale stays between 1 and 3. Example: at scale
                // 2.5 a factor of 1.5 is cut to 1.2, giving 3; at scale 1.5 a factor of 0.5 is
                // raised to about 0.667, giving 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixBounds();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mTapListener != null) mTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1f) {
                    resetScale();
                } else {
                    // Doubles around the tap point. This branch runs only at scale 1, so it lands
                    // on 2x with the tapped spot fixed before clamping.
                    mMatrix.postScale(2f, 2f, e.getX(), e.getY());
                    fixBounds();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Nothing pans at 1x. onTouchEvent then lets the parent intercept, so the swipe
                // can turn the page.
                if (getScale() <= 1f) return false;
                // Scroll distances are the old position minus the new one, so negating them moves
                // the image with the finger.
                mMatrix.postTranslate(-distanceX, -distanceY);
                fixBounds();
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mTapListener = listener;
    }

    public void resetScale() {
        mMatrix.reset();
        invalidate();
    }

    /**
     * Scaling is always uniform here, so the X scale stands for both axes.
     */
    private float getScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 放大后不露出边外的空白
     */
    private void fixBounds() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        // Translation must stay between size minus size times scale, and 0. Example: a width of
        // 1000 at scale 2 allows X from -1000 to 0; at scale 1 both bounds are 0, which pins the
        // image in place.
        float minX = getWidth() - getWidth() * scale, minY = getHeight() - getHeight() * scale;
        values[Matrix.MTRANS_X] = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        // Writes back the clamped translation; the scale entries are unchanged.
        mMatrix.setValues(values);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // 放大时自己处理拖动，不让 ViewPager 翻页
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        // Always consuming the event keeps the gesture stream coming to both detectors for the
        // whole touch.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving before the concat and restoring afterwards keeps the zoom from affecting anything
        // drawn after this view.
        int count = canvas.save();
        canvas.concat(mMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
