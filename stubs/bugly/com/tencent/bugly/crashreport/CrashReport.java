// Stand-in for Tencent Bugly crash reporting (a remote service): records nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static void postCatchedException(Throwable throwable) {
    }
}
