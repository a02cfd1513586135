/*
 * Wraps one ApiRequest and its result model so it can run either on the calling thread or on a
 * pooled thread, with the result posted to the main thread. deliver runs the request inline;
 * execute hands a RequestRunnable to the RequestDispatcher, which later calls run or, once its
 * timeout fires, cancelIfTimedOut. Both paths compete for the single markDelivered flag, so the
 * callback gets at most one message: completion or timeout.
 */
package com.ralnozo.music.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.BaseObject;
import com.ralnozo.music.util.LogUtil;

import java.util.concurrent.Future;

class RequestCall<T extends BaseObject> {

    /**
     * The model that request.execute receives and the callback gets back; the timeout case writes
     * its error fields into this same object.
     */
    private T result;
    private RequestCallBack callback;
    private final ApiRequest request;
    private final RequestDispatcher dispatcher;

    private final int msgComplete = 1;
    private final int msgTimeout = 2;

    /**
     * Bound to the main looper, so onComplete runs on the UI thread whether a pool thread or the
     * timeout path sent the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgComplete:
                    if (callback != null) {
                        callback.onComplete(result);
                    }
                    break;
                case msgTimeout:
                    // A timeout is reported by setting an error code and the message 网络请求超时
                    // (network request timed out) on the shared model before the callback runs.
                    result.setErrorCode("-901");
                    result.setErrorMsg("网络请求超时");
                    if (callback != null) {
                        callback.onComplete(result);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    private RequestCall(RequestDispatcher dispatcher, ApiRequest request) {
        this.request = request;
        this.dispatcher = dispatcher;
    }

    public static RequestCall withDispatcher(RequestDispatcher dispatcher,
                                             ApiRequest request) {
        return new RequestCall(dispatcher, request);
    }

    private void setResult(T result) {
        this.result = result;
    }

    /**
     * Creates a call with a null dispatcher, so deliver is the only path that works on it; execute
     * would call enqueue on that null dispatcher.
     */
    public static RequestCall of(ApiRequest request) {
        return new RequestCall(null, request);
    }


    /**
     * Runs synchronously on the caller's thread, with no timeout, handler message or callback.
     */
    public void deliver(T data) {
        setResult(data);
        request.execute(result);
    }

    /**
     * Model and callback are stored before enqueueing because the dispatcher may start the
     * runnable on a pool thread right away.
     */
    public void execute(T data, RequestCallBack callBack) {
        setResult(data);
        this.callback = callBack;
        RequestRunnable runnable = new RequestRunnable();
        dispatcher.enqueue(runnable);
    }

    /**
     * 网络请求Runnable
     */
    class RequestRunnable implements Runnable {

        protected Future future;
        private boolean isDone = false;
        private boolean delivered = false;

        /**
         * Synchronized test-and-set shared by run and cancelIfTimedOut. Whichever reaches it first
         * sends its message and the other skips, so a late finish after a timeout never causes a
         * second callback.
         */
        private synchronized boolean markDelivered() {
            if (delivered) {
                return false;
            }
            delivered = true;
            return true;
        }

        /**
         * 结束请求
         * 1、取消网络请求；
         * 2、对结果进行异常赋值
         */
        public void cancelIfTimedOut() {
            // future stays null until the dispatcher's start assigns it, and a done future means
            // run has returned, so only a task still in flight is cancelled.
            if (future != null && !future.isDone() && markDelivered()) {
                future.cancel(true);
                future = null;
                handler.sendEmptyMessage(msgTimeout);
                LogUtil.i("网络请求超时");
            }
        }

        public boolean isDone() {
            return isDone;
        }

        @Override
        public void run() {
            if (request != null) {
                request.execute(result);
                if (markDelivered()) {
                    handler.sendEmptyMessage(msgComplete);
                }
            }
            // finish removes the pending timeout message, frees the running slot and lets the
            // dispatcher start a waiting call.
            if (dispatcher != null) {
                dispatcher.finish(this);
            }
            isDone = true;
        }

    }

}
