/*
 * Queries and fills Fresco's image pipeline caches by URI.
 */
package photoselector.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Fresco 缓存
 */
public class FrescoUtil {

    /**
     * 图片是否已在内存或磁盘缓存里
     */
    public static boolean isUrlExistInCache(Object url) {
        // Any object works as the key through toString, so a Uri and an equal String parse the
        // same way.
        if (url == null) return false;
        Uri uri = Uri.parse(url.toString());
        ImagePipeline pipeline = Fresco.getImagePipeline();
        // Memory is checked first, and the synchronous disk lookup runs only when the memory check
        // misses.
        return pipeline.isInBitmapMemoryCache(uri) || pipeline.isInDiskCacheSync(uri);
    }

    /**
     * 预先下载到磁盘缓存
     */
    public static void prefetchImageToCache(String url) {
        if (url == null) return;
        // Passes a null caller context, and the returned result is not observed.
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), null);
    }
}
