/*
 * Reads the channel name from the app's own manifest meta-data and treats two channel names as
 * test channels. isTestChannel relies on getCurrentChanel, and both need FansApplication's context
 * to be ready.
 */
package com.ralnozo.fans.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ralnozo.fans.FansApplication;

/**
 * 渠道名取自清单 meta-data "UMENG_CHANNEL"，没有时为空串
 */
public class ChannelUtil {

    public static String getCurrentChanel() {
        try {
            ApplicationInfo info = FansApplication.getAppContext().getPackageManager()
                    .getApplicationInfo(FansApplication.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle, a missing key, or a package lookup that throws all fall
            // through to the empty-string return.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // String.valueOf is needed because manifest meta-data values can be stored as
                // non-string types, such as an Integer for a numeric channel.
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * EnvPd、EnvDev 为测试渠道
     */
    public static boolean isTestChannel() {
        String channel = getCurrentChanel();
        return "EnvPd".equals(channel) || "EnvDev".equals(channel);
    }
}
