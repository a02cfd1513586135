/*
 * Null-or-empty checks on text, plus display formatting for counts, distances in meters and
 * descriptions, each with a fallback for bad input.
 */
package com.ralnozo.fans.utils;

import android.text.TextUtils;

/**
 * 字符串判空与数字、距离、简介的显示格式
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * 空值显示 0，一万及以上显示为 "x.x万"
     */
    public static String getNumString(String num) {
        if (isEmpty(num)) return "0";
        try {
            double value = Double.parseDouble(num);
            // Values under 10000 return the input string unchanged; larger ones are divided by
            // 10000 to one decimal place.
            if (value >= 10000) {
                return MathUtils.div_Double(value, 10000, 1) + "万";
            }
        } catch (NumberFormatException e) {
            // On a parse failure the stack trace is printed and the original string is returned.
            e.printStackTrace();
        }
        return num;
    }

    /**
     * 距离（米）：不足 1 公里显示米，否则保留一位小数显示公里
     */
    public static String getDistance(String distance) {
        if (isEmpty(distance)) return "";
        try {
            double meter = Double.parseDouble(distance);
            if (meter < 1000) {
                // The cast truncates, so "999.9" shows as "999m".
                return (int) meter + "m";
            }
            return MathUtils.div_Double(meter, 1000, 1) + "km";
        } catch (NumberFormatException e) {
            // Unlike getNumString, this fallback returns the original text without printing
            // anything.
            return distance;
        }
    }

    public static String getDesc(String desc) {
        // Null or empty input shows the 暂无简介 placeholder.
        return isEmpty(desc) ? "暂无简介" : desc;
    }
}
