/*
 * Holds one news-feed item. targetType selects which part of info describes the content.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 许嵩动态；info 中按 targetType 填写对应的内容
 */
public class DynamicBean implements Serializable {
    public String title;
    public String imgType;//图标类型
    /**
     * The value here decides which fields of info carry meaning.
     */
    public String targetType;//内容类型
    /**
     * A formatted text such as 2020-01-01 12:00:00 rather than a timestamp, so it must be parsed
     * before any arithmetic.
     */
    public String time;//时间 yyyy-MM-dd HH:mm:ss
    public DynamicInfoBean info;

    public String getTitle() {
        return title;
    }

    public String getImgType() {
        return imgType;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTime() {
        return time;
    }

    public DynamicInfoBean getInfo() {
        return info;
    }
}
