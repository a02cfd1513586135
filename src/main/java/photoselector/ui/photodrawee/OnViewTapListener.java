/*
 * Fired by PhotoDraweeView on a confirmed single tap, with x and y in the view's own pixels.
 */
package photoselector.ui.photodrawee;

import android.view.View;

/**
 * 单击图片
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
