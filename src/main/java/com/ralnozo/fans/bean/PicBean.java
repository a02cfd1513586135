/*
 * Holds an image URL with its width and height.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 图片及其宽高
 */
public class PicBean implements Serializable {
    public String url;
    /**
     * Width and height are text, so the aspect ratio needs parsing first; for example "800" and
     * "600" give about 1.33.
     */
    public String width;
    public String height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
