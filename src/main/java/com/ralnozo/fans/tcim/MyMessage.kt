/*
 * Wraps a Tencent IM V2TIMMessage and scans its elements once, during construction. Text elements
 * are only logged, while custom element payloads are parsed with Gson into
 * MessageJsonBean<FriendBean>. A "cmd_friend_relation" command marks the message as not a
 * live-room message. The parsed bean then drives isFriend and isFollowOther. Any exception is
 * caught, which leaves the defaults in place: no bean, and isLiveMsg still true.
 */
package com.ralnozo.fans.tcim

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralnozo.fans.bean.FriendBean
import com.ralnozo.fans.bean.MessageJsonBean
import com.ralnozo.fans.utils.DebugUtils
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.message.TextElement
import com.tencent.imsdk.v2.V2TIMMessage

class MyMessage(var v2TIMMessage: V2TIMMessage?) {
    private val TAG = "TcIM 腾讯IM收到消息"
    /**
     * Holds the payload of the last custom element that parsed, because each later custom element
     * overwrites it.
     */
    private var commonJson: MessageJsonBean<FriendBean>? = null

    /**
     * 是否是直播间内消息
     */
    var isLiveMsg = true
        private set

    init {
        init()
    }

    private fun init() {
        try {
            if (v2TIMMessage != null) {
                // The loop reads v2TIMMessage.message.messageBaseElements, so a null inner message
                // lands in the catch below.
                for (messageBaseElement in v2TIMMessage!!.message.messageBaseElements) {
                    if (messageBaseElement is TextElement) {
                        DebugUtils.Log_V_tag(TAG, "腾讯IM收到消息 onNewMessage：" + messageBaseElement.textContent)
                    } else {
                        if (messageBaseElement is CustomElement) {
                            if (messageBaseElement.data != null && messageBaseElement.data.size != 0) {
                                val data = messageBaseElement.data
                                DebugUtils.Log_V_tag(TAG, "腾讯IM收到消息 onNewMessage：" + String(data))
                                commonJson = Gson().fromJson<MessageJsonBean<FriendBean>>(String(data), object : TypeToken<MessageJsonBean<FriendBean>>() {}.type)
                                if ("cmd_friend_relation" == commonJson?.cmd) {
                                    isLiveMsg = false
                                }
                            } else {
                                DebugUtils.Log_V_tag(TAG, "腾讯IM收到消息 userData=null")
                                // An empty or null custom payload stops the scan, so elements
                                // after it are never examined.
                                break
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否和消息对方关注
     */
    val isFollowOther: Boolean
        get() {
            // Mutual friends always count as following. Otherwise the result depends on which side
            // sent the message.
            if (commonJson == null) {
                return false
            }
            val data = commonJson!!.data ?: return false
            if (isFriend) {
                return true
            }
            // For a message sent by the current user the friend flag is checked, and otherwise
            // friend2 is, with 2 counting as following. For example, a self message with friend=2
            // and friend2=0 gives true.
            return if (v2TIMMessage!!.isSelf) 2 == data.friend else 2 == data.friend2
        }
    val isFriend: Boolean
        get() {
            if (commonJson == null) {
                return false
            }
            val data = commonJson!!.data ?: return false
            // Both flags must equal 3. Friend=3 with friend2=2 gives false.
            return 3 == data.friend && 3 == data.friend2
        }
}
