/*
 * Downloads one URL or a list of URLs one after another, with every step driven through messages
 * on mDownloadHandler. startDownload or startDownloadDelay resets the index and posts a next
 * message. Each next message takes the following URL, skips it if empty, and hands it to
 * OkHttpHelper.download. That call's callbacks post progress, per-file results or errors back to
 * the same handler. A finished file posts a per-file update, which then triggers the next URL.
 * Running past the end posts completion, which reports either the single file from downedMap or a
 * plain batch completion. The setters return this for chaining and take effect for URLs reached
 * after they are called.
 */
package com.ralnozo.fans.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.OkHttpHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import photoselector.util.FileUtil;

/**
 * 文件下载，可以下载一个，也可以下载多个
 */
public class FileDownloadUtil {

    /**
     * Message codes for mDownloadHandler: DownLoadNext takes the next URL, DownloadProgressUpdate
     * reports one finished file and chains to DownLoadNext, DownLoadProgress carries a percentage
     * in arg1, and DownloadComplete and DownloadError end the run.
     */
    private static final int DownloadComplete = 1;
    private static final int DownLoadNext = 2;
    private static final int DownLoadProgress = 3;
    private static final int DownloadProgressUpdate = 4;
    private static final int DownloadError = 5;

    private Context ctx;
    private List<String> urls;
    private onCustomSavePathListener customSavePathListener;
    /**
     * Index of the next URL to take. It is advanced as soon as a URL is read, so while a file
     * downloads it points one past that file's URL.
     */
    private int downloadIndex = 0;
    private boolean isShowDownloadDialog = false;
    private mDownloadHandler handler;
    private onDownLoadListener listner;
    private LoadingDialog dialog;
    private boolean isNeedRefreshMedia = false;   //是否需要刷新媒体
    /**
     * Passed to downloadFile as needResetExtension; when true, a file already at the target path
     * is not reused and the download runs anyway.
     */
    private boolean autoExtension = false;
    private boolean saveToAndroidDataDir = true;
    /**
     * isStop is set only by release(); isStopReported makes that stop reach the listener at most
     * once per instance.
     */
    private boolean isStop = false;
    private boolean isStopReported = false;
    /**
     * The URL handed to downloadFile most recently, kept so release() can cancel it by URL; it is
     * not cleared when a run ends.
     */
    private String currentDownloadUrl = "";

    /**
     * Maps each finished URL, whether downloaded or already on disk, to its local file; entries
     * are only added, so a reused instance keeps earlier ones.
     */
    private HashMap<String, File> downedMap = new HashMap<>();

    /**
     * URLs must be given through setDownloadUrl or setDownloadUrls before starting, since
     * startDownload throws IllegalStateException on a null list.
     */
    public FileDownloadUtil(Context context) {
        this.ctx = context;
        handler = new mDownloadHandler();
    }

    /**
     * 单个下载
     *
     * @param context
     * @param listener
     */
    public FileDownloadUtil(Context context, String url, onDownLoadListener listener) {
        // Wraps the URL in a new one-item list, so onlyOneFileDownload is true and completion
        // reports the file itself.
        this.ctx = context;
        this.urls = new ArrayList<>();
        this.urls.add(url);
        this.listner = listener;
        handler = new mDownloadHandler();
    }

    /**
     * 批量下载
     *
     * @param context
     * @param urls
     * @param listner
     */
    public FileDownloadUtil(Context context, List<String> urls, onDownLoadListener listner) {
        // Keeps the caller's list reference rather than a copy, so entries changed before the
        // handler reaches them are what gets downloaded.
        this.ctx = context;
        this.urls = urls;
        this.listner = listner;
        handler = new mDownloadHandler();
    }

    /**
     * Only sets the flag and cancels by URL; onFailure(null, null) reaches the listener when the
     * handler next processes any message.
     */
    public void release() {
        isStop = true;
        if (!TextUtils.isEmpty(currentDownloadUrl)) {
            OkHttpHelper.cancel(currentDownloadUrl);
        }
    }

    /**
     * 下载集合中文件的个数
     *
     * @return
     */
    public int getDowloadUrlsCount() {
        return urls == null ? 0 : urls.size();
    }

    /**
     * 是否单个文件文件下载
     *
     * @return
     */
    private boolean onlyOneFileDownload() {
        // True for any list with one entry, including one passed to the batch constructor or
        // setDownloadUrls.
        return getDowloadUrlsCount() == 1;
    }

    /**
     * 设置下载列表
     *
     * @param urls
     * @return
     */
    public FileDownloadUtil setDownloadUrls(List<String> urls) {
        this.urls = urls;
        return this;
    }

    /**
     * Replaces any earlier list with a fresh one-item list.
     */
    public FileDownloadUtil setDownloadUrl(String url) {
        this.urls = new ArrayList<>();
        this.urls.add(url);
        return this;
    }

    /**
     * 自动扩展名
     *
     * @param autoExtension
     * @return
     */
    public FileDownloadUtil setAutoExtension(boolean autoExtension) {
        this.autoExtension = autoExtension;
        return this;
    }

