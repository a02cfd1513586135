// Stand-in for RePlugin: no plugin is installed here; starting one asks the host's callbacks.
package com.qihoo360.replugin;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class RePlugin {
    private static RePluginConfig config;

    public static class App {
        /**
         * This only keeps the config, while the library also sets up its plugin framework here and
         * in onCreate.
         */
        public static void attachBaseContext(Application app, RePluginConfig config) {
            RePlugin.config = config;
        }

        public static void onCreate() {
        }
    }

    public static void enableDebugger(Context context, boolean enable) {
    }

    public static boolean isPluginInstalled(String pluginName) {
        return false;
    }

    public static Intent createIntent(String pluginName, String activityClassName) {
        return new Intent().setComponent(new ComponentName(pluginName, activityClassName));
    }

    public static boolean startActivity(Context context, Intent intent) {
        RePluginCallbacks callbacks = config == null ? null : config.getCallbacks();
        return callbacks != null
                && callbacks.onPluginNotExistsForActivity(context, intent.getComponent().getPackageName(), intent, 0);
    }
}
