/*
 * Thin wrapper over android.util.Log that sends every message through print. print truncates the
 * tag to maxTagLength characters and appends a stack trace when a Throwable is given. The
 * one-argument overloads use the default tag. Debug and verbose output is written only while
 * setDebug(true) is in effect, while info, warning and error are always written.
 */
package com.ralnozo.music.util;

import android.util.Log;

import com.ralnozo.music.DontObfuscateInterface;

public class LogUtil implements DontObfuscateInterface{

    private static String tag = "DMHOpenMusic";

    private static boolean debug = false;

    private static final int maxTagLength = 20;

    private static String truncateTag(String tag) {
        // A 25-character tag keeps its first 20 characters, and shorter tags pass through
        // unchanged.
        return tag.length() > maxTagLength ? tag.substring(0, maxTagLength) : tag;
    }

    public static void d(String msg) {
        d(tag, msg);
    }

    public static void e(String msg) {
        e(tag, msg);
    }

    public static void i(String msg) {
        i(tag, msg);
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        LogUtil.debug = debug;
    }

    public static void v(String msg) {
        v(tag, msg);

    }

    public static void w(String msg) {
        w(tag, msg);
    }

    /**
     * Returns msg whether or not it was logged, so a call can wrap an expression.
     */
    public static String d(String tag, String msg) {
        if (debug) {
            print(tag, Log.DEBUG, null, msg);
        }
        return msg;
    }

    public static void e(String tag, String msg) {
        print(tag, Log.ERROR, null, msg);
    }

    public static void i(String tag, String msg) {
        print(tag, Log.INFO, null, msg);
    }

    public static void v(String tag, String msg) {
        if (debug) {
            print(tag, Log.VERBOSE, null, msg);
        }
    }

    public static void w(String tag, String msg) {
        print(tag, Log.WARN, null, msg);
    }

    private static void print(String tag, int priority, Throwable ex, String msg) {
        tag = truncateTag(tag);
        if (ex != null && ex != null) {
            msg += "\n" + Log.getStackTraceString(ex);
        }
        // Log.println writes at the given priority, which lets this one method serve every level.
        Log.println(priority, tag, msg);
    }

    public static void e(String tag, Throwable ex, String msg) {
        print(tag, Log.ERROR, ex, msg);
    }

    public static void w(String tag, Throwable ex, String msg) {
        print(tag, Log.WARN, ex, msg);
    }
}
