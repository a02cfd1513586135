/*
 * Sends analytics events through MobclickAgent and logs each event id, plus its parameters when
 * present, at error level under a fixed tag.
 */
package com.ralnozo.fans.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 友盟统计
 */
public class UmengUtil {
    public static void onEvent(Context context, String eventId, HashMap<String, String> param) {
        // A null or empty map falls back to the id-only call, so an empty parameter set is never
        // sent.
        if (param == null || param.isEmpty()) {
            MobclickAgent.onEvent(context, eventId);
            LogUtils.e("友盟统计",eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, param);
            LogUtils.e("友盟统计",eventId + "-----" + param.toString());
        }
    }

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
        LogUtils.e("友盟统计",eventId);
    }

}
