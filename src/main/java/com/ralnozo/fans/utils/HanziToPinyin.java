/*
 * Converts Chinese characters to uppercase pinyin without tones using pinyin4j, and derives an A–Z
 * index letter from a string's first character. toPinYin runs each char through toChar and joins
 * the results. getFirstTag converts only the first character and falls back to '#' when that
 * result does not start with an ASCII letter.
 */
package com.ralnozo.fans.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanziToPinyin {
    /**
     * 获取第一个字母获取汉语拼音首字母
     *
     * @param text
     * @return
     */
    public static String getFirstTag(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        // Example: 张 converts to ZHANG and gives Z, while a digit stays as itself and gives #.
        if (text.length() >= 1) {
            String name = toPinYin(text.substring(0, 1));

            if (!TextUtils.isEmpty(name) && name.length() > 0) {
                char TAG = name.substring(0, 1).toUpperCase().charAt(0);
                int TAGINT = TAG;
                // 65 to 90 is 'A' to 'Z'; lowercase Latin letters were uppercased above and pass,
                // while digits and symbols fall through to '#'.
                if (TAGINT >= 65 && TAGINT <= 90) {
                    return Character.toString(TAG);
                }
            }
        }
        return "#";
    }

    /**
     * 汉语转拼音
     *
     * @param inputString
     * @return
     */
    public static String toPinYin(String inputString) {
        // Null input throws NullPointerException; empty input returns an empty string.
        char[] input = inputString.toCharArray();

        StringBuffer output = new StringBuffer();
        for (int i = 0; i < input.length; i++) {
            output.append(toChar(input[i]));
        }
        return output.toString();
    }

    private static String toChar(char ch) {
        // A new format is built for every character; ü is written as V in the uppercase output.
        HanyuPinyinOutputFormat f = new HanyuPinyinOutputFormat();
        f.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        f.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        f.setVCharType(HanyuPinyinVCharType.WITH_V);

        try {
            String[] p = PinyinHelper.toHanyuPinyinStringArray(ch, f);
            // Only the first reading of a character with several readings is used; pinyin4j
            // returns null for non-Chinese characters, which are then kept as they are.
            if (p != null) {
                return p[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return String.valueOf(ch);
    }

}
