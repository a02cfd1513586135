/*
 * Builds log tags with a fixed six-character prefix and writes messages to the Android log at a
 * chosen level. Every level method funnels into log, which joins its arguments into one message
 * string. Verbose and debug calls are written only while Constants.isForTest is true; info, warn
 * and error are always written.
 */
package com.ralnozo.fans.view.audio.media.utils;

import android.util.Log;

import com.ralnozo.fans.Constants;

public class LogHelper {

    private static final String LOG_PREFIX = "meida_";

    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();

    private static final int MAX_LOG_TAG_LENGTH = 23;

    public static String makeLogTag(String str) {
        // Tags are capped at Android's 23-character limit. With the 6-character prefix, a name
        // longer than 17 characters keeps only its first 16, so a 20-character class name yields a
        // 22-character tag.
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    /**
     * Don't use this when obfuscating class names!
     */
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    public static void v(String tag, Object... objs) {
        // Nothing is formatted or written unless Constants.isForTest is true, and d follows the
        // same rule.
        if (Constants.isForTest)
            log(tag, Log.VERBOSE, null, objs);
    }

    public static void d(String tag, Object... objs) {
        if (Constants.isForTest)
            log(tag, Log.DEBUG, null, objs);
    }

    public static void i(String tag, Object... objs) {
        log(tag, Log.INFO, null, objs);
    }

    public static void w(String tag, Object... objs) {
        log(tag, Log.WARN, null, objs);
    }

    public static void w(String tag, Throwable tr, Object... objs) {
        log(tag, Log.WARN, tr, objs);
    }

    public static void e(String tag, Object... objs) {
        log(tag, Log.ERROR, null, objs);
    }

    public static void e(String tag, Throwable tr, Object... objs) {
        log(tag, Log.ERROR, tr, objs);
    }

    public static void log(String tag, int level, Throwable tr, Object... objs) {
        String message;
        // A single object with no throwable is printed through String.valueOf, so a lone null
        // argument prints "null".
        if (tr == null && objs != null && objs.length == 1) {
            message = String.valueOf(objs[0]);
        } else {
            // Several objects are appended with no separator, so any spacing must be part of the
            // arguments themselves. A null array gives an empty message unless a throwable is
            // attached.
            StringBuilder sb = new StringBuilder();
            if (objs != null)
                for (Object obj : objs) {
                    sb.append(obj);
                }
            if (tr != null) {
                // The stack trace follows the joined message on its own line.
                sb.append("\n");
                sb.append(Log.getStackTraceString(tr));
            }
            message = sb.toString();
        }
        Log.println(level, tag, message);
    }
}
