/*
 * Logs long strings in 2000-character chunks and adds the chunk index to the tag; error logging
 * passes straight through.
 */
package com.ralnozo.fans.utils;

import android.text.TextUtils;

public class DebugUtils {

    private static final String TAG = "cdy";

    private static int LOG_MAXLENGTH = 2000;

    public static void Log_V_tag(String tag, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        int strLength = str.length();
        int start = 0;
        int end = LOG_MAXLENGTH;
        // At most 100 chunks are written, so text past 200000 characters is dropped; 4500
        // characters log as tag0 [0,2000), tag1 [2000,4000), tag2 [4000,4500).
        for (int i = 0; i < 100; i++) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                LogUtils.v(tag + i, str.substring(start, end));
                start = end;
                end = end + LOG_MAXLENGTH;
            } else {
                LogUtils.v(tag + i, str.substring(start, strLength));
                break;
            }
        }
    }

    public static void Log_V(String str) {
        Log_V_tag(TAG, str);
    }

    public static void Log_E_TAG(String tag, String str) {
        LogUtils.e(tag, str);
    }
}
