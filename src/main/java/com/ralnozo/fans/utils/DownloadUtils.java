/*
 * Starts file and video downloads for the UI. The image, media and start-picture overloads fix the
 * dialog, media-refresh, extension and storage flags, and all of them route into the
 * seven-argument fileDownload. That method configures a FileDownloadUtil and adapts its callbacks
 * to an OnDownloadListener. Medal images go through their own FileDownloadUtil with a custom save
 * path and no listener. Video saving works only from the player's proxy cache and writes a
 * watermarked copy to a user-visible folder.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jiecao.playerui.JCMediaManager;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.able.OnDownloadListener;
import com.ralnozo.fans.view.WaterMarkBitmap;

import java.io.File;

import org.lasque.tusdkvideodemo.utils.VideoUtils;

import photoselector.util.FileUtil;

/**
 * 下载工具类。
 */
public class DownloadUtils {
    /**
     * Default image download: shows the download dialog and refreshes media afterwards.
     */
    public static void downloadImage(Activity mActivity, String url, OnDownloadListener listener) {
        downloadImage(mActivity, url, true, true, listener);
    }

    public static void downloadImage(Activity mActivity, String url, boolean showDownloadDialog, OnDownloadListener listener) {
        downloadImage(mActivity, url, showDownloadDialog, false, listener);
    }

    /**
     * Passes the same flags as the four-argument downloadImage, with no media refresh and no
     * saving in the Android data directory.
     */
    public static void downloadMedia(Activity mActivity, String url, boolean showDownloadDialog, OnDownloadListener listener) {
        fileDownload(mActivity, url, false, false, showDownloadDialog,false, listener);
    }

    public static void downloadImage(Activity mActivity, String url, boolean showDownloadDialog, boolean needRefreshMedia, OnDownloadListener listener) {
        fileDownload(mActivity, url, false, false, showDownloadDialog, needRefreshMedia, listener);
    }

    public static void downloadImage(Activity mActivity, String url, boolean autoExtension, boolean showDownloadDialog, boolean needRefreshMedia, OnDownloadListener listener) {
        fileDownload(mActivity, url, autoExtension, false, showDownloadDialog, needRefreshMedia, listener);
    }

    /**
     * Silent download: no dialog and no media refresh.
     */
    public static void downloadStartPic(Activity mActivity, String url, OnDownloadListener listener) {
        fileDownload(mActivity, url, false, false, false, false, listener);
    }

    /**
     * Empty URLs are skipped, and the save path is built from each file name by FileUtil's medal
     * cache path.
     */
    public static void downloadUserMedal(Context mActivity, String url) {
        if (!TextUtils.isEmpty(url)) {
            new FileDownloadUtil(mActivity)
                    .setOnCustomSavePathListener(fileName -> FileUtil.INSTANCE.getMdealCacheFilePath(FansApplication.getApp(), fileName))
                    .setNeedRefreshMedia(false)
                    .setShowDownloadDialog(false)
                    .setDownloadUrl(url)
                    .startDownload();
        }
    }

    public static void fileDownload(Context mActivity, String url, boolean saveInAndroidDataDir, boolean showDownloadDialog, boolean needRefreshMedia, OnDownloadListener listener) {
        fileDownload(mActivity, url, false, saveInAndroidDataDir, showDownloadDialog, needRefreshMedia, listener);
    }

    /**
     * The listener may be null; each forwarded callback checks it after the base adapter has
     * handled the event.
     */
    public static void fileDownload(Context mActivity, String url, boolean autoExtension, boolean saveInAndroidDataDir, boolean showDownloadDialog,boolean needRefreshMedia, OnDownloadListener listener) {
        new FileDownloadUtil(mActivity)
                .saveInAndroidDataDirector(saveInAndroidDataDir).setShowDownloadDialog(showDownloadDialog)
                .setNeedRefreshMedia(needRefreshMedia)
                .setDownloadUrl(url)
                .setAutoExtension(autoExtension)
                .setOnDownloadListener(new FileDownloadUtil.onDownLoadListener() {
                    @Override
                    public void onDownloadProgress(int progress) {
                        super.onDownloadProgress(progress);
                        if (null != listener) {
                            listener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onDownloadComplete(String url, File file) {
                        super.onDownloadComplete(url, file);
                        if (null != listener) {
                            listener.onSuccess(file.getAbsolutePath(), file);
                        }
                    }

                    @Override
                    public void onFailure(String url, File file) {
                        super.onFailure(url, file);
                        if (null != listener) {
                            // Reports the local path when a file object exists and the URL
                            // otherwise, with a fixed error message.
                            listener.onFailure(file == null ? url : file.getAbsolutePath(), "下载错误");
                        }
                    }
                }).startDownload();
    }

    /**
     * An empty URL returns without any callback; a video not yet cached gets a toast and
     * onError(null).
     */
    public static void downloadVideo(Context activity, String requestUrl, String userName, VideoUtils.OnVideoDownloadListener listener) {
        if (TextUtils.isEmpty(requestUrl)) {
            return;
        }
        String proxyUrl = "";
        if (JCMediaManager.getProxy().isCached(requestUrl)) {
            proxyUrl = JCMediaManager.getProxy().getProxyUrl(requestUrl);
        } else {
            ToastUtil.showToast("视频处理中，稍后再试试");
            if (null != listener) {
                listener.onError(null);
            }
            return;
        }
        if(!TextUtils.isEmpty(proxyUrl)){
            // Turns the proxy URL into a plain path. When nothing exists at that path, the request
            // URL's video suffix is appended to find the cached file.
            proxyUrl = proxyUrl.replace("file://", "");
            File file = new File(proxyUrl);
            if(!file.exists()){
                proxyUrl = proxyUrl + FileUtils.getVideoSuffix(requestUrl);
            }
        }
        final String localFileUrl = proxyUrl;
        // The output name depends only on the MD5 of the request URL, so saving the same video
        // again finds this file and reports completion at once instead of re-encoding.
        File watermarkVideo = new File(FileUtil.INSTANCE.getUserCanSeeDir(activity), "Vae_" + FileUtil.INSTANCE.MD5(requestUrl) + ".mp4");
        if (watermarkVideo.exists()) {
            ToastUtil.showToast("视频已保存到DCIM/Camera");
            if (null != listener) {
                listener.onCompleted(null);
            }
        } else {
            if (null != listener) {
                listener.onProgress(0);
            }
            WaterMarkBitmap waterMarkBitmap = new WaterMarkBitmap(activity);
            waterMarkBitmap.setRightText("@" + userName);
            // Watermarking starts only once the bitmap with the user name is ready, and the
            // listener is handed to VideoUtils.addWaterMark for the rest of the job.
            waterMarkBitmap.getBitmap(bitmap -> {
                        VideoUtils.addWaterMark(activity, localFileUrl, watermarkVideo, bitmap, listener);
                        return null;
                    });
        }
    }
}
