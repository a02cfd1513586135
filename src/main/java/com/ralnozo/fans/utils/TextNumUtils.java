/*
 * Formats a count string: empty gives "0", and numbers of 10000 or more are divided by 10000 to
 * one decimal with a "w" suffix.
 */
package com.ralnozo.fans.utils;

import android.text.TextUtils;

/**
 * 计数显示：空值为 0，一万及以上显示为 "x.xw"
 */
public class TextNumUtils {

    public static String getString(String num) {
        if (TextUtils.isEmpty(num)) return "0";
        try {
            double value = Double.parseDouble(num);
            if (value >= 10000) {
                return MathUtils.div_Double(value, 10000, 1) + "w";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;
    }
}
