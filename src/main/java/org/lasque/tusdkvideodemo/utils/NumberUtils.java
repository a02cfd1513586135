/*
 * Rounds a float to two decimals by formatting it as text and parsing it back.
 */
package org.lasque.tusdkvideodemo.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtils {

    /**
     * 格式化float类型数据，保留两位小数点
     */
    public static float formatFloat2f(float f) {
        // Locale.ROOT keeps '.' as the separator; the pattern turns 0.5 into ".50", which
        // Float.valueOf still parses.
        DecimalFormat format = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Float.valueOf(format.format(f));
    }
}
