// Stand-in for TUIKit's DraftInfo: a conversation's unsent text.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class DraftInfo {
    private final String draftText;

    DraftInfo(String draftText) {
        this.draftText = draftText;
    }

    public String getDraftText() {
        return draftText;
    }
}
