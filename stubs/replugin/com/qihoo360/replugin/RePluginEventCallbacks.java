// Stand-in for RePlugin's event callbacks.
package com.qihoo360.replugin;

import android.content.Context;

public class RePluginEventCallbacks {
    /**
     * This is empty here, while the library's InstallResult lists the install outcomes.
     */
    public enum InstallResult {
    }

    public RePluginEventCallbacks(Context context) {
    }

    public void onInstallPluginFailed(String path, InstallResult code) {
    }

    public void onStartActivityCompleted(String plugin, String activity, boolean result) {
    }
}
