/*
 * Holds one photo on a profile photo wall: its id and URL.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 个人主页照片墙的一张照片
 */
public class PhotoListUserPagerBean implements Serializable {
    public String id;
    public String picUrl;

    public String getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
