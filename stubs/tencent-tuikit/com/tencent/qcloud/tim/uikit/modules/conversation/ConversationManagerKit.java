// Stand-in for TUIKit's ConversationManagerKit.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public ConversationInfo TIMConversation2ConversationInfo(V2TIMConversation conversation) {
        return new ConversationInfo(conversation);
    }

    /** A new list, latest message first. */
    public List<ConversationInfo> sortConversations(List<ConversationInfo> sources) {
        List<ConversationInfo> sorted = new ArrayList<>(sources);
        sorted.sort((a, b) -> Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        return sorted;
    }
}
