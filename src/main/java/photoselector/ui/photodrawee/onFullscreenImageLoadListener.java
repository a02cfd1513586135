/*
 * Receives PhotoFullscreenPreview's load result: onImageLoadOk when Fresco sets the final image,
 * and onImageLoadFialure when the request fails.
 */
package photoselector.ui.photodrawee;

/**
 * 全屏图片加载结果
 */
public interface onFullscreenImageLoadListener {
    void onImageLoadOk();

    void onImageLoadFialure();
}
