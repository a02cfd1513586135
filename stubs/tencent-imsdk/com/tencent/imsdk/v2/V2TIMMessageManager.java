// Stand-in for Tencent IM's message manager: a message sent is added to the sender's conversation here,
// and a one-to-one message to the receiver's too.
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

    /** Goes to the group's conversation when groupID is set, otherwise to the one with the receiver. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = message.getSender();
        if (groupID != null) {
            conversations.addMessage(sender, V2TIMConversation.V2TIM_GROUP, groupID, message);
        } else {
            conversations.addMessage(sender, V2TIMConversation.V2TIM_C2C, receiver, message);
            if (!receiver.equals(sender)) {
                conversations.addMessage(receiver, V2TIMConversation.V2TIM_C2C, sender, message);
            }
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
        return String.valueOf(System.identityHashCode(message));
    }
}
