// Stand-in for RePlugin's host callbacks.
package com.qihoo360.replugin;

import android.content.Context;
import android.content.Intent;

public class RePluginCallbacks {
    public RePluginCallbacks(Context context) {
    }

    /** Returning true means the host dealt with the missing plugin. */
    public boolean onPluginNotExistsForActivity(Context context, String plugin, Intent intent, int process) {
        return false;
    }
}