    /**
     * 设置是否显示下载进度的dialog
     *
     * @param isShowDownloadDialog
     */
    public FileDownloadUtil setShowDownloadDialog(boolean isShowDownloadDialog) {
        this.isShowDownloadDialog = isShowDownloadDialog;
        return this;
    }

    /**
     * 是否保存到android/data目录,默认是
     *
     * @param saveToAndroidDataDir
     * @return
     */
    public FileDownloadUtil saveInAndroidDataDirector(boolean saveToAndroidDataDir) {
        this.saveToAndroidDataDir = saveToAndroidDataDir;
        return this;
    }

    /**
     * 设置监听器
     *
     * @param listner
     */
    public FileDownloadUtil setOnDownloadListener(onDownLoadListener listner) {
        this.listner = listner;
        return this;
    }

    /**
     * 是否需要刷新媒体数据库
     *
     * @param needRefreshMedia
     */
    public FileDownloadUtil setNeedRefreshMedia(boolean needRefreshMedia) {
        isNeedRefreshMedia = needRefreshMedia;
        return this;
    }

    /**
     * 开始下载
     */
    public void startDownload() {
        // The first URL is taken when the handler processes DownLoadNext, not during this call;
        // resetting downloadIndex lets a reused instance restart from the first URL.
        if (urls == null || urls.size() == 0)
            throw new IllegalStateException("下载的链接为空");
        downloadIndex = 0;
        downloadDialogCare();
        handler.sendEmptyMessage(DownLoadNext);
    }

    /**
     * 延迟下载
     */
    public void startDownloadDelay(int delay) {
        // The delayed start opens the dialog at once, so the completion and error paths close it.
        if (urls == null || urls.size() == 0)
            throw new IllegalStateException("下载的链接为空");
        downloadIndex = 0;
        downloadDialogCare();
        // delay is in milliseconds, as Handler.sendEmptyMessageDelayed expects.
        handler.sendEmptyMessageDelayed(DownLoadNext, delay);
    }

    /**
     * 下载对话框的处理
     */
    private void downloadDialogCare() {
        if (isShowDownloadDialog) {
            // The dialog is created once per instance and reused by later runs.
            if (dialog == null) {
                dialog = new LoadingDialog(ctx);
                dialog.setContent("下载中...");
            }
            // This toggles the dialog: if it is showing, it closes it, otherwise it opens it.
            // startDownload opens it, and the complete and error paths call this again to close
            // it. Calling it an extra time reopens the dialog.
            if (!dialog.isShowing())
                dialog.Open();
            else dialog.Close();
        }
    }

    /**
     * 当前正在下载的索引值
     *
     * @return
     */
    public int getCurrentDownloadIndex() {
        // Because the index moves on when a URL is taken, this counts from one for the file in
        // progress: during the second URL it returns 2.
        return downloadIndex;
    }

    /**
     * When set, this listener alone chooses every target file and must return a non-null File,
     * since downloadFile calls exists() on the result.
     */
    public FileDownloadUtil setOnCustomSavePathListener(onCustomSavePathListener customSavePathListener) {
        this.customSavePathListener = customSavePathListener;
        return this;
    }

