/*
 * Declares a photo beautify entry point that takes an edit-finished listener. Two private helpers
 * work through FileUtil: one names a timestamped edit file, and one writes an edited bitmap to a
 * file.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.ralnozo.fans.listener.OnPhotoEditOverListener;

import java.io.File;

import photoselector.util.FileUtil;

/**
 * 美颜工具类
 */
public class TuSDKUtils {

    public static void beautifyphoto(Activity context, String  imgPath, OnPhotoEditOverListener listener) {
    }

    private static File getTuSdkTempFile(Context context, File file) {
        // The millisecond prefix gives repeated edits of the same source distinct names, such as
        // 123_a.jpg.
        String fileName =  System.currentTimeMillis()+"_"+file.getName();
        return new File(FileUtil.INSTANCE.getTusdkEditFilePath(context,fileName));
    }

    /**
     * 保存美图编辑结果到文件
     *
     * @param result 编辑结果
     * @param jpegDataFile 要保存的文件
     * @return 是否保存成功
     */
    private static boolean saveEditToFile(Bitmap result, File jpegDataFile) {
        try {
            // Any exception from the write is reported as false instead of propagating.
            return FileUtil.INSTANCE.writeBitmapToFile(result,jpegDataFile);
        } catch (Exception e) {
            return false;
        }
    }
}
