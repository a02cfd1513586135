/*
 * Wraps fastjson parsing and serialising, and checks whether a string looks like a JSON object or
 * array. getStringByGson serialises with Gson through GsonUtils instead.
 */
package com.ralnozo.fans.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.util.List;

/**
 * fastjson 解析工具
 */
public class JsonUtils {

    public enum JSON_TYPE {
        JSON_TYPE_OBJECT, JSON_TYPE_ARRAY, JSON_TYPE_ERROR
    }

    /**
     * 按首个非空白字符判断是对象、数组还是都不是
     */
    public static JSON_TYPE getJsonType(String str) {
        // Null and empty input both return JSON_TYPE_ERROR before trim runs.
        if (TextUtils.isEmpty(str)) return JSON_TYPE.JSON_TYPE_ERROR;
        // Only the first character after trimming is checked, so "{ broken" still counts as an
        // object; the content is not validated.
        String s = str.trim();
        if (s.startsWith("{")) return JSON_TYPE.JSON_TYPE_OBJECT;
        if (s.startsWith("[")) return JSON_TYPE.JSON_TYPE_ARRAY;
        return JSON_TYPE.JSON_TYPE_ERROR;
    }

    public static <T> T parseBean(String json, Class<T> clazz) throws JSONException {
        // fastjson throws JSONException on malformed input, and the method declares it so callers
        // can catch it.
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseBeans(String json, Class<T> clazz) throws JSONException {
        return JSON.parseArray(json, clazz);
    }

    public static String getString(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static String getStringByGson(Object obj) {
        return GsonUtils.toJson(obj);
    }
}
