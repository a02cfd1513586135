/*
 * Describes one row of a centered list dialog as a title and a text color.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 居中列表弹窗的一项
 */
public class CenterItemBean implements Serializable {
    private String title;
    /**
     * Stores a color value rather than a resource; when never set it stays 0.
     */
    private int color;//文字颜色（颜色值）

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
