// Stand-in for Tencent IM's conversation manager: each user's conversations, kept in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class V2TIMConversationManager {
    private final Map<String, Map<String, V2TIMConversation>> byUser = new HashMap<>();
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    private Map<String, V2TIMConversation> of(String user) {
        return byUser.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** The signed-in user's conversation with a user (type V2TIM_C2C) or group, made when first asked for. */
    public synchronized V2TIMConversation getConversation(int type, String targetId) {
        // Answers at once from memory, whereas the SDK's getConversation takes a conversation id
        // and a callback and answers asynchronously.
        return getConversation(V2TIMManager.getInstance().getLoginUser(), type, targetId);
    }

    synchronized V2TIMConversation getConversation(String user, int type, String targetId) {
        Map<String, V2TIMConversation> conversations = of(user);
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

    /** Adds the message to the user's conversation; the listener hears of it when that user is signed in. */
    void addMessage(String user, int type, String targetId, V2TIMMessage message) {
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = getConversation(user, type, targetId);
            conversation.messages.add(message);
            // Kept in order of last activity, the most recent last.
            of(user).remove(conversation.getConversationID());
            of(user).put(conversation.getConversationID(), conversation);
        }
        if (listener != null && Objects.equals(user, V2TIMManager.getInstance().getLoginUser())) {
            listener.onConversationChanged(Collections.singletonList(conversation));
        }
    }

    public synchronized void removeMessage(V2TIMConversation conversation, V2TIMMessage message) {
        conversation.messages.remove(message);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        // Newest first; a conversation only opened, with no message yet, isn't listed.
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (this) {
            for (V2TIMConversation conversation : of(V2TIMManager.getInstance().getLoginUser()).values()) {
                if (!conversation.messages.isEmpty()) {
                    all.add(0, conversation);
                }
            }
        }
        // Here nextSeq is a plain list index: with five listed conversations, nextSeq 2 and count
        // 2 give items 2 and 3 and a next value of 4, whereas the SDK's nextSeq is an opaque
        // cursor.
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (this) {
            of(V2TIMManager.getInstance().getLoginUser()).remove(conversationID);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
