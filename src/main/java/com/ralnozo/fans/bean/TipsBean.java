/*
 * Supplies a centered tip with its text, an image and the list of rewards granted.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能提示（居中的图文 Toast）
 */
public class TipsBean implements Serializable {
    public String text;//提示文字
    public String img;//图片地址
    /**
     * A non-zero value is a resource id and takes precedence over img. Resetting it to 0 through
     * the setter switches back to the network image.
     */
    public int img_loca;//本地图片资源，0 时用 img
    public List<ValueBean> value;//获得的奖励

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public int getImg_loca() {
        return img_loca;
    }

    public void setImg_loca(int img_loca) {
        this.img_loca = img_loca;
    }

    public List<ValueBean> getValue() {
        return value;
    }
}
