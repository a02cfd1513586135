/*
 * Passes activity resume and pause events to JPushInterface and sets the push alias using the
 * application context.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.FansApplication;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送：页面统计与别名设置
 */
public class JpushUtils {

    public static void onResume(Activity activity) {
        JPushInterface.onResume(activity);
    }

    public static void onPause(Activity activity) {
        JPushInterface.onPause(activity);
    }

    /**
     * 以用户 id 作推送别名（退出登录时传入占位别名）
     */
    public static void setTagAndAlias(String alias) {
        // Every alias call passes the same sequence number, Constants.jpush_sequence.
        JPushInterface.setAlias(FansApplication.getAppContext(), Constants.jpush_sequence, alias);
    }
}
