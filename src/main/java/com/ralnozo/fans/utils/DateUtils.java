/*
 * Maps a month number from 1 to 12 onto a three-letter uppercase English abbreviation.
 */
package com.ralnozo.fans.utils;

public class DateUtils {

    private static final String[] MONTHS = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN",
            "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

    /**
     * 1-12 月对应的英文月份缩写，例如 3 得到 "MAR"
     */
    public static String getMonthEnglish(int month) {
        // The index is month minus one, so 0 or 13 throws ArrayIndexOutOfBoundsException.
        return MONTHS[month - 1];
    }
}
