/*
 * Callback receiving an Android Message together with an Activity argument.
 */
package com.ralnozo.fans.listener;

import android.app.Activity;
import android.os.Message;

public interface OnHandlerListener {
    void onHandlerMessage(Activity activity, Message msg);
}
