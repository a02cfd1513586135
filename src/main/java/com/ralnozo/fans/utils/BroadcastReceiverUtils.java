/*
 * Registers a receiver for a single action as soon as the object is built and forwards matching
 * intents to a listener set later. Broadcasts arriving before a listener is set are dropped, and
 * unregisterReceiver must be called to release the registration on the same context.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 注册广播接收器
 */

public class BroadcastReceiverUtils {

    private Context context;//上下文
    private BroadcastReceiver receiver;//广播接收器
    private OnBroadcastReceiverListener listener;

    public BroadcastReceiverUtils(Context context, final String action) {
        super();
        this.context = context;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Intents are passed on only when their action equals the constructor's action and
                // a listener is present.
                if (action.equals(intent.getAction())) {
                    if (listener != null) {
                        listener.onReceive(context, intent);
                    }
                }
            }
        };
        // Registration happens in the constructor, so the receiver is live before any listener is
        // attached.
        context.registerReceiver(receiver, new IntentFilter(action));
    }

    /**
     * 设置监听器
     */
    public void setOnBroadcastReceiverListener(OnBroadcastReceiverListener listener) {
        this.listener = listener;
    }

    /**
     * 注销广播接收器
     */
    public void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * 广播接收器的接口，处理广播事件
     */
    public interface OnBroadcastReceiverListener {
        public void onReceive(Context context, Intent intent);
    }

    /**
     * 发送广播
     */
    public static void  sendBroad(Activity activity,String action){
        // Sends an intent carrying only the action, so any receiver registered for it, including
        // instances of this class, gets it.
        Intent intent = new Intent(action);
        activity.sendBroadcast(intent);
    }
}
