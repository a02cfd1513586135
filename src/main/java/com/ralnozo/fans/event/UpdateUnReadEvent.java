/*
 * Carries the new unread count as a plain int.
 */
package com.ralnozo.fans.event;

/**
 * 未读数变化
 */
public class UpdateUnReadEvent {
    public int count;

    public UpdateUnReadEvent(int count) {
        this.count = count;
    }
}
