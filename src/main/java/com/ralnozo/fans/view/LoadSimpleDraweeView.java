/*
 * A Drawee view that loads one URL and sets a flag once the final image has been set, so callers
 * can check isLoadComplete before using the drawn image. The load runs later on the UI thread, so
 * the flag is still false right after LoaderImnage returns.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.controller.BaseControllerListener;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DebugUtils;

public class LoadSimpleDraweeView extends PercentSimpleDraweeView {
    /**
     * Set to true on the first final image and never reset, so a later load that fails still
     * reports true.
     */
    private boolean isLoadComplete = false;

    public LoadSimpleDraweeView(Context context) {
        super(context);
    }

    public LoadSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    public void LoaderImnage(final String url) {
        // A null or empty URL returns before the fade or any listener is touched.
        if (TextUtils.isEmpty(url))
            return;
        // callers save the view once isLoadComplete: the picture shows whole then, not fading in
        getHierarchy().setFadeDuration(0);
        // Queued with post, so the listener and load start on the UI thread after the current work
        // finishes.
        post(new Runnable() {
            @Override
            public void run() {
                BaseControllerListener baseControllerListener = new BaseControllerListener() {
                    // These overrides only delegate; a failed load leaves isLoadComplete false.
                    @Override
                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                        super.onIntermediateImageFailed(id, throwable);
                    }
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                    }
                    @Override
                    public void onSubmit(String id, Object callerContext) {
                        super.onSubmit(id, callerContext);
                    }
                    @Override
                    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        isLoadComplete = true;
                        DebugUtils.Log_V("LoadSimpleDraweeView 图片加载成功");
                    }
                };
                ImageLoader.loadImage(getContext(), LoadSimpleDraweeView.this, url, baseControllerListener);
            }
        });
    }

    public boolean isLoadComplete() {
        return isLoadComplete;
    }
}
