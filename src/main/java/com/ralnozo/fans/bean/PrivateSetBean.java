/*
 * Holds a left text and a right text type, both strings stored and returned as given. The fields
 * start with capitals, but the accessors use the usual get/set names.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class PrivateSetBean implements Serializable {
    private String LeftText;
    private String RightText_type;

    public String getLeftText() {
        return LeftText;
    }

    public void setLeftText(String leftText) {
        LeftText = leftText;
    }

    public String getRightText_type() {
        return RightText_type;
    }

    public void setRightText_type(String rightText_type) {
        RightText_type = rightText_type;
    }
}
