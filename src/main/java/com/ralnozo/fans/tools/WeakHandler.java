/*
 * Handler that hands each incoming message, together with the Activity given to the constructor,
 * to the listener set through setOnHandlerListener. It then passes the message on to the default
 * Handler handling. With no listener set, messages get only the default handling.
 */
package com.ralnozo.fans.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ralnozo.fans.listener.OnHandlerListener;

import java.lang.ref.WeakReference;

/**
 * 只持有 Activity 弱引用的 Handler，避免延迟消息持有界面引起内存泄漏
 */
public class WeakHandler extends Handler{

    private final WeakReference<Activity> mActivity;
    private OnHandlerListener onHandlerListener;
    public WeakHandler(Activity view) {
        mActivity = new WeakReference<>(view);
    }


    public void setOnHandlerListener(OnHandlerListener onHandlerListener) {
        this.onHandlerListener = onHandlerListener;
    }

    @Override
    public void handleMessage(Message msg) {
        // mActivity.get() returns null once the Activity has been garbage-collected, so the
        // listener must accept a null Activity.
        if(onHandlerListener!=null&&mActivity!=null){
            onHandlerListener.onHandlerMessage(mActivity.get(),msg);
        }
        super.handleMessage(msg);
    }
}
