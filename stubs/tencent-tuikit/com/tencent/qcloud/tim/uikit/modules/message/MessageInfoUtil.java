// Stand-in for TUIKit's MessageInfoUtil.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.List;

public class MessageInfoUtil {
    /** The @ list matters only to receivers' @ hints, which the local stand-in has none of. */
    public static MessageInfo buildTextAtMessage(List<String> atUserList, String message) {
        return new MessageInfo(V2TIMManager.getMessageManager().createTextMessage(message));
    }
}
