/*
 * Reports how many rename cards the user owns, the current pine-cone balance and the card's item
 * details.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 更名卡信息
 */
public class ChangeNameCardInfoBean implements Serializable {
    /**
     * Both counts are strings, so they need parsing before comparing or doing arithmetic.
     */
    public String count;//拥有的更名卡张数
    public String userNowYuban;//当前松果数
    public PropsDetailBean propsDetail;//更名卡道具详情

    public String getCount() {
        return count;
    }

    public String getUserNowYuban() {
        return userNowYuban;
    }

    public PropsDetailBean getPropsDetail() {
        return propsDetail;
    }
}
