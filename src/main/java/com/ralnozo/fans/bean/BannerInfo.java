/*
 * One banner page: a picture URL plus a target type, id and URL for the click. Every getter
 * returns its field unchanged. picUrl is the only field with a setter, so the picture can be
 * swapped while the target stays.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 轮播图的一页：图片和点击跳转的目标
 */
public class BannerInfo implements Serializable {
    public String picUrl;
    public String targetType;
    public String targetId;
    public String targetUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
