/*
 * Static helpers that build Fresco image requests and attach them to SimpleDraweeView controllers.
 * Several loaders replace a zero or negative size with a 40 or 100 dp default, append an "@w_"
 * width suffix to URLs that contain no "@", and ask Fresco to downsample to that size with
 * auto-rotation. The many loadImage overloads all funnel into the eight-argument version, which
 * can add a grayscale or box-blur postprocessor. getBitmap instead fetches a decoded image
 * straight from the pipeline for a subscriber. Most paths pass the URL through log before building
 * the request.
 */
package com.ralnozo.fans.tools;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.processor.BlurPostprocessor;
import com.ralnozo.fans.utils.processor.GrayPostprocessor;

public class ImageLoader {

    /**
     * Uses the URL exactly as given: no width suffix, resize, rotation or postprocessor, and the
     * view's old controller is not reused.
     */
    public static void loadImageOrignal(SimpleDraweeView view, String url) {
        String newUrl = log(url);
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(newUrl));
        view.setController(controller.build());
    }

    /**
     * 网络图片地址追加宽度后缀
     */
    public static String getInCommunicationPath(String url, boolean isVideo, int width, int height) {
        // Only a non-empty network URI that contains no "@" is changed; local, empty or already
        // suffixed URLs are only logged. Example: a network URL ending in a.jpg with width 300
        // comes back ending in a.jpg@w_300.
        if (!TextUtils.isEmpty(url) && UriUtil.isNetworkUri(Uri.parse(url)) && !url.contains("@") && !url.contains("@w_")) {
            // With isVideo true, a URL ending in .gif is returned without the suffix; any other
            // URL gets it in both branches.
            if (isVideo) {//gif 不加宽度后缀
                if (url.endsWith(".gif")) {
                    return log(url);
                } else {
                    url += "@w_" + width;
                }
            } else {
                url += "@w_" + width;
            }

        }
        return log(url);
    }

    /**
     * Writes the URL through LogUtils.e under a fixed tag and returns it unchanged, so callers can
     * log and reassign in one expression.
     */
    private static String log(String url) {
        LogUtils.e("图片地址", url);
        return url;
    }


    public static void loadImageWithProcessor(Context context, SimpleDraweeView view, String url, int width, int height, BasePostprocessor processor) {
        // A zero or negative size becomes 40 dp in pixels, so the suffix and ResizeOptions get a
        // default size instead.
        width = (width <= 0 ? DisplayUtil.dip2px(context, 40) : width);
        height = (height <= 0 ? DisplayUtil.dip2px(context, 40) : height);
        // isVideo is passed as false, so every network URL without an "@" gets the width suffix
        // here, a .gif included.
        ImageRequestBuilder imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(getInCommunicationPath(url, false, width, height)))
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(width, height))
                .setRotationOptions(RotationOptions.autoRotate());
        // A null processor leaves the decoded image unprocessed.
        if (processor != null) {
            imageRequest.setPostprocessor(processor);
        }
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest.build());
        view.setController(controller.build());
    }


    /**
     * 商城list的图片加载
     */
    public static void loadImageInMall(Context context, SimpleDraweeView view, String url, int width, int height, boolean isMeasuring) {
        // Delegates with a null processor, so a mall image is the plain 40 dp-default
        // communication load with no postprocessing.
        BasePostprocessor processor = null;
        loadImageWithProcessor(context, view, url, width, height, processor);
    }

    /**
     * @param isMeasuring true,加载的时候模糊
     */
    public static void loadImageInActivityPoster(Context context, SimpleDraweeView view, String url, int width, int height, boolean isMeasuring) {
        // Unlike the communication loaders, the URL gets no width suffix and no size fallback;
        // width and height go to ResizeOptions exactly as passed in.
        log(url);
        ImageRequestBuilder imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(width, height))
                .setRotationOptions(RotationOptions.autoRotate());
        // When isMeasuring is true, a BlurPostprocessor built with the context and URL is attached
        // to the request.
        if (isMeasuring) {
            BlurPostprocessor processor = new BlurPostprocessor(context, 25, 2, url);
            imageRequest.setPostprocessor(processor);
        }
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest.build());
        view.setController(controller.build());

    }

    /**
     * 用于communication 相关图片的加载
     */
    public static void loadImageInCommunication(Context context, SimpleDraweeView view, String url, int width, int height) {
        // Delegates with autoPlayAnimations false, so a .gif URL also receives the width suffix
        // and is not animated.
        loadImageInCommunication(context, false, view, url, width, height);
    }

    /**
     * @param autoPlayAnimations 播放gif
     */
    public static void loadImageInCommunication(Context context, boolean autoPlayAnimations, SimpleDraweeView view, String url, int width, int height) {
        width = (width <= 0 ? DisplayUtil.dip2px(context, 40) : width);
        height = (height <= 0 ? DisplayUtil.dip2px(context, 40) : height);
        // autoPlayAnimations doubles as the isVideo flag of getInCommunicationPath, so with
        // animations on a .gif URL is requested without the suffix while other URLs still get it.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(getInCommunicationPath(url, autoPlayAnimations, width, height)))
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(width, height))
                .setRotationOptions(RotationOptions.autoRotate()).build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(autoPlayAnimations);
        view.setController(controller.build());
    }

    /**
     * Shortcut with no listener; continues to the listener overload, which sizes the request from
     * the view.
     */
    public static void loadImage(Context context, SimpleDraweeView view, String url) {
        loadImage(context, view, url, null);
    }

    public static void loadImage(Context context, SimpleDraweeView view, String url, boolean isGray) {
        loadImage(context, view, url, isGray, null);
    }

    /**
     * getWidth and getHeight are zero before the view is laid out, so an unmeasured view falls
     * back to 100 dp in each direction.
     */
    public static void loadImage(Context context, SimpleDraweeView view, String url, ControllerListener listener) {
        int width = view.getWidth();
        int height = view.getHeight();
        width = (width <= 0 ? DisplayUtil.dip2px(context, 100) : width);
        height = (height <= 0 ? DisplayUtil.dip2px(context, 100) : height);
        loadImage(context, view, url, width, height, false, listener);
    }

    /**
     * 设置灰度
     */
    public static void loadImage(Context context, SimpleDraweeView view, String url, boolean isGray, ControllerListener listener) {
        // Same size fallback as the listener overload, but keeps the caller's grayscale flag.
        int width = view.getWidth();
        int height = view.getHeight();
        width = (width <= 0 ? DisplayUtil.dip2px(context, 100) : width);
        height = (height <= 0 ? DisplayUtil.dip2px(context, 100) : height);
        loadImage(context, view, url, width, height, isGray, listener);
    }

    /**
     * @param width  图片宽度
     * @param height 图片高度
     */
    public static void loadImage(Context context, SimpleDraweeView view, String url, int width, int height) {
        loadImage(context, view, url, width, height, false, null);
    }

    public static void loadImage(Context context, SimpleDraweeView view, String url, int width, int height, boolean isGray) {
        loadImage(context, view, url, width, height, isGray, null);
    }

    public static void loadImage(Context context, SimpleDraweeView view, String url, int width, int height, ControllerListener listener) {
        loadImage(context, view, url, width, height, false, listener);
    }

    /**
     * 按指定宽高加载图片
     */
    public static void loadImage(Context context, SimpleDraweeView view, String url, int width, int height, boolean isGray, ControllerListener listener) {
        // Passes isBlur as false; only the full overload below can request a blur.
        loadImage(context, view, url, width, height, isGray, false, listener);
    }

    /**
     * 按指定宽高加载图片，可选灰度或模糊
     */
    public static void loadImage(Context context, SimpleDraweeView view, String url, int width, int height, boolean isGray, boolean isBlur, ControllerListener listener) {

        // An empty or null URL returns before any controller is set, so the view keeps whatever it
        // already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Fallback here is 100 dp, larger than the 40 dp used by the communication loaders.
        width = (width <= 0 ? DisplayUtil.dip2px(context, 100) : width);
        height = (height <= 0 ? DisplayUtil.dip2px(context, 100) : height);
        if (!url.startsWith("file://") && !url.contains("@") && !url.contains("@w_")) {
            url += "@w_" + width;
        }
        url = log(url);
        ImageRequestBuilder imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url));
        imageRequest.setLocalThumbnailPreviewsEnabled(true);
        imageRequest.setResizeOptions(new ResizeOptions(width, height));
        imageRequest.setRotationOptions(RotationOptions.autoRotate());

        // The grayscale processor receives the suffixed URL.
        if (isGray) {//是否灰白
            GrayPostprocessor processor = new GrayPostprocessor(url);
            imageRequest.setPostprocessor(processor);
        }

        // The builder holds a single postprocessor, so with both isGray and isBlur set, the blur
        // set here replaces the grayscale one.
        if (isBlur) {//是否模糊
            // Fresco's box blur with 35 iterations and a radius of 35.
            IterativeBoxBlurPostProcessor processor = new IterativeBoxBlurPostProcessor(35, 35);
            imageRequest.setPostprocessor(processor);
        }
        // setOldController lets Fresco reuse the view's current controller, and the listener,
        // which may be null, receives the load callbacks.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest.build())
                .setControllerListener(listener)
                .setOldController(view.getController());
        view.setController(controller.build());
    }


    /**
     * Sizes the request from the view like loadImage but adds no width suffix, listener or
     * postprocessor; it returns early when StringUtil.isEmpty reports the URL empty.
     */
    public static void loadImage_NoWidth_Heigth(Context context, SimpleDraweeView view, String url) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        url = log(url);
        int width = view.getWidth();
        int height = view.getHeight();
        width = (width <= 0 ? DisplayUtil.dip2px(context, 100) : width);
        height = (height <= 0 ? DisplayUtil.dip2px(context, 100) : height);

        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(width, height))
                .setRotationOptions(RotationOptions.autoRotate())
                .build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest);
        view.setController(controller.build());
    }


    public static void loadResPic(Context context, SimpleDraweeView view, int res) {
        Uri uri = Uri.parse("res://" + (context == null ? FansApplication.getAppContext().getPackageName() : context.getPackageName()) + "/" + res);
        ImageRequestBuilder imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri);
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest.build())
                .setOldController(view.getController())
                .setAutoPlayAnimations(true);
        view.setController(controller.build());
        log(uri.toString());
    }

    public static void loadResPicGif(Context context, SimpleDraweeView view, int res) {
        if (context == null) {
            context = FansApplication.getAppContext();
        }
        // This URI carries only the res scheme and the resource ID as its path, without the
        // package name that loadResPic puts in the authority.
        Uri uri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                .path(String.valueOf(res))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        view.setController(controller);
    }

    public static void getBitmap(Context context, SimpleDraweeView view, String url, boolean isBlur, int reg, BaseBitmapDataSubscriber subscribe) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = log(url);
        ImageRequestBuilder imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url));
        if (isBlur) {
            // Fresco's box blur with 10 iterations and the caller's radius reg.
            IterativeBoxBlurPostProcessor processor = new IterativeBoxBlurPostProcessor(10, reg);
            imageRequest.setPostprocessor(processor);
        }

        // Decoding starts here independently of any view; CallerThreadExecutor runs the
        // subscriber's callbacks on whichever thread delivers the result.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest.build(), context);
        if (subscribe != null) {
            dataSource.subscribe(subscribe, CallerThreadExecutor.getInstance());
        } else {
            // With no subscriber the data source is closed at once, which cancels the fetch and
            // releases its resources.
            dataSource.close();
        }
        // When a view is given, it gets a separate request built from the same builder, so it
        // shows the same, possibly blurred, image.
        if (view != null) {
            view.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest.build()).build());
        }
    }
}
