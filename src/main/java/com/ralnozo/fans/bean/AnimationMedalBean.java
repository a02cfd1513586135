/*
 * Serializable content for a reward pop-up: a title, main image and message to show, a button
 * label, and a target given as type plus id or URL for where a click leads. It also carries a list
 * of reward values. Every getter returns its field unchanged.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获得勋章等的弹窗内容
 */
public class AnimationMedalBean implements Serializable {
    public String title;
    public String mainImg;//主图
    public String msg;//说明
    public String targetMsg;//按钮文字
    public String targetType;//点击跳转的目标类型
    public String targetId;
    public String targetUrl;
    public List<ValueBean> value;//奖励

    public String getTitle() {
        return title;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getMsg() {
        return msg;
    }

    public String getTargetMsg() {
        return targetMsg;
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

    public List<ValueBean> getValue() {
        return value;
    }
}
