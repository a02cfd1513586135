/*
 * Carries the ConversationInfo of the deleted conversation, so that listeners can tell which
 * conversation it was.
 */
package com.ralnozo.fans.event;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * 会话已删除
 */
public class ConversationDeleteEvent {
    public ConversationInfo conversationInfo;

    public ConversationDeleteEvent(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }
}
