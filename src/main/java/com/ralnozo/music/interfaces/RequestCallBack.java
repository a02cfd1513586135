/*
 * Single-method callback that receives the request's data object when the request finishes.
 */
package com.ralnozo.music.interfaces;

/**
 * 网络请求结果回调，在主线程回调。
 */
public interface RequestCallBack<T> {
    void onComplete(T t);
}
