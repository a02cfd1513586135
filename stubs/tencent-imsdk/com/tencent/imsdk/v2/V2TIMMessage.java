// Stand-in for Tencent IM's V2TIMMessage: a message made and kept on this machine.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.Message;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final Message message = new Message();
    private final String sender;
    private final long timestamp = System.currentTimeMillis() / 1000;

    V2TIMMessage(String sender) {
        this.sender = sender;
    }

    public Message getMessage() {
        return message;
    }

    /** Whether the signed-in account sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public String getSender() {
        return sender;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMMergerElem getMergerElem() {
        return null;
    }
}
