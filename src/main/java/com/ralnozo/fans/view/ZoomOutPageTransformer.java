/*
 * Zooms ViewPager pages out as they move away from the centre, shrinking them to no less than 85%
 * and, unless turned off, fading them toward 50% opacity. Pages more than one page width away are
 * made fully transparent when fading is on. Position 0 is the centred page and -1 or 1 is one full
 * page to either side.
 */
package com.ralnozo.fans.view;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    /**
     * When false, alpha is never touched, so pages keep whatever alpha they already had.
     */
    private boolean needAlpha = true;


    public ZoomOutPageTransformer() {
    }

    public ZoomOutPageTransformer(boolean needAlpha){
        this.needAlpha = needAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        Log.e("TAG",page+" , "+position);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            if (needAlpha) {
                page.setAlpha(0);
            }
        } else if (position <= 1) { // [-1,1]
            // Scale falls linearly with distance but is clamped at MIN_SCALE; e.g. position 0.1
            // gives 0.9 and 0.5 gives 0.85.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // The offset pulls the shrunken page back toward the centre; e.g. a 1000×1600 page at
            // scale 0.85 has a horzMargin of 75 and a vertMargin of 120, so it shifts 15 px.
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            if (needAlpha) {
                // Alpha maps the scale range 0.85..1 onto 0.5..1; e.g. scale 0.9 gives 0.5 + (0.05
                // / 0.15) × 0.5, about 0.67.
                page.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            if (needAlpha) {
                page.setAlpha(0);
            }
        }
    }
}
