// Stand-in for TUIKit's ChatManagerKit: sends and forwards the chat's messages through the local IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatManagerKit {
    /** May change the message before it goes; returning null stops it. */
    public interface OnSendMessageIntercept {
        MessageInfo intercept(MessageInfo messageInfo, boolean isGroup);
    }

    private final Runnable onSent;
    private ChatInfo chatInfo;
    private OnSendMessageIntercept intercept;

    public ChatManagerKit(Runnable onSent) {
        this.onSent = onSent;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setOnSendMessageIntercept(OnSendMessageIntercept intercept) {
        this.intercept = intercept;
    }

    /** Whether the chat is on screen only matters to unread counts, which the stand-in has none of. */
    public void setChatFragmentShow(boolean show) {
    }

    public void sendMessage(MessageInfo messageInfo) {
        boolean isGroup = chatInfo.getType() == 2;
        MessageInfo message = intercept != null ? intercept.intercept(messageInfo, isGroup) : messageInfo;
        if (message != null) {
            send(message.getTimMessage(), isGroup, chatInfo.getId());
        }
    }

    private V2TIMMessage send(V2TIMMessage message, boolean isGroup, String id) {
        V2TIMManager.getMessageManager().sendMessage(message, isGroup ? null : id, isGroup ? id : null, 1, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        onSent.run();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        return message;
    }

    /** Each message is sent again, one by one, to the chosen conversation (merging isn't available here). */
    public void forwardMessage(List<MessageInfo> messageInfos, boolean isGroup, String id, String offlineTitle,
                               int forwardMode, boolean selfConversation, boolean retry, IUIKitCallBack callBack) {
        List<V2TIMMessage> sent = new ArrayList<>();
        for (MessageInfo info : messageInfos) {
            sent.add(send(V2TIMManager.getMessageManager().createForwardMessage(info.getTimMessage()), isGroup, id));
        }
        callBack.onSuccess(sent);
    }
}
