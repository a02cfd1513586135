/*
 * Blurs cheaply by drawing the source into a bitmap smaller by the sampling factor. It box-blurs
 * that bitmap in place for three passes, then stretches it back over the destination with
 * filtering. The cache key encodes radius, sampling and url, so changing any of them produces a
 * separate cached result.
 */
package com.ralnozo.fans.utils.processor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Fresco 模糊处理：先按 sampling 缩小，再以 radius 做盒式模糊，最后放大回原尺寸
 */
public class BlurPostprocessor extends BasePostprocessor {
    private static final int ITERATIONS = 3;
    private final int radius;
    private final int sampling;
    private final String url;

    public BlurPostprocessor(Context context, int radius, int sampling, String url) {
        this.radius = radius;
        this.sampling = sampling;
        this.url = url;
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        // For a 1080x720 source with sampling 4 the working bitmap is 270x180; Math.max keeps each
        // side at least 1 pixel. sampling must be at least 1, or the division throws.
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas smallCanvas = new Canvas(small);
        // Scaling the canvas lets the whole source be drawn into the smaller bitmap at origin.
        smallCanvas.scale(1f / sampling, 1f / sampling);
        smallCanvas.drawBitmap(source, 0, 0, paint);
        IterativeBoxBlurFilter.boxBlurBitmapInPlace(small, ITERATIONS, radius);
        // A null source rect draws all of small, stretched to fill dest.
        new Canvas(dest).drawBitmap(small, null, new Rect(0, 0, dest.getWidth(), dest.getHeight()), paint);
        // The temporary bitmap is freed here, since only dest is returned to the pipeline.
        small.recycle();
    }

    @Override
    public String getName() {
        return "BlurPostprocessor";
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey("blur:" + radius + ":" + sampling + ":" + url);
    }
}
