/*
 * Provides static helpers around Tencent IM's V2TIMManager: an empty init, pushing the user's
 * avatar and name as the IM self profile, and deleting conversations. The results of SDK callbacks
 * are logged or passed to the caller's callback.
 */
package com.ralnozo.fans.tcim

import com.ralnozo.fans.model.UserModel
import com.ralnozo.fans.utils.DebugUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import kotlin.jvm.JvmStatic

object TcIMUtils {
    @JvmStatic
    fun init() {}

    @JvmStatic
    fun setSelfInfo(userModel: com.ralnozo.fans.model.UserModel?) {
        if (userModel == null) {
            return
        }
        var v2TimUserFullInfo = V2TIMUserFullInfo()
        v2TimUserFullInfo.faceUrl = userModel.avatar
        v2TimUserFullInfo.nickname = userModel.name
        V2TIMManager.getInstance().setSelfInfo(v2TimUserFullInfo, object : V2TIMCallback {
            override fun onSuccess() {
                DebugUtils.Log_V("TcIM TcIMUtils-> setSelfInfo  onSuccess")
            }

            override fun onError(code: Int, desc: String) {
                DebugUtils.Log_V("TcIM TcIMUtils-> setSelfInfo  onError  code:" + code + "  desc:" + desc)
            }
        })
    }

    @JvmStatic
    fun ClearAllConversation(callBack: V2TIMValueCallback<String?>?) {
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMSendCallback<V2TIMConversationResult?> {
            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                if (v2TIMConversationResult?.conversationList != null) {
                    v2TIMConversationResult.conversationList.forEach {
                        // Each delete is issued without a callback, so the success report below
                        // comes before the deletions finish.
                        V2TIMManager.getConversationManager().deleteConversation(it.conversationID, null)
                    }
                    // When the result's conversation list is null, the caller's callback is never
                    // invoked.
                    if (callBack != null) {
                        callBack.onSuccess("onSuccess")
                    }
                }
            }

            override fun onError(code: Int, desc: String?) {
                if (callBack != null) {
                    // Failures are also delivered through onSuccess, as text prefixed "onError:",
                    // so callers must inspect the string to tell the two outcomes apart.
                    callBack.onSuccess("onError:$desc")
                }
            }

            override fun onProgress(progress: Int) {

            }
        })
    }
}
