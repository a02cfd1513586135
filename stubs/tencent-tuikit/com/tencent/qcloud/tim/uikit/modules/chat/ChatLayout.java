// Stand-in for TUIKit's ChatLayout: title, @ hint, the conversation's messages and the input box, over
// the local IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatLayout extends LinearLayout {
    public interface onForwardSelectActivityListener {
        void onStartForwardSelectActivity(int mode, List<MessageInfo> msgIds);
    }

    private final TextView titleBar;
    private final TextView atInfoLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final ChatManagerKit chatManager = new ChatManagerKit(this::refresh);
    private ChatInfo chatInfo;
    private onForwardSelectActivityListener forwardListener;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TextView(context);
        atInfoLayout = new TextView(context);
        atInfoLayout.setVisibility(GONE);
        messageLayout = new MessageLayout(context, new MessageLayout.MenuActions() {
            @Override
            public void delete(MessageInfo messageInfo) {
                V2TIMManager.getConversationManager().removeMessage(conversation(), messageInfo.getTimMessage());
                refresh();
            }

            @Override
            public void forward(MessageInfo messageInfo) {
                if (forwardListener != null) {
                    forwardListener.onStartForwardSelectActivity(0, Collections.singletonList(messageInfo));
                }
            }
        });
        inputLayout = new InputLayout(context, chatManager);
        addView(titleBar);
        addView(atInfoLayout);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(inputLayout);
    }

    /** The views are built with the layout; nothing more to set up. */
    public void initDefault() {
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setText(chatInfo.getChatName());
        chatManager.setChatInfo(chatInfo);
        inputLayout.setChatInfo(chatInfo);
        refresh();
    }

    private V2TIMConversation conversation() {
        return V2TIMManager.getConversationManager().getConversation(
                chatInfo.getType() == 2 ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, chatInfo.getId());
    }

    private void refresh() {
        if (chatInfo == null) {
            return;
        }
        List<MessageInfo> infos = new ArrayList<>();
        for (V2TIMMessage message : V2TIMManager.getConversationManager().getMessages(conversation())) {
            infos.add(new MessageInfo(message));
        }
        messageLayout.setMessages(infos);
    }

    /** The chat stops following its conversation. */
    public void exitChat() {
        chatInfo = null;
    }

    public void setForwardSelectActivityListener(onForwardSelectActivityListener listener) {
        forwardListener = listener;
    }

    public View getTitleBar() {
        return titleBar;
    }

    public TextView getAtInfoLayout() {
        return atInfoLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }
}
