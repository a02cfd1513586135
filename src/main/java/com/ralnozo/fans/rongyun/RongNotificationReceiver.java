/*
 * Broadcast receiver whose onReceive ignores every intent, so a delivered broadcast triggers no
 * action.
 */
package com.ralnozo.fans.rongyun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RongNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
