/*
 * Keeps all pending logs as one comma-joined string under a single SharedPreferences key. saveLog
 * appends to it, readLogs wraps it in brackets, and clearLogs removes the key. For example, saving
 * {"a":1} and then {"b":2} reads back as [{"a":1},{"b":2}].
 */
package com.ralnozo.music.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 上传失败的播放日志缓存。每条日志是一个 JSON 对象，读出时拼成 JSON 数组文本。
 */
public class PushLogStore {

    private static final String KEY_LOGS = "logs";
    private static volatile PushLogStore instance;
    private final SharedPreferences prefs;

    private PushLogStore(Context context) {
        // Using the application context means the singleton holds no reference to an activity.
        prefs = context.getApplicationContext().getSharedPreferences("DMHPushLog", Context.MODE_PRIVATE);
    }

    public static PushLogStore getInstance(Context context) {
        // Double-checked locking on a volatile field creates exactly one instance even when first
        // calls race.
        if (instance == null) {
            synchronized (PushLogStore.class) {
                if (instance == null) {
                    instance = new PushLogStore(context);
                }
            }
        }
        return instance;
    }

    public synchronized void saveLog(String log) {
        if (TextUtils.isEmpty(log)) return;
        String old = prefs.getString(KEY_LOGS, "");
        // The synchronized read-modify-write keeps concurrent saves in this process from dropping
        // entries; apply() writes to disk asynchronously.
        prefs.edit().putString(KEY_LOGS, TextUtils.isEmpty(old) ? log : old + "," + log).apply();
    }

    /** 没有缓存时返回空串 */
    public synchronized String readLogs() {
        String logs = prefs.getString(KEY_LOGS, "");
        // An empty or missing value returns "" rather than "[]".
        return TextUtils.isEmpty(logs) ? "" : "[" + logs + "]";
    }

    public synchronized void clearLogs() {
        prefs.edit().remove(KEY_LOGS).apply();
    }
}
