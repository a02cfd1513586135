// Stand-in for TUIKit's ConversationListLayout: the row listeners the app's conversation list uses.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationListLayout {
    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemClickHeaderListener {
        void onItemClickHeader(View view, int position, ConversationInfo messageInfo);
    }
}
