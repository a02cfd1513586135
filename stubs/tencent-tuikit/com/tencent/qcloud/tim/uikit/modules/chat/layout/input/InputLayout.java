// Stand-in for TUIKit's InputLayout: a text box and a send button; in a group chat, typing "@" asks
// for a member.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class InputLayout extends LinearLayout {
    public interface onStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    private final EditText input;
    private ChatInfo chatInfo;
    private onStartActivityListener startActivityListener;

    public InputLayout(Context context, ChatManagerKit chatManager) {
        super(context);
        input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.trim().isEmpty()) {
                input.setText("");
                chatManager.sendMessage(new MessageInfo(V2TIMManager.getMessageManager().createTextMessage(text)));
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && chatInfo != null && chatInfo.getType() == 2
                        && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo.getDraft() != null) {
            input.setText(chatInfo.getDraft().getDraftText());
        }
    }

    public void setStartActivityListener(onStartActivityListener listener) {
        startActivityListener = listener;
    }

    /** Puts the picked members' names (each already followed by a space) after the "@" just typed. */
    public void updateInputText(String name, String id) {
        // The id is ignored here, so the sent text carries no @ list, unlike TUIKit's InputLayout,
        // which keeps the ids for an @ message.
        input.getText().insert(input.getSelectionStart(), name);
    }

    /** Keeps the unsent text as the conversation's draft. */
    public void setDraft() {
        if (chatInfo == null) {
            return;
        }
        V2TIMConversation conversation = V2TIMManager.getConversationManager()
                .getConversation(chatInfo.getType() == 2 ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, chatInfo.getId());
        V2TIMManager.getConversationManager().setConversationDraft(conversation, input.getText().toString());
    }
}
