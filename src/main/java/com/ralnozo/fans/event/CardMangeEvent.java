/*
 * The card type is set in the constructor and can only be read afterwards.
 */
package com.ralnozo.fans.event;

/**
 * 卡片管理操作完成，type 为操作的卡片类型
 */
public class CardMangeEvent {
    private String type;

    public CardMangeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
