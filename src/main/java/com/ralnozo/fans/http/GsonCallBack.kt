/*
 * Turns the raw string from an OkHttpHelper.CallBack into typed results. onResponse asks JsonUtils
 * for the string's JSON shape and parses it as clazz, either as a list or as a single object, then
 * hands the result to subclasses through onParseResponse. Parse errors and transport failures both
 * end in onParseFailure. A subclass only has to implement these two hooks.
 */
package com.ralnozo.fans.http

import android.content.Context
import android.text.TextUtils

import com.google.gson.JsonSyntaxException
import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.GsonUtils
import com.ralnozo.fans.utils.JsonUtils
import com.ralnozo.fans.utils.ToastUtil
import com.tencent.bugly.crashreport.CrashReport

/**
 * Gson回调，可以操作基本实体对象和实体列表
 *
 */
abstract class GsonCallBack<T>(private val context: Context, private val clazz: Class<T>?) : OkHttpHelper.CallBack {

    override fun onResponse(result: String?) {
        DebugUtils.Log_V("GsonCallBack onResponse result=$result")

        val jsonType = JsonUtils.getJsonType(result)
        when {
            // A JsonSyntaxException is reported to Bugly and shown as a toast only when
            // Constants.isForTest is set. It is then passed on through onParseFailure with its
            // message. Other exceptions are not caught here.
            jsonType === JsonUtils.JSON_TYPE.JSON_TYPE_ARRAY -> try {
                onParseResponse(result, null, GsonUtils.toList(result, clazz))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
                if (Constants.isForTest) {
                    ToastUtil.showToast(context.getString(R.string.json_error))
                }
                onParseFailure(e.message)
            }

            jsonType === JsonUtils.JSON_TYPE.JSON_TYPE_OBJECT -> try {
                onParseResponse(result, GsonUtils.toObject(result, clazz), null)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
                if (Constants.isForTest) {
                    ToastUtil.showToast(context.getString(R.string.json_error))
                }
                onParseFailure(e.message)
            }

            // For the error type the raw string is still delivered, with both bean and beanList
            // null. Any other type reaches neither hook.
            jsonType === JsonUtils.JSON_TYPE.JSON_TYPE_ERROR -> onParseResponse(result, null, null)
        }
    }
    override fun onFailure(errMsg : String?, errNo : String?) {
        // The transport message is toasted only when it is non-empty. errNo is not used here.
        if(!TextUtils.isEmpty(errMsg)){
            ToastUtil.showToast(errMsg)
        }
        onParseFailure(errMsg)
    }

    /**
     * 解析数据
     *
     * @param result       json字符串
     * @param bean         实体类对象
     * @param beanList     列表数据
     */
    protected abstract fun onParseResponse(result: String?, bean: T?, beanList: List<T>?)

    /**
     * 解析失败
     * @param errMsg
     */
    protected abstract fun onParseFailure(errMsg : String?)
}
