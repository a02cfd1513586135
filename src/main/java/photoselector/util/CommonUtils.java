/*
 * Starts the system content picker and turns its result into PhotoModel items. Each open method
 * stores the count limit in the static maxNum and fires ACTION_GET_CONTENT. onActivityResult later
 * gathers URIs from the clip data or the single data URI, stops at maxNum, and copies each one
 * through toFile into the app cache directory. open must therefore run before the result is
 * handled, and every caller of this class shares the one limit.
 */
package photoselector.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;

/**
 * 选图：用系统相册选一张或多张图片（或一个视频），结果复制成本地文件后以 PhotoModel 返回
 */
public class CommonUtils {
    private static final int DEFAULT_MAX_NUM = 9;
    /**
     * Set by each open call and read by onActivityResult. It starts at 9 when the class loads.
     */
    private static int maxNum = DEFAULT_MAX_NUM;

    public static void launchActivity(Context context, Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(context, activity);
        if (bundle != null) intent.putExtras(bundle);
        // Starting an activity from a non-Activity context needs a new-task flag, or startActivity
        // throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void OpenSingleSelect(Activity activity, int requestCode) {
        open(activity, 1, requestCode);
    }

    public static void OpenMoreSelect(Activity activity, int requestCode) {
        open(activity, DEFAULT_MAX_NUM, requestCode);
    }

    /**
     * @param max 最多选几张，多选的会被截掉
     */
    public static void OpenMoreSelect(Activity activity, int max, int requestCode) {
        open(activity, max, requestCode);
    }

    public static void OpenVideoSelect(Activity activity, int requestCode) {
        open(activity, 1, requestCode, "video/*");
    }

    private static void open(Activity activity, int max, int requestCode) {
        open(activity, max, requestCode, "image/*");
    }

    private static void open(Activity activity, int max, int requestCode, String mimeType) {
        maxNum = max;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is requested only when max is above 1. The picker may still return
        // more items, and onActivityResult trims them.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @return 不是 myRequestCode 的结果或取消时为 null
     */
    public static List<PhotoModel> onActivityResult(Context context, int requestCode, int resultCode, Intent data, int myRequestCode) {
        if (requestCode != myRequestCode || resultCode != Activity.RESULT_OK || data == null) return null;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            // Clip data, when present, takes priority over getData and can carry many URIs.
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<PhotoModel> photos = new ArrayList<>();
        for (Uri uri : uris) {
            // Only successful copies count toward the limit. Example: with max 3 and five picks
            // where the second fails, items 1, 3 and 4 are kept.
            if (photos.size() >= maxNum) break;
            // The current list size is passed as the index, which keeps cache file names distinct
            // within one batch.
            String path = toFile(context, uri, photos.size());
            if (path == null) continue;
            PhotoModel model = new PhotoModel();
            model.setOriginalPath(path);
            photos.add(model);
        }
        return photos;
    }

    private static String toFile(Context context, Uri uri, int index) {
        // file URIs are used in place, without a copy.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String type = context.getContentResolver().getType(uri);
        // The suffix comes from the MIME type: image/gif gives .gif, video/mp4 gives .mp4, and
        // anything else or an unknown type gives .jpg.
        String suffix = type == null ? ".jpg" : type.endsWith("gif") ? ".gif" : type.startsWith("video") ? ".mp4" : ".jpg";
        File file = new File(context.getCacheDir(), "select_" + System.currentTimeMillis() + "_" + index + suffix);
        // Both streams close on every exit from the try block.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any read or write error returns null, so the caller skips that URI.
            e.printStackTrace();
            return null;
        }
    }
}
