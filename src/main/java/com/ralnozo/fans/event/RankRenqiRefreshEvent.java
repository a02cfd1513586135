/*
 * Asks for the popularity ranking at the given tab index to be reloaded.
 */
package com.ralnozo.fans.event;

/**
 * 刷新人气榜，type 为日/周/总榜下标
 */
public class RankRenqiRefreshEvent {
    private int type;

    public RankRenqiRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
