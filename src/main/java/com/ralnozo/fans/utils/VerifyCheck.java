/*
 * Static checks for phone, password and nickname input. The EditText overloads show a toast and
 * focus the offending field on failure, checking in a fixed order and stopping at the first
 * failure.
 */
package com.ralnozo.fans.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 手机号、密码、昵称的输入校验，不通过时给出提示
 */
public class VerifyCheck {

    /**
     * A 1 followed by exactly ten digits, with nothing before or after.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * One or more characters from the CJK range U+4E00 to U+9FA5, ASCII letters, digits,
     * underscore or hyphen; spaces fail.
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_\\-]+$");

    public static boolean isMobilePhoneVerify(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    public static boolean checkePhoneAndPassword(EditText etPhone, EditText etPassword, String phone, String password) {
        return checkePhoneAndPassword(etPhone, etPassword, phone, password, true);
    }

    /**
     * @param checkPassword 为 false 时只校验手机号
     */
    public static boolean checkePhoneAndPassword(EditText etPhone, EditText etPassword, String phone, String password, boolean checkPassword) {
        // Only emptiness is checked for the phone here, not its format.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            etPhone.requestFocus();
            return false;
        }
        if (!checkPassword) {
            return true;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入密码");
            etPassword.requestFocus();
            return false;
        }
        // Accepts lengths 6 to 16 inclusive, so 5 characters fail and 16 pass.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showToast("密码长度为6-16位");
            etPassword.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * 昵称只能由中英文、数字、下划线和横线组成
     */
    public static boolean isNameVerify(Context context, String name) {
        if (TextUtils.isEmpty(name) || !NAME.matcher(name).matches()) {
            ToastUtil.showToast("昵称只能包含中英文、数字、下划线");
            return false;
        }
        return true;
    }
}
