/*
 * Video helpers built on a cover-picking view and file utilities. One checks whether a video is
 * supported and another builds a cover plus GIF pair. One fits a display size and another copies a
 * finished video to a save file.
 */
package org.lasque.tusdkvideodemo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.showstartfans.activity.view.videocut.VideoConverSelectView;
import com.ralnozo.fans.utils.FileUtils;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.MathUtils;
import com.ralnozo.fans.utils.ToastUtil;

import java.io.File;

import org.lasque.tusdkvideodemo.gifencoder.GifUtils;

import photoselector.util.FileUtil;

public class VideoUtils {

    public interface OnVideoListener{
        void onSuccess(String converPath, String gifPath);
        void onFail();
    }

    public interface OnVideoDownloadListener {

        void onError(Exception e);

        void onCompleted(String filePath);

        void onProgress(float rate);
    }

    /**
     * 判断是否支持视频
     */
    public static boolean isSupportVideo(Context context, String fileUrl) {
        // A zero width or height rejects the file before any cover extraction is tried.
        int[] size = FileUtils.getVideoSize(fileUrl);
        if(size[0]==0 || size[1] == 0)return false;
        VideoConverSelectView converSelectView = new VideoConverSelectView(context);
        converSelectView.loadData(fileUrl, null, false);
        // A video counts as supported only if a cover at index 0 comes back as a non-empty path.
        String filePath = converSelectView.getConverFile(0);
        return !TextUtils.isEmpty(filePath);
    }

    /**
     * 将视频转为gif。1.对视频进行-cover;2.对视频进行gif转换
     * @param fileUrl 原始视频文件
     * @param listener 处理成功监听器
     */
    public static void getGIF_Conver(final Context context, final String fileUrl, final OnVideoListener listener){
        VideoConverSelectView converSelectView = new VideoConverSelectView(context);
        converSelectView.loadData(fileUrl, null, false);
        // The cover is taken on the calling thread before any GIF work; if it is empty, onFail
        // runs and no GIF is started.
        final String converPath = converSelectView.getConverFile(0);
        if(TextUtils.isEmpty(converPath)){
            if(listener!=null)listener.onFail();
            return;
        }
        // The GIF keeps the full source resolution; 5 frames a second are taken and played back at
        // that rate.
        int[] size = FileUtils.getVideoSize(fileUrl);
        // The current time in milliseconds in the name gives each call its own file under
        // /picture.
        File file = FileUtil.INSTANCE.getFile(context, "/picture", "vae_" + System.currentTimeMillis() + ".gif", true);
        // The Handler inside gifEncoder binds to this thread, and converPath is captured so
        // onSuccess reports the cover and the GIF together.
        GifUtils.gifEncoder(fileUrl, file.getAbsolutePath(), 5, size[0], size[1], new GifUtils.onEncoderListener() {
            @Override
            public void onSuccess(String path) {
                if(listener!=null){
                    listener.onSuccess(converPath, path);
                }
            }

            @Override
            public void onFail() {
                if(listener!=null){
                    listener.onFail();
                }
            }
        });
    }

    /**
     * 宽度取宽高中较小者；高度大于宽度时按宽高比缩放视频高度
     */
    public static int[] getVideoSize(int width, int height, int videoHeight) {
        // Landscape or square keeps videoHeight: width 1280, height 720 gives {720, videoHeight}.
        // Portrait keeps width as the first value and scales videoHeight by the ratio from
        // MathUtils.div_Float, cut to an int.
        int min = width;
        if (height <= width) {
            min = height;
        } else {
            videoHeight = (int) (videoHeight * MathUtils.div_Float(width, height, 2));
        }

        return new int[]{min, videoHeight};
    }

    /**
     * 保存水印图片，并将视频复制到相册
     */
    public static void addWaterMark(Context context, String inputPath, File saveFile, Bitmap watermarkBitmap, OnVideoDownloadListener onVideoDownloadListener) {
        // An empty path or a missing file shows a toast and calls onError with an exception that
        // has an empty message.
        if (!TextUtils.isEmpty(inputPath) && new File(inputPath).exists()) {
            File watermarkFile = FileUtil.INSTANCE.getFile(context, "waterMarkCache", "watermark.png", false);
            // The cached watermark has a fixed name, so the old file is deleted before the new
            // bitmap is saved.
            FileUtil.INSTANCE.delete(watermarkFile.getAbsolutePath());
            FileUtil.INSTANCE.saveBitmap(context, watermarkBitmap, watermarkFile.getAbsolutePath());
            // The video is copied unchanged to saveFile and scanned so the gallery lists it, and
            // only then is the source file deleted.
            FileUtil.INSTANCE.copyFile(new File(inputPath), saveFile);
                    FileUtil.INSTANCE.scanMediaForFile(context, saveFile.getAbsolutePath());
                    FileUtil.INSTANCE.delete(inputPath);
                    LogUtils.v("视频已保存到" + saveFile.getAbsolutePath());
                    ToastUtil.showToast("视频已保存到DCIM/Camera");
                    if (onVideoDownloadListener != null) {
                        onVideoDownloadListener.onCompleted(saveFile.getAbsolutePath());
                    }
        } else {
            ToastUtil.showToast("资源不存在");
            if (onVideoDownloadListener != null) {
                onVideoDownloadListener.onError(new Exception(""));
            }
        }
    }

}
