/*
 * Pulls the file extension out of a path or URL.
 */
package com.fans.lib_common.utils;

/**
 * 文件后缀
 */
public class SuffixUtils {

    /**
     * @return 带点的后缀，如 ".mp4"；没有后缀时为 ""
     */
    public static String getFileSuffix(String url) {
        if (url == null) return "";
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot) : "";
    }
}
