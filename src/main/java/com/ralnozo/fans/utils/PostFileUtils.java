/*
 * Uploads local files to the server and turns the results into PostFileBean lists. The multi-file
 * path runs through the overloads down to the six-argument postMoreFile, which hands the paths to
 * FileUploadProcess. Its progress integer is forwarded to the caller's listener. Its completion
 * callback either builds name/URL beans or reports failure and may offer a retry dialog that
 * restarts the same upload. postFile compresses one image first and uploads the compressed copy
 * through ApiUtil, and getFileResult trims a returned absolute URL down to its path.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ralnozo.fans.bean.PostFileBean;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.download.FileProgressListener;
import com.ralnozo.fans.http.upload.FileUploadInfo;
import com.ralnozo.fans.http.upload.FileUploadProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photoselector.util.ImageDeal;

public class PostFileUtils {
    /**
     * Receives the outcome of postMoreFile: the bean list on success, or a message on failure.
     */
    public interface OnPostFileListener {

        void OnPostFileCommple(List<PostFileBean> data);

        void onParseFailure(String msg);
    }

    /**
     * 上传多图
     *
     * @param context
     * @param data             文件磁盘地址
     * @param onPostFileSucess
     */
    public static void postMoreFile(Context context, List<String> data, OnPostFileListener onPostFileSucess) {
        // The default progress listener only logs each progress value; nothing is shown to the
        // user.
        postMoreFile(context, data, onPostFileSucess, (progress, total, totalTime, currentDataLen, continucTime) -> LogUtils.e("postMoreFile", "上传进度-->" + progress));
    }

    public static void postMoreFile(Context context, List<String> data, OnPostFileListener onPostFileSucess, FileProgressListener processListener) {
        // A loading dialog is requested only when the context is an Activity, and a failure always
        // offers the retry dialog.
        postMoreFile(context, data, (context instanceof Activity), true, onPostFileSucess, processListener);
    }

    /**
     * 上传多图
     *
     * @param context
     * @param data             文件磁盘地址
     * @param onPostFileSucess
     */
    public static void postMoreFile(Context context, List<String> data, boolean showDialog, boolean showError, OnPostFileListener onPostFileSucess, FileProgressListener processListener) {
        // A list that is not an ArrayList is copied into a new ArrayList before the upload starts.
        new FileUploadProcess(context, data instanceof ArrayList ? (ArrayList<String>) data : new ArrayList<>(data), true, false, showDialog, integer -> {
            // Only the first argument of FileProgressListener carries data here; the other fields
            // are passed as zero and false.
            if (processListener != null)
                processListener.progress(integer, 0, 0, 0, false);
            return null;
        }, null, (aBoolean, uploadInfoList) -> {
            if (aBoolean) {
                // Beans keep the order of uploadInfoList. Each name is the original file name
                // without its extension and pic is the server URL, e.g. /sdcard/a/photo.jpg gives
                // the name photo.
                List<PostFileBean> list = new ArrayList<>();
                for (FileUploadInfo info : uploadInfoList) {
                    String name = getNeame(new File(info.getOriginPath()));
                    PostFileBean bean = new PostFileBean();
                    bean.setName(name);
                    bean.setPic(info.getUrlPath());
                    list.add(bean);
                }
                if (onPostFileSucess != null) {
                    onPostFileSucess.OnPostFileCommple(list);
                }
            } else {
                // The failure message is delivered before the retry dialog appears, so the
                // listener sees one failure for each attempt even if the user retries.
                if (onPostFileSucess != null)
                    onPostFileSucess.onParseFailure("文件上传失败");
                if (showError)
                    ShowUploadFileFailureDialog(context, data, onPostFileSucess, processListener);
            }
            return null;
        }).startUpload();
    }

    /**
     * The right button restarts the whole batch with the same paths and listeners through the
     * four-argument overload. A retry therefore recomputes the dialog flag from the context and
     * prompts again on a further failure.
     */
    private static void ShowUploadFileFailureDialog(Context context, List<String> data, OnPostFileListener onPostFileSucess, FileProgressListener processListener) {
        WindowUtil.showMesssgeDialog(context, "上传图片失败，是否重新上传？", "取消", "重新上传", new MessageDialog.OnBtnClickListener() {
            @Override
            public boolean OnRightClick(View v) {
                postMoreFile(context, data, onPostFileSucess, processListener);
                return false;
            }

            @Override
            public boolean OnLeftClick(View v) {
                return false;
            }
        });
    }

    /**
     * 上传文件
     *
     * @param context
     * @param file
     * @param back
     */
    public static void postFile(Context context, final File file, final OkHttpHelper.CallBack back) {
        // The upload starts only inside the compression callback, so back receives the response
        // for the compressed file at the returned path, not for the original file.
        ImageDeal.INSTANCE.compressPic(context, 3, file.getAbsolutePath(), path -> {
            ApiUtil.getInstance().uploadFile(context, new File(path), back);
            return null;
        });
    }

    //获取文件名字
    private static String getNeame(File file) {
        try {
            String name = file.getName();
            // Cuts at the last dot only: archive.tar.gz gives archive.tar, and a name without a
            // dot is returned whole.
            int pos = name.lastIndexOf(".");
            if (pos != -1) {
                name = name.substring(0, pos);
            }
            return name;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback returned only when reading the name throws.
        return "not_get.jpeg";
    }

    public static String getFileResult(String url) {
        try {
            LogUtils.e("文件上传", "服务器返回：" + url);

            if (url.startsWith("http")) {
                // Both replace calls remove every occurrence, not only a leading one; the host is
                // then taken to end at the first remaining slash.
                url = url.replace("http://", "");
                url = url.replace("https://", "");

                int pos = url.indexOf("/");
                if (pos != -1)
                    url = url.substring(pos + 1, url.length());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e("文件上传", "客户端处理返回：" + url);
        return url;
    }
}
