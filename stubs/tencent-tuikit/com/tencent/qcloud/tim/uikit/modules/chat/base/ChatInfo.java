// Stand-in for TUIKit's ChatInfo: which conversation a chat screen shows (type 1 one-to-one, 2 group).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.DraftInfo;

import java.util.List;

public class ChatInfo {
    private int type;
    private String id;
    private String chatName;
    private DraftInfo draft;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    /** No @ hints reach the local stand-in, so this stays empty. */
    public List<V2TIMGroupAtInfo> getAtInfoList() {
        return null;
    }
}
