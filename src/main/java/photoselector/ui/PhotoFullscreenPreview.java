/*
 * Full-screen viewer that holds one zoomable PhotoDraweeView filling the frame. Both public load
 * methods go through load, which builds a Fresco controller with an optional low-resolution
 * thumbnail request and the full request, and reuses the view's previous controller. The load
 * outcome goes to the listener set by setOnImageLoadListener, and taps are forwarded to the inner
 * view's tap listener.
 */
package photoselector.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ralnozo.fans.tools.ImageLoader;

import photoselector.ui.photodrawee.OnViewTapListener;
import photoselector.ui.photodrawee.PhotoDraweeView;
import photoselector.ui.photodrawee.onFullscreenImageLoadListener;

/**
 * 全屏看一张图：第一个子 View 是可缩放的 PhotoDraweeView，有缩略图时先显示缩略图
 */
public class PhotoFullscreenPreview extends FrameLayout {
    private final PhotoDraweeView mPhotoView;
    /**
     * Optional. It is read only when Fresco reports the final image or a failure, so it may be set
     * before or after a load starts.
     */
    private onFullscreenImageLoadListener mLoadListener;

    public PhotoFullscreenPreview(Context context) {
        super(context);
        mPhotoView = new PhotoDraweeView(context);
        // FIT_CENTER shows the whole image at scale 1, and the zoom matrix in PhotoDraweeView is
        // applied on top of that layout.
        mPhotoView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        addView(mPhotoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnImageLoadListener(onFullscreenImageLoadListener listener) {
        mLoadListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mPhotoView.setOnViewTapListener(listener);
    }

    /**
     * 加载原图
     */
    public void loadImageOrignal(String thumbUrl, String path, int width, int height) {
        // Loads the path exactly as given, with no rewriting of the address.
        load(thumbUrl, path);
    }

    /**
     * 加载按屏幕宽度裁好的图
     *
     * @return 实际加载的地址
     */
    public String loadImageFromArct(String thumbUrl, String path, int width, int height) {
        // The requested width is capped at the screen width, and a width of 0 or less asks for
        // exactly the screen width. Example: a width of 3000 on a 1080 px screen requests 1080.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        String url = ImageLoader.getInCommunicationPath(path, false, width > 0 ? Math.min(width, screenWidth) : screenWidth, height);
        // Returns the rewritten address, so the caller knows what was actually requested.
        load(thumbUrl, url);
        return url;
    }

    private void load(String thumbUrl, String path) {
        Uri uri = path.startsWith("/") ? Uri.fromFile(new java.io.File(path)) : Uri.parse(path);
        // An empty or null thumbUrl means no low-resolution request is made. Passing the old
        // controller lets Fresco reuse it, and animated images start playing on their own.
        mPhotoView.setController(Fresco.newDraweeControllerBuilder()
                .setLowResImageRequest(TextUtils.isEmpty(thumbUrl) ? null : ImageRequest.fromUri(thumbUrl))
                .setImageRequest(ImageRequest.fromUri(uri))
                .setAutoPlayAnimations(true)
                .setOldController(mPhotoView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // The listener is looked up when the result arrives, so a null listener
                        // simply drops the event.
                        if (mLoadListener != null) mLoadListener.onImageLoadOk();
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (mLoadListener != null) mLoadListener.onImageLoadFialure();
                    }
                })
                .build());
    }
}
