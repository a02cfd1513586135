/*
 * Wraps android.util.Log with a fixed tag; all four levels write nothing until enableLog(true) is
 * called.
 */
package com.baidu.utility;

import android.util.Log;

/**
 * 带 tag 的日志输出，enableLog(true) 后才输出。
 */
public class LogHelper {

    private final String tag;
    /**
     * Off by default, so a new instance is silent.
     */
    private boolean enable = false;

    public LogHelper(String tag) {
        this.tag = tag;
    }

    public void enableLog(boolean enable) {
        this.enable = enable;
    }

    public void debugShow(String msg) {
        // String.valueOf turns a null message into "null".
        if (enable) Log.d(tag, String.valueOf(msg));
    }

    public void infoShow(String msg) {
        if (enable) Log.i(tag, String.valueOf(msg));
    }

    public void warnShow(String msg) {
        if (enable) Log.w(tag, String.valueOf(msg));
    }

    public void errorShow(String msg) {
        if (enable) Log.e(tag, String.valueOf(msg));
    }
}
