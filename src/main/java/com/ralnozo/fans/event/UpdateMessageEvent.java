/*
 * Carries the text of the new message as one public string.
 */
package com.ralnozo.fans.event;

/**
 * 收到新消息
 */
public class UpdateMessageEvent {
    public String msg;

    public UpdateMessageEvent(String msg) {
        this.msg = msg;
    }
}
