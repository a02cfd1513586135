/*
 * Static helpers for the live pages: a kick-out alert that finishes the activity on confirm,
 * permission checks that request only what is missing, and formatting of durations and
 * length-limited names.
 */
package tencent.qcloud.xiaozhibo.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ralnozo.fans.R;

public class TCUtils {

    /** 连麦权限申请的 requestCode，结果在页面的 onRequestPermissionsResult 里处理 */
    private static final int REQUEST_CODE_LINK_MIC = 100;

    /** 帐号在别处登录，提示后关闭页面 */
    public static void showKickOut(Activity activity) {
        // No dialog is built for an activity that is already finishing.
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity, R.style.ConfirmDialogStyle)
                .setTitle("您的帐号已在其他地方登录")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                })
                .show();
    }

    /** 视频连麦需要摄像头和麦克风，缺少时发起申请并返回 false */
    public static boolean checkRecordPermission(Activity activity) {
        return checkPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** 语音连麦需要麦克风 */
    public static boolean checkVoicePermission(Activity activity) {
        return checkPermissions(activity, Manifest.permission.RECORD_AUDIO);
    }

    private static boolean checkPermissions(Activity activity, String... permissions) {
        // Collects only the ungranted permissions, so the system prompt asks for those alone; a
        // false result means the outcome arrives later through the activity's callback.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_LINK_MIC);
        return false;
    }

    /** 秒数格式化为 HH:mm:ss，例如 3725 -> 01:02:05 */
    public static String formattedTime(long second) {
        // Negative input is clamped, so -5 shows 00:00:00; hours have no upper limit, so 360000
        // seconds shows 100:00:00.
        if (second < 0) second = 0;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    /** 超过 maxLength 个字符时截断并加省略号 */
    public static String getLimitString(String source, int maxLength) {
        if (source == null) return "";
        // With maxLength 10, a 12-character name keeps its first 10 characters plus "...", 13
        // characters in all; null becomes an empty string.
        return source.length() > maxLength ? source.substring(0, maxLength) + "..." : source;
    }
}
