// Stand-in for the Sobot customer-service SDK: there is no service here, so nothing opens.
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

public class SobotApi {
    public static void startSobotChat(Context context, Information information) {
    }
}
