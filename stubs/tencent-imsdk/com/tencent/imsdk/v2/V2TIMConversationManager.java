// Stand-in for Tencent IM's conversation manager: the conversations of this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();

    V2TIMConversationManager() {
    }

    /** The conversation with a user (type V2TIM_C2C) or group, made when first asked for. */
    public synchronized V2TIMConversation getConversation(int type, String targetId) {
        V2TIMConversation conversation = new V2TIMConversation(type, targetId);
        V2TIMConversation known = conversations.get(conversation.getConversationID());
        if (known != null) {
            return known;
        }
        conversations.put(conversation.getConversationID(), conversation);
        return conversation;
    }

    public synchronized List<V2TIMMessage> getMessages(V2TIMConversation conversation) {
        return new ArrayList<>(conversation.messages);
    }

    public synchronized void setConversationDraft(V2TIMConversation conversation, String draftText) {
        conversation.draftText = draftText;
    }

    synchronized void addMessage(V2TIMConversation conversation, V2TIMMessage message) {
        conversation.messages.add(message);
        // Kept in order of last activity, the most recent last.
        conversations.remove(conversation.getConversationID());
        conversations.put(conversation.getConversationID(), conversation);
    }

    public synchronized void removeMessage(V2TIMConversation conversation, V2TIMMessage message) {
        conversation.messages.remove(message);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        // Newest first; a conversation only opened, with no message yet, isn't listed.
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (this) {
            for (V2TIMConversation conversation : conversations.values()) {
                if (!conversation.messages.isEmpty()) {
                    all.add(0, conversation);
                }
            }
        }
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (this) {
            conversations.remove(conversationID);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