    /**
     * Every state change runs on this handler, so the download index, dialog and listener calls
     * stay on the thread that built the object. Once release() sets isStop, the first message that
     * arrives reports onFailure(null, null) and closes the dialog; later messages are ignored.
     */
    private class mDownloadHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (isStop) {
                if (!isStopReported) {
                    isStopReported = true;
                    if (listner != null) {
                        listner.onFailure(null, null);
                    }
                    if (dialog != null && dialog.isShowing()) dialog.Close();
                }
                return;
            }
            switch (msg.what) {
                case DownloadComplete:
                    if (listner != null) {
                        if (onlyOneFileDownload()) {
                            // With a single URL, the file is read from downedMap. If that URL was
                            // empty it was skipped and never stored, so file is null here and
                            // the listener gets onFailure instead.
                            File file = downedMap.get(urls.get(0));
                            if (file != null) {
                                listner.onDownloadComplete(file.getAbsolutePath(), file);
                            } else {
                                listner.onFailure(urls.get(0), null);
                            }
                        } else {
                            // With several URLs no file is passed here; each file was already
                            // reported through onProgressUpdate.
                            listner.onDownloadComplete();
                        }
                    }
                    downloadDialogCare();
                    break;
                case DownLoadNext:
                    // Example: with two URLs, indexes 0 and 1 are fetched, then the third
                    // DownLoadNext finds downloadIndex 2 equal to size 2 and posts
                    // DownloadComplete.
                    if (downloadIndex < urls.size()) {
                        String itemUrl = urls.get(downloadIndex++);
                        // Empty or null URLs are skipped by posting another DownLoadNext, with no
                        // listener call for them.
                        if (TextUtils.isEmpty(itemUrl)) {
                            handler.sendEmptyMessage(DownLoadNext);
                        } else {
                            downloadFile(itemUrl, autoExtension);
                        }
                    } else
                        handler.sendEmptyMessage(DownloadComplete);
                    break;
                case DownLoadProgress:
                    // arg1 is the progress value from the download callback; the dialog shows it
                    // with a percent sign.
                    int progress = msg.arg1;
                    if (listner != null) {
                        listner.onDownloadProgress(progress);
                    }
                    if (isShowDownloadDialog && dialog != null && dialog.isShowing()) {
                        dialog.setContent(progress + "%");
                    }
                    break;
                case DownloadProgressUpdate: {
                    Bundle bundle = msg.getData();
                    if (null != bundle) {
                        String url = bundle.getString("url");
                        String file = bundle.getString("file");
                        // Sent both for fresh downloads and for files already on disk; the
                        // listener call is skipped if either value is empty, but the chain to the
                        // next URL continues regardless.
                        if (listner != null && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(file)) {
                            listner.onProgressUpdate(url, new File(file));
                        }
                    }
                    handler.sendEmptyMessage(DownLoadNext);
                }
                break;
                case DownloadError:
                    // An error ends the run: no DownLoadNext is posted, so URLs after the failed
                    // one are not fetched.
                    if (listner != null) {
                        Bundle bundle = msg.getData();

                        // Empty defaults stand when the message has no bundle, and an empty or
                        // null file path reaches the listener as null.
                        String url = "";
                        String file = "";
                        if (null != bundle) {
                            url = bundle.getString("url");
                            file = bundle.getString("file");
                        }

                        listner.onFailure(url, TextUtils.isEmpty(file) ? null : new File(file));
                    }
                    downloadDialogCare();
                    break;
            }

        }

    }

    /**
     * Picks the target in priority order: the custom listener, then a user-visible directory when
     * media refresh is on, then FileUtil's download path inside or outside the Android data
     * directory according to saveToAndroidDataDir.
     */
    private File getDownloadFilePath(String url) {
        if (customSavePathListener != null)
            return customSavePathListener.onCustomSavePath(url);
        else if (isNeedRefreshMedia) {
            return new File(FileUtil.INSTANCE.getUserCanSeeDir(ctx), FileUtil.INSTANCE.getDownFileName(url));
        } else {
            return FileUtil.getDownLoadFilePath(ctx, url, saveToAndroidDataDir);
        }
    }

    private void downloadFile(String url, boolean needResetExtension) {
        // Set before the request starts, so release() can cancel this URL while it is in flight.
        currentDownloadUrl = url;
        final File file = getDownloadFilePath(url);
        // An existing file is reused without a network call unless extension reset was asked for;
        // it still goes through DownloadProgressUpdate, which keeps the chain moving.
        if (file.exists() && !needResetExtension) {
            LogUtils.e("不需要下载", url);
            downedMap.put(url, file);
            downloadNext(url, file.getAbsolutePath(), DownloadProgressUpdate);
            return;
        }
        OkHttpHelper.download(url, file, needResetExtension, true,
                new OkHttpHelper.CallBack() {
                    @Override
                    public void onResponse(String json) {
                        // The success string is taken as the saved file's path, and that path, not
                        // the requested target, is what gets stored and reported.
                        File overFile = new File(json);
                        downedMap.put(url, overFile);
                        // A media scan runs only in media-refresh mode, the same mode that chose
                        // the user-visible directory in getDownloadFilePath.
                        if (isNeedRefreshMedia) {
                            FileUtil.INSTANCE.scanMediaForFile(ctx, overFile.getAbsolutePath());
                        }
                        downloadNext(url, overFile.getAbsolutePath(), DownloadProgressUpdate);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Failure reports the requested target path, which may not exist as a
                        // file.
                        downloadNext(url, file.getAbsolutePath(), DownloadError);
                    }
                }, (progresses, bytesRead, contentLength, speed, done) -> {
                    // Each progress value is posted as a message, so the listener and dialog are
                    // updated only on the handler's thread.
                    Message msg = handler.obtainMessage();
                    msg.arg1 = progresses;
                    msg.what = DownLoadProgress;
                    handler.sendMessage(msg);
                });
    }

    /**
     * Puts the url and file path in the message bundle under the keys the handler reads for
     * DownloadProgressUpdate and DownloadError.
     */
    private void downloadNext(String url, String file, int what) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("file", file);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Adapter with empty bodies, so callers override only what they need; a single download gets
     * onDownloadComplete(String, File), and a batch gets the no-argument form.
     */
    public static class onDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadProgress(int progress) {

        }

        @Override
        public void onProgressUpdate(String url, File file) {

        }

        /**
         * 批量下载完成
         */
        @Override
        public void onDownloadComplete() {

        }

        /**
         * 单个下载的时候
         *
         * @param preUrl    下载完成的链接
         * @param localFile 下载完成的文件
         */
        @Override
        public void onDownloadComplete(String preUrl, File localFile) {

        }

        @Override
        public void onFailure(String url, File file) {

        }
    }

    /**
     * Called on the handler's thread from downloadFile, once for each non-empty URL, to choose
     * where that URL is saved.
     */
    public interface onCustomSavePathListener {
        File onCustomSavePath(String url);
    }

}
