/*
 * Pairs a winning user with the name of the prize they drew, one entry per history row.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 大奖记录：谁抽到了什么
 */
public class bigBonusHistoryBean implements Serializable {
    public UserInfoBean userInfo;
    public String propsName;//奖品名

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getPropsName() {
        return propsName;
    }
}
