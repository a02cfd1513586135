// Stand-in for Tencent IM's V2TIMConversation: a one-to-one ("c2c_" + user) or group ("group_" + id)
// conversation with its messages and draft.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String targetId;
    final List<V2TIMMessage> messages = new ArrayList<>();
    String draftText;

    V2TIMConversation(int type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public String getConversationID() {
        return (type == V2TIM_GROUP ? "group_" : "c2c_") + targetId;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? targetId : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? targetId : null;
    }

    /** The user's nickname as they set it (their id before that); a group's id. */
    public String getShowName() {
        V2TIMUserFullInfo profile = profile();
        return profile == null || profile.getNickname() == null ? targetId : profile.getNickname();
    }

    /** The user's face as they set it; none for a group. */
    public String getFaceUrl() {
        V2TIMUserFullInfo profile = profile();
        return profile == null ? null : profile.getFaceUrl();
    }

    /** The profile the other user set; none for a group. */
    private V2TIMUserFullInfo profile() {
        return type == V2TIM_C2C ? V2TIMManager.getInstance().profiles.get(targetId) : null;
    }

    /** Group types are kept by the IM server, which isn't here. */
    public String getGroupType() {
        return null;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public String getDraftText() {
        return draftText;
    }
}
