/*
 * Static helpers for media files: reading a video's width and height, asking the system to index a
 * saved file, building a video-cut path, and compressing a batch of images. compressPic sends each
 * path either to a GIF copy or to Luban compression. Every success passes through
 * onCompressPicSuccess, which fills a map kept in input order. That method calls the listener once
 * the static success counter reaches the number of paths. The counter is a single static field,
 * reset at the start of each compressPic call and shared by all calls.
 */
package com.ralnozo.fans.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.fans.lib_common.utils.SuffixUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import photoselector.util.FileUtil;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 文件工具
 */

public class FileUtils {

    /**
     * Counts successes in the current compressPic batch; it is reset to 0 at the start of each
     * call.
     */
    private static int compressPicSucessNum = 0;

    /**
     * 通过文件路径获取视频的宽高
     *
     * @return
     */
    public static int[] getVideoSize(String videoPath) {
        // An empty path returns {0, 0} without creating a retriever; setDataSource sits outside
        // the try, so its exceptions reach the caller.
        if (TextUtils.isEmpty(videoPath)) {
            return new int[]{0, 0};
        }
        int mVideoWidth = 0;
        int mVideoHeight = 0;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        try {
            // The first frame's bitmap size is tried first; if that throws, including on a null
            // frame, the size comes from metadata instead, with missing values read as 0.
            Bitmap imageBitmap = media.getFrameAtTime();
            mVideoWidth = imageBitmap.getWidth();
            mVideoHeight = imageBitmap.getHeight();
        } catch (Exception ex) {
            ex.printStackTrace();
            String widthStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotationStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            mVideoWidth = Integer.parseInt(TextUtils.isEmpty(widthStr) ? "0" : widthStr);
            mVideoHeight = Integer.parseInt(TextUtils.isEmpty(heightStr) ? "0" : heightStr);
            int rotation = Math.abs(Integer.parseInt((TextUtils.isEmpty(rotationStr) ? "0" : rotationStr)));
            // Metadata sizes ignore rotation, so 90 or 270 degrees swaps them: 1920x1080 with
            // rotation 90 gives {1080, 1920}.
            if (rotation == 90 || rotation == 270) {
                int sub = mVideoHeight;
                mVideoHeight = mVideoWidth;
                mVideoWidth = sub;
            }
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new int[]{mVideoWidth, mVideoHeight};
    }

    /**
     * 格式化视频拍摄的时间
     *
     * @param date
     * @return
     */
    private static long formatMediaDate(String date) {
        // Parses the compact yyyyMMdd'T'HHmmss form into epoch milliseconds in the default time
        // zone; any failure, including null input, yields 0.
        long dateTimeStamp;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.ENGLISH);
            Date d = sdf.parse(date);
            dateTimeStamp = d.getTime();
        } catch (Exception e) {
            dateTimeStamp = 0;
        }
        return dateTimeStamp;
    }

    /*
     * 将经纬度度分秒格式转换为double类型
     * @param dms 度分秒，格式： 3/1,22/1,554896/21267
     * */
    private static double dms2Dbl(String dms) {
        // 999.0 is returned if parsing fails before the degrees part is stored; once degrees are
        // parsed, a later failure returns the partial sum. Example: 3/1,22/1,30/1 gives 3 + 22/60
        // + 30/3600 = 3.375.
        double d = 999.0;
        String dmss[];

        try {
            dmss = dms.split(",", 3);

            String f0[] = dmss[0].split("/", 2);
            d = new Double(f0[0]) / new Double(f0[1]);

            String f1[] = dmss[1].split("/", 2);
            d += (new Double(f1[0]) / new Double(f1[1])) / 60.0;

            String f2[] = dmss[2].split("/", 2);
            d += (new Double(f2[0]) / new Double(f2[1])) / 3600.0;
        } catch (Exception e) {
        }

        return d;
    }

    /**
     * 更新媒体
     *
     * @param context
     * @param path
     */
    public static void updateMedia(final Context context, String path) {
        // From KitKat on, scanFile indexes the path and its callback also broadcasts a scan intent
        // for the returned uri; older versions broadcast a media-mounted intent for the parent
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null,
                    (path1, uri) -> {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                    });
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(new File(path).getParentFile())));
        }
    }

    public static String getVideoCutPath(Context context, String videoUrl) {
        // The location and file name come from FileUtil.getFile under the videoCut folder.
        return FileUtil.getFile(context, "videoCut", videoUrl, false)
                .getAbsolutePath();
    }

    /**
     * 获取视频后缀
     *
     * @param mp4Url
     * @return
     */
    public static String getVideoSuffix(String mp4Url) {
        return SuffixUtils.getFileSuffix(mp4Url);
    }

    public interface OnImageListener {
        void onSuccess(String[] path);

        void onError(Throwable e);
    }

    public static void compressPic(final Context context, final String[] paths, final String targetDir, final int ignoreSize, final OnImageListener listener) {
        // Keyed by input path, so results stay in input order even when compressions finish out of
        // order; values stay empty until a path succeeds. Duplicate paths collapse into one key,
        // so the result array can be shorter than paths.
        final LinkedHashMap<String, String> linkedMap = new LinkedHashMap<>();
        for (String path : paths) {
            linkedMap.put(path, "");
        }
        compressPicSucessNum = 0;
        for (final String path : paths) {
            // GIFs are copied rather than compressed, under a name stamped with the current
            // millisecond and nanosecond time, so copies made in the same millisecond differ.
            if (path.endsWith(".gif")) {
                File gifTarget = new File(targetDir + "/pic_gif_" + System.currentTimeMillis() + "_" + System.nanoTime() + ".gif");
                FileUtil.copyFile(context, new File(path), gifTarget, false);
                onCompressPicSuccess(linkedMap, path, gifTarget, paths, listener);
            } else {
                // Luban reports each image through this listener, so the batch is finished only
                // when the counter in onCompressPicSuccess says so, not when this loop ends.
                Luban.with(context).load(path).ignoreBy(ignoreSize).setTargetDir(targetDir).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        onCompressPicSuccess(linkedMap, path, file, paths, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //删除已经压缩的图片
                        for (String s : linkedMap.values()) {
                            FileUtil.delete(s);
                        }
                        if (listener != null) listener.onError(e);
                    }
                }).launch();
            }
        }
    }

    //单张图片处理成功
    private static void onCompressPicSuccess(LinkedHashMap<String, String> linkedMap, String path, File file, String[] paths, OnImageListener listener) {
        linkedMap.put(path, file.getAbsolutePath());
        compressPicSucessNum++;
        // Example: for three paths, the listener fires on the third success, with outputs in input
        // order.
        if (compressPicSucessNum >= paths.length) {    //所有的图片都处理完成了
            String[] result = new String[linkedMap.size()];
            int index = 0;
            for (String s : linkedMap.values()) {
                result[index] = s;
                index++;
            }
            if (listener != null) listener.onSuccess(result);
        }
    }

    /**
     * 是否为网络路径
     *
     * @param path
     * @return
     */
    public static boolean isNetUrl(String path) {
        // Case-insensitive prefix check for http, which also matches https, and for rtsp and mms;
        // null gives false.
        return path != null && (path.toLowerCase().startsWith("http") || path.toLowerCase().startsWith("rtsp") || path.toLowerCase().startsWith("mms"));
    }
}
