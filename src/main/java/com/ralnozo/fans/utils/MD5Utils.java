/*
 * Returns the string's MD5 by delegating to FileUtil.INSTANCE.MD5.
 */
package com.ralnozo.fans.utils;

import photoselector.util.FileUtil;

/**
 * 字符串的 32 位小写 MD5
 */
public class MD5Utils {

    public static String hexdigest(String str) {
        return FileUtil.INSTANCE.MD5(str);
    }
}
