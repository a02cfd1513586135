// Stand-in for Umeng's MLog: writes to the Android log.
package com.umeng.commonsdk.statistics.common;

import android.util.Log;

public class MLog {
    public static void v(String msg) {
        Log.v("MLog", msg);
    }
}
