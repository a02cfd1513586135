/*
 * Wraps an IM ConversationInfo and answers, from its last message, whether the conversation
 * carries follow, friend or live-room custom content. The constructor parses the last message once
 * into a MyMessage, and the query methods read that cached object. Each query returns false when
 * the conversation or its parsed message is missing, except the live-room check, which can still
 * decide from the group type and ID.
 */
package com.ralnozo.fans.tcim;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class MyConversation {
    private final String TAG = "TcIM 腾讯IM收到消息";


    /**
     * Built once in init from the last message's TIM message; stays null when the conversation or
     * its last message is null, which makes isFollowOther and isFriend return false.
     */
    private MyMessage myMessage;
    private ConversationInfo conversationInfo;
    public MyConversation(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
        init();
    }

    private void init() {
        if (conversationInfo == null) {
            return;
        }
        if (conversationInfo.getLastMessage() != null) {
            myMessage = new MyMessage(conversationInfo.getLastMessage().getTimMessage());
        }
    }

    /**
     * 判断最后一条消息是否是关注的自定义消息
     */
    public boolean isFollowOther() {
        if (myMessage == null) {
            return false;
        }
        return myMessage.isFollowOther();
    }

    /**
     * 判断最后一条消息是否是好友的自定义消息
     */
    public boolean isFriend() {
        if (myMessage == null) {
            return false;
        }
        return myMessage.isFriend();
    }


    /**
     * 判断直播聊天是否是自定义消息
     */
    public boolean isLiveMsg() {
        if (null == conversationInfo) {
            return false;
        }

        // A one-to-one chat with a parsed last message is decided by that message alone; a group
        // chat, or a private chat with no last message, falls through to the group type and ID
        // test below.
        if (!conversationInfo.isGroup()) {
            // 不是群聊
            if (null != myMessage) {
                return myMessage.isLiveMsg();
            }
        }

        // 按群类型 AVChatRoom 或 ID 前缀判断是否直播间
        return "AVChatRoom".equals(conversationInfo.getGroupType()) || conversationInfo.getId().contains("avc_");
    }


}
