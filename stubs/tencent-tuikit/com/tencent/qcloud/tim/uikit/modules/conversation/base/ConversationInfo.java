// Stand-in for TUIKit's ConversationInfo: a conversation as the conversation list shows it.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;
import java.util.List;

public class ConversationInfo {
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public String getConversationId() {
        return conversation.getConversationID();
    }

    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    public boolean isGroup() {
        return conversation.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public String getGroupType() {
        return conversation.getGroupType();
    }

    public String getTitle() {
        return conversation.getShowName();
    }

    /** The peer's face, when they set one. */
    public List<Object> getIconUrlList() {
        String face = conversation.getFaceUrl();
        return face == null ? Collections.emptyList() : Collections.singletonList(face);
    }

    public MessageInfo getLastMessage() {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? null : new MessageInfo(last);
    }

    public long getLastMessageTime() {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getTimestamp();
    }

    public DraftInfo getDraft() {
        String text = conversation.getDraftText();
        return text == null || text.isEmpty() ? null : new DraftInfo(text);
    }
}
