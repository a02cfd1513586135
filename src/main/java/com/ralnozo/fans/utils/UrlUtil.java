/*
 * Thin wrappers over android.net.Uri for reading one query parameter and appending several.
 */
package com.ralnozo.fans.utils;

import android.net.Uri;

import java.util.Map;

/**
 * 读取和追加 url 参数
 */
public class UrlUtil {

    public static String getParamByUrl(String url, String name) {
        try {
            // Gives null when the parameter is absent or parsing throws.
            return Uri.parse(url).getQueryParameter(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static String appendUrl(String url, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keys and values are encoded by the builder; existing parameters with the same name
            // are kept alongside the new ones.
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
