/*
 * Holds a single image URL.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 单张图
 */
public class PointInfo implements Serializable {
    public String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
