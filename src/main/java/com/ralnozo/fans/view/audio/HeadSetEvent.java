/*
 * Immutable event object holding a single headset flag, fixed at construction and read through
 * isHeadSet.
 */
package com.ralnozo.fans.view.audio;

/**
 * 耳机插拔事件
 */
public class HeadSetEvent {
    private final boolean isHeadSet;

    public HeadSetEvent(boolean isHeadSet) {
        this.isHeadSet = isHeadSet;
    }

    public boolean isHeadSet() {
        return isHeadSet;
    }
}
