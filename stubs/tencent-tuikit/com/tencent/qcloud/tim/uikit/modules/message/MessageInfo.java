// Stand-in for TUIKit's MessageInfo: a V2TIMMessage as the chat screens show it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    private final V2TIMMessage timMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public String getFromUser() {
        return timMessage.getSender();
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    /** The message's text elements joined, or "[消息]" for one without text. */
    public String getText() {
        StringBuilder text = new StringBuilder();
        for (MessageBaseElement element : timMessage.getMessage().getMessageBaseElements()) {
            if (element instanceof TextElement) {
                text.append(((TextElement) element).getTextContent());
            }
        }
        return text.length() > 0 ? text.toString() : "[消息]";
    }
}
