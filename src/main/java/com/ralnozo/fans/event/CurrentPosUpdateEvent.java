/*
 * Reports the index of the selected tab on the post page; it cannot change after construction.
 */
package com.ralnozo.fans.event;

/**
 * 帖子页当前选中的页签
 */
public class CurrentPosUpdateEvent {
    private int currentPos;

    public CurrentPosUpdateEvent(int currentPos) {
        this.currentPos = currentPos;
    }

    public int getCurrentPos() {
        return currentPos;
    }
}
