/*
 * Draws the source into the destination through a color matrix with saturation set to zero, giving
 * a grayscale copy. The cache key is built from the url alone, so each url has one cached gray
 * result.
 */
package com.ralnozo.fans.utils.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Fresco 灰白处理：饱和度置 0
 */
public class GrayPostprocessor extends BasePostprocessor {
    private final String url;

    public GrayPostprocessor(String url) {
        this.url = url;
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        // Zero saturation maps every pixel to a luminance-weighted gray while keeping alpha.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(dest).drawBitmap(source, 0, 0, paint);
    }

    @Override
    public String getName() {
        return "GrayPostprocessor";
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey("gray:" + url);
    }
}
