/*
 * Thin wrapper over one private SharedPreferences file named by NAME. Every setter writes through
 * apply(), so the new value is readable at once and is saved to disk asynchronously. Two pairs of
 * typed helpers cover the last-seen app version and privacy-policy consent.
 */
package com.ralnozo.fans;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 的读写封装
 */
public class PrefrenceWrapper {
    private static final String NAME = "fans_preference";
    private final SharedPreferences sp;

    /**
     * Uses FansApplication's static context, so it only works after FansApplication.onCreate has
     * assigned it.
     */
    public PrefrenceWrapper() {
        this(FansApplication.getAppContext());
    }

    public PrefrenceWrapper(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /**
     * 上次进入 app 的版本号，未记录过为 -1
     */
    public long getLastAppVersionCode() {
        return getLong("lastAppVersionCode", -1);
    }

    /**
     * The int is widened and stored with putLong, matching getLastAppVersionCode. Reading this key
     * with getInt would throw ClassCastException.
     */
    public void setLastAppVersionCode(int versionCode) {
        putLong("lastAppVersionCode", versionCode);
    }

    public boolean isAgreePrivacyPolicy() {
        // Defaults to false, so a fresh install counts as not having agreed.
        return getBoolean("agreePrivacyPolicy", false);
    }

    public void setAgreePrivacyPolicy(boolean agree) {
        putBoolean("agreePrivacyPolicy", agree);
    }
}
