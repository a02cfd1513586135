/*
 * Small static helpers for empty checks and int-string conversion.
 */
package com.baidu.utility;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    /** 不能解析时返回 defValue */
    public static int toInt(String str, int defValue) {
        try {
            // Trimming lets " 42 " parse as 42; null, "4.2" and values past the int range fall
            // back to defValue.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defValue;
        }
    }
}
