/*
 * Small RxJava helpers for delayed callbacks, throttled clicks, and running an Action on the main
 * thread or an IO thread. Delayed and UI callbacks are delivered on the Android main thread.
 * Exceptions thrown by actions are printed rather than rethrown.
 */
package com.ralnozo.fans.utils;

import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxJavaUtil {
    public static void delayAction(int time, Consumer consumer) {
        // Observable.timer waits on RxJava's computation scheduler and emits 0L, which the
        // consumer receives on the main thread.
        Observable.timer(time, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((o) -> {
            if (consumer != null)
                consumer.accept(o);
        });
    }

    public static void delayAction(int time, Object value, Consumer consumer) {
        Observable.timer(time, TimeUnit.MILLISECONDS)
                .map((increment) -> (value)).observeOn(AndroidSchedulers.mainThread()).subscribe((o) -> {
            if (consumer != null)
                consumer.accept(o);
        });
    }

    public static void click(View view, View.OnClickListener onClickListener) {
        // Only the first click within the system double-tap timeout is delivered; later clicks
        // inside that window are dropped.
        RxView.clicks(view).throttleFirst((long) ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS)
                .subscribe((object) -> {
                    if (onClickListener != null)
                        onClickListener.onClick(view);
                });
    }

    /**
     * 主线程运行
     */
    public static void runOnUiThread(Action action) {
        // When already on the main thread, the action runs at once and synchronously, with any
        // exception printed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                if (action != null)
                    action.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            runThread(AndroidSchedulers.mainThread(), action);
        }
    }

    public static void runThread(Scheduler scheduler, Action action) {
        // The empty observable completes on the scheduler's thread, where doOnComplete runs the
        // action. An exception from the action reaches the error consumer and is printed.
        Observable.empty().observeOn(scheduler).onErrorResumeNext(Observable.empty()).doOnComplete(action)
                .subscribe((o) -> {
                }, Throwable::printStackTrace);
    }

    /**
     * 子线程运行
     */
    public static void runOnThread(Action action) {
        runThread(Schedulers.io(), action);
    }
}
