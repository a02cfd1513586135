/*
 * Resolves where the app keeps downloaded and cached music, and formats file sizes for display.
 * The directory getters first use a path saved in the "DMHSetting" preferences. Otherwise they
 * build one through getDir, which places a named folder under getRootDir and creates it if
 * missing. getRootDir picks external storage when it is mounted and falls back to the internal
 * cache directory whenever that fails. getMusicSavePath joins the download directory with a file
 * name that getMusicName derives from the music's path.
 */
package com.ralnozo.music.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.ralnozo.music.DontObfuscateInterface;
import com.ralnozo.music.model.Music;

import java.io.File;
import java.math.BigDecimal;

public class FileUtil implements DontObfuscateInterface {

    public static String getMusicDownloadDir(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("DMHSetting",
                Context.MODE_MULTI_PROCESS);
        // A non-empty saved path is returned as it is, without checking that it exists or creating
        // it.
        String musicDownload = prefs.getString("musicDownload", "");
        if (!TextUtils.isEmpty(musicDownload)){
            return musicDownload;
        }
        return getDir(context, "musicdownload", true).getAbsolutePath();
    }

    public static String getMusicPlayCacheDir(Context context){
        SharedPreferences prefs = context.getSharedPreferences("DMHSetting",
                Context.MODE_MULTI_PROCESS);
        String playerCacheDir = prefs.getString("playerCacheDir", "");
        if (!TextUtils.isEmpty(playerCacheDir)){
            return playerCacheDir;
        }
        return getDir(context, "playcache", true).getAbsolutePath();
    }

    public static String getFormatSize(double size) {
        // Each unit step divides by 1024, and the first unit whose value drops below 1 stops the
        // chain so the previous unit is shown. For 1536 bytes kiloByte is 1.5 and megaByte is
        // about 0.0015, which gives "1.50".
        double kiloByte = size / 1024;
        // Sizes under 1024 bytes yield an empty string.
        if (kiloByte < 1) {
            return "";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {

            // Going through Double.toString starts BigDecimal from the double's shortest decimal
            // form, so half-up rounding to two places acts on those digits.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "";
        }
        // From one terabyte up, the value is built from the double directly and shown in terabytes
        // however large it is.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "";
    }

    public static String getMusicName(Music music){
        String musicPath = music.getMusicPath();
        if (musicPath.contains("xcode")){
            musicPath = musicPath.substring(0, musicPath.indexOf("xcode") - 1);
            musicPath = DigestUtil.digestHex(musicPath);
        }
        return musicPath;
    }

    public static String getMusicSavePath(Context context, Music music){
        String musicDownloadDir = FileUtil.getMusicDownloadDir(context);
        File file = new File(musicDownloadDir);
        // Created here because getMusicDownloadDir returns a saved preference path without
        // creating it.
        if(!file.exists()){
            file.mkdirs();
        }
        return new File(file.getAbsolutePath(), FileUtil.getMusicName(music)).getAbsolutePath();
    }

    public static File getDir(final Context context, final String dirName) {
        // Defaults to external storage.
        return getDir(context, dirName, true);
    }

    public static File getDir(final Context context, final String dirName, final boolean external) {
        final File file = new File(getRootDir(context, external), dirName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getFile(final Context context, final String dirName, final String fileName) {
        return new File(getDir(context, dirName), fileName);
    }

    public static File getFile(final Context context, final String dirName, final String fileName, final boolean external) {
        return new File(getDir(context, dirName, external), fileName);
    }

    public static File getRootDir(Context context, boolean external) {
        File rootPath = null;
        try {
            // With external true, the app-specific external cache directory is used; otherwise the
            // root of external storage is used.
            if (isSdCardMounted()) {
                if (external) {
                    // getExternalCacheDir can return null. The resulting exception is swallowed by
                    // the catch below, which leaves rootPath null for the fallback.
                    rootPath = new File(context.getExternalCacheDir().getAbsolutePath() + "");

                } else {
                    rootPath = new File(Environment.getExternalStorageDirectory(), "");
                }
                if (!rootPath.exists()) {
                    rootPath.mkdirs();
                }
            }
        } catch (Exception e) {
        }

        // Fall back to the internal cache directory when external storage is unusable
        if (rootPath == null || !rootPath.exists()) {
            rootPath = new File(context.getCacheDir().getAbsolutePath() + "");
            if (!rootPath.exists()) {
                rootPath.mkdirs();
            }
        }
        return rootPath;
    }

    private static boolean isSdCardMounted() {
        // Compares the storage state case-insensitively with MEDIA_MOUNTED, so read-only media do
        // not count as mounted.
        return (Environment.getExternalStorageState()).equalsIgnoreCase(Environment.MEDIA_MOUNTED);
    }
}
