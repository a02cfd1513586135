/*
 * Entry point for API calls. It builds a POST ApiRequest from a URL and RequestParams and runs it
 * through RequestCall. requestSync runs it on the calling thread; requestAsync queues it on one
 * process-wide RequestDispatcher and reports through the callback on the main thread. Both check
 * connectivity first and report failure through the error fields of the model they were given.
 */
package com.ralnozo.music.http;

import android.content.Context;

import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.BaseObject;
import com.ralnozo.music.util.NetworkUtil;

public final class RequestSender<T extends BaseObject> {

    /**
     * volatile lets the double-checked lazy init publish a fully constructed dispatcher to other
     * threads.
     */
    private static volatile RequestDispatcher sDispatcher;

    private static RequestDispatcher getDispatcher() {
        if (sDispatcher != null) {
            return sDispatcher;
        }

        // The second null check, made under the class lock, stops two racing threads from creating
        // two dispatchers.
        synchronized (RequestDispatcher.class) {
            if (sDispatcher == null) {
                sDispatcher = new RequestDispatcher();
            }
            return sDispatcher;
        }

    }

    /**
     * Blocks until request.execute returns, has no timeout, and returns the same model it
     * received.
     */
    public T requestSync(Context context, String method,
                RequestParams params, T data) {
        if (data == null) {
            throw new IllegalArgumentException("request data model cannot be null");
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            data.setErrorCode("-900");
            data.setErrorMsg("网络未连接");
            return data;
        }

        ApiRequest.Builder builder = new ApiRequest.Builder(context);
        builder.setUrl(method);
        builder.setParams(params);
        builder.setMethod(HttpMethod.POST);
        RequestCall.of(builder.build())
                .deliver(data);
        return data;
    }

    public void requestAsync(Context context, String method,
                             RequestParams params, T data, RequestCallBack<T> callBack) {
        if (data == null) {
            throw new IllegalArgumentException("request data model cannot be null");
        }
        // Without a network, the callback runs immediately on the caller's thread rather than
        // being posted to the main looper.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            data.setErrorCode("-900");
            data.setErrorMsg("网络未连接");
            if (callBack != null) {
                callBack.onComplete(data);
            }
            return;
        }
        ApiRequest.Builder builder = new ApiRequest.Builder(context);
        builder.setUrl(method);
        builder.setParams(params);
        builder.setMethod(HttpMethod.POST);
        RequestCall.withDispatcher(getDispatcher(), builder.build())
                .execute(data, callBack);
    }

    public T send(Context context, String method, RequestParams params, T data) {
        return requestSync(context, method, params, data);
    }

    public void send(Context context, String method, RequestParams params, T data, RequestCallBack<T> callBack) {
        requestAsync(context, method, params, data, callBack);
    }

    /**
     * Shuts down the current pool but keeps sDispatcher; the next start builds a new executor.
     * shutdown lets running tasks finish rather than interrupting them.
     */
    public static void cancelAll() {
        if (sDispatcher != null) {
            sDispatcher.shutdown();
        }
    }

}
