/*
 * Holds no state and creates a new RequestSender for each call, forwarding every argument
 * unchanged, so one instance can serve many requests.
 */
package com.ralnozo.music.net;

import android.content.Context;

import com.ralnozo.music.http.RequestParams;
import com.ralnozo.music.http.RequestSender;
import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.BaseObject;

/**
 * 资源、搜索和信息接口用的异步请求入口，经 {@link RequestSender} 发送。
 */
public class HttpRequest<T extends BaseObject> {

    public void request(Context context, String path, RequestParams params, T data, RequestCallBack<T> callBack) {
        new RequestSender<T>().send(context, path, params, data, callBack);
    }
}
