/*
 * Fetches the server's app settings through ApiHelper and stores them in this object's mutable
 * fields: three feature switches and two WeChat credentials. The fields keep their earlier values
 * until a response parses, so code that reads them before the callback fires sees the defaults.
 */
package com.ralnozo.fans.utils

import android.content.Context
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import org.json.JSONObject

/**
 * 检查一些模块的服务器开放状态
 */
object CheckModuleOpenConfig {

    /**
     * 游戏开放状态
     */
    var showGame = false
    /**
     * 洛米商城开放状态
     */
    var showGlmStore = false
    /**
     * VIP开放状态
     */
    var showVIP = false
    /**
     * 微信AppID
     */
    var WxAppID = ""
    /**
     * 微信秘钥
     */
    var WxAppSECRET = ""

    fun check(ctx: Context?, callBack: ((Boolean) -> Unit)?) {
        // With no context no request is made and the callback is never invoked.
        if (ctx == null) return
        ApiHelper.get(ctx, ApiParams(), "app/setting/find/all.json"
        ) { result ->
            if (result.isSuccess) {
                try {
                    val json = JSONObject(result.result)
                    // A switch is on only when its value is exactly "open"; a missing key yields
                    // "" and turns it off.
                    showGame = ("open" == json.optString("h5.game.switch", ""))
                    showGlmStore = "open" == json.optString("live.getluomi.switch", "")
                    showVIP = "open" == json.optString("app.vip.display", "")
                    WxAppID = json.optString("common.wechat.app.id", "")
                    WxAppSECRET = json.optString("common.wechat.app.secret", "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // This reports request success even when the body failed to parse as JSON, in which
            // case no field was changed.
            callBack?.invoke(result.isSuccess)
        }
    }

}
