/*
 * Describes one entry of the card-collection ranking: a user and the days taken to finish.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 集卡排行的一项
 */
public class CollectedRankingBean implements Serializable {
    /**
     * Kept alongside userInfo, so the id can be read without the nested user object.
     */
    public String userId;
    public UserInfoBean userInfo;
    public String costTime;//集齐耗时（天）

    public String getUserId() {
        return userId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getCostTime() {
        return costTime;
    }
}
