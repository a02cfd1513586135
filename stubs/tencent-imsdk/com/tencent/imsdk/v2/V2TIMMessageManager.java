// Stand-in for Tencent IM's message manager: a message sent is added to its conversation here.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.TextElement;

public class V2TIMMessageManager {
    private final V2TIMConversationManager conversations;

    V2TIMMessageManager(V2TIMConversationManager conversations) {
        this.conversations = conversations;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage(V2TIMManager.getInstance().getLoginUser());
        message.getMessage().addElement(new TextElement(text));
        return message;
    }

    /** A copy of the message's elements, sent as a new message. */
    public V2TIMMessage createForwardMessage(V2TIMMessage source) {
        V2TIMMessage message = new V2TIMMessage(V2TIMManager.getInstance().getLoginUser());
        for (com.tencent.imsdk.message.MessageBaseElement element : source.getMessage().getMessageBaseElements()) {
            message.getMessage().addElement(element);
        }
        return message;
    }

    /** Goes to the group's conversation when groupID is set, otherwise to the receiver's. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMConversation conversation = groupID != null
                ? conversations.getConversation(V2TIMConversation.V2TIM_GROUP, groupID)
                : conversations.getConversation(V2TIMConversation.V2TIM_C2C, receiver);
        conversations.addMessage(conversation, message);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return String.valueOf(System.identityHashCode(message));
    }
}
