/*
 * Turns a server error code into the message to show. Code 100102 gets a fixed re-login text, and
 * codes 10000 and 100102 also log the user out.
 */
package com.ralnozo.fans.http

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.ralnozo.fans.http.api.LoginApi

object DealErrorCode {

    fun dealErrorAction(ctx: Context?, errNo: String?, errMsg: String?): String {

        // A null context or null code returns an empty string without logging out.
        if (ctx == null) {
            return ""
        }
        if (errNo == null) {
            return ""
        }
        var newErrMsg = errMsg
        // 100102	token过期
        if (errNo == "100102") {
            newErrMsg = "授权过期，请重新登录"
        }
        if (errNo == "10000" || errNo == "100102") {
            // The cast needs ctx to be an Activity for these codes. An empty message falls back to
            // a default text.
            LoginApi.logout(ctx as Activity, if (TextUtils.isEmpty(newErrMsg)) "设备登录异常" else newErrMsg!!)
        }
        return newErrMsg ?: ""

    }// 根据错误码处理失败原因

}
