/*
 * Holds the text of one vote option, with a setter so the text can be edited.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 投票选项
 */
public class TouPiaoItemBean implements Serializable {
    private String text;//选项文字

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
