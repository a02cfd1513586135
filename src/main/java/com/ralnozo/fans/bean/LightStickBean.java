/*
 * Describes one face of a light stick as a background color and an image.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 应援棒的一面：背景色和图片
 */
public class LightStickBean implements Serializable {
    /**
     * A hex color text, so it must be parsed into a color before drawing.
     */
    public String backgroundColor;//如 #FF0000
    public String picUrl;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
