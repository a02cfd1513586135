// Stand-in for Tencent IM's V2TIMSimpleMsgListener.
package com.tencent.imsdk.v2;

/**
 * Lacks the SDK's text-message callbacks.
 */
public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
