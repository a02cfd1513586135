/*
 * Wraps each response body passing through this OkHttp interceptor in a ProgressResponseBody, so
 * that progressCallBack is called as the body is read.
 */
package com.ralnozo.fans.http.download

import okhttp3.Interceptor
import okhttp3.Response

/***
 * 自定义 Interceptor 拦截器 包装 ResponseBody
 */
class ProgressInterceptor(val progressCallBack: (currProgress: Int, currLength: Long, readLength: Long, progressLength: Long, isDone: Boolean) -> Unit) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Progress is reported later, while the caller reads the body, not when intercept returns.
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
                .body(ProgressResponseBody
                        .create(originalResponse.body!!
                                , progressCallBack)).build()
    }
}
