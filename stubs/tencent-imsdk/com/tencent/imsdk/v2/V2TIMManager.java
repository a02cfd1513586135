// Stand-in for Tencent IM's V2TIMManager: no IM server; conversations, groups, messages and each account's
// profile live in this process, and custom messages go to this process's listeners.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager(CONVERSATIONS);

    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Set<String>> groupMembers = new ConcurrentHashMap<>();
    final Map<String, V2TIMUserFullInfo> profiles = new ConcurrentHashMap<>();
    private V2TIMGroupListener groupListener;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    /** Any user and signature are accepted. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The signed-in user's nickname and face, as their conversations show them to others; refused before login, as the SDK does. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        profiles.put(loginUser, info);
        callback.onSuccess();
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    /** Fails when the group already exists, as the IM server does. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        Set<String> members = Collections.synchronizedSet(new HashSet<>());
        // A null groupID throws here, because ConcurrentHashMap refuses null keys, whereas the SDK
        // lets its server assign an id when none is given.
        if (groupMembers.putIfAbsent(groupID, members) != null) {
            callback.onError(10021, "group id has been used");
            return;
        }
        members.add(loginUser);
        callback.onSuccess(groupID);
    }

    /** Groups made elsewhere are unknown here, so joining makes the group when needed. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        groupMembers.computeIfAbsent(groupID, id -> Collections.synchronizedSet(new HashSet<>())).add(loginUser);
        callback.onSuccess();
        if (groupListener != null) {
            groupListener.onMemberEnter(groupID, Collections.singletonList(new V2TIMGroupMemberInfo(loginUser)));
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        Set<String> members = groupMembers.get(groupID);
        if (members != null) {
            members.remove(loginUser);
        }
        callback.onSuccess();
        if (groupListener != null) {
            groupListener.onMemberLeave(groupID, new V2TIMGroupMemberInfo(loginUser));
        }
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        groupMembers.remove(groupID);
        callback.onSuccess();
        if (groupListener != null) {
            groupListener.onGroupDismissed(groupID, new V2TIMGroupMemberInfo(loginUser));
        }
    }

    /** Goes to every listener of this process. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = customMessage(customData);
        // The id is the message's identity hash code in decimal, not a server-issued id.
        String msgID = String.valueOf(System.identityHashCode(message));
        // onSuccess runs before this method returns and before any listener hears the message,
        // whereas the SDK answers asynchronously once its server accepts it.
        callback.onSuccess(message);
        // The sender's own listeners hear it too, whereas the SDK doesn't pass a user's own sent
        // messages to onRecvGroupCustomMessage.
        for (V2TIMSimpleMsgListener listener : msgListeners) {
            listener.onRecvGroupCustomMessage(msgID, groupID, new V2TIMGroupMemberInfo(loginUser), customData);
        }
        return msgID;
    }

    /** Reaches this process's listeners only when sent to the signed-in user. */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = customMessage(customData);
        String msgID = String.valueOf(System.identityHashCode(message));
        callback.onSuccess(message);
        if (userID != null && userID.equals(loginUser)) {
            for (V2TIMSimpleMsgListener listener : msgListeners) {
                listener.onRecvC2CCustomMessage(msgID, new V2TIMUserInfo(loginUser), customData);
            }
        }
        return msgID;
    }

    private V2TIMMessage customMessage(byte[] customData) {
        V2TIMMessage message = new V2TIMMessage(loginUser);
        CustomElement element = new CustomElement();
        element.setData(customData);
        message.getMessage().addElement(element);
        return message;
    }
}
