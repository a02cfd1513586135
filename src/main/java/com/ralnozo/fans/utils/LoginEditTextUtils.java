/*
 * Sets up an EditText as a masked password field that accepts only printable ASCII without spaces,
 * up to 16 characters.
 */
package com.ralnozo.fans.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * 密码输入框：密文显示，只能输入可见的 ASCII 字符（不含空格），最长 16 位
 */
public class LoginEditTextUtils {

    public static void passwordEdit(Context context, EditText editText) {
        // The password variation has to be combined with TYPE_CLASS_TEXT to make a valid input
        // type.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    StringBuilder sb = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        // Keeps character codes 33 to 126, which drops spaces (32), control
                        // characters and all non-ASCII text.
                        if (c > 32 && c < 127) sb.append(c);
                    }
                    // Returning null accepts the input unchanged; returning the builder replaces
                    // it, so pasting "a b" inserts "ab".
                    return sb.length() == end - start ? null : sb;
                },
                new InputFilter.LengthFilter(16)});
    }
}
