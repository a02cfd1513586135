/*
 * Pairs a popularity-ranking tab index with the user's UserInfoBean for that ranking; both are
 * fixed at construction and only readable afterwards.
 */
package com.ralnozo.fans.event;

import com.ralnozo.fans.bean.UserInfoBean;

/**
 * 人气榜中我的排名，type 为日/周/总榜下标
 */
public class RenqiMyRankEvent {
    private int type;
    private UserInfoBean infoBean;

    public RenqiMyRankEvent(int type, UserInfoBean infoBean) {
        this.type = type;
        this.infoBean = infoBean;
    }

    public int getType() {
        return type;
    }

    public UserInfoBean getInfoBean() {
        return infoBean;
    }
}
