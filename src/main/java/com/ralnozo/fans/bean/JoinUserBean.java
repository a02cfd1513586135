/*
 * Lists users who signed up or checked in, with flags for the current user.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报名 / 签到的用户
 */
public class JoinUserBean implements Serializable {
    public String count;//人数
    /**
     * Primitive booleans, so a missing value reads as false.
     */
    public boolean userJoinFlag;//当前用户是否已报名
    public boolean userSignFlag;//当前用户是否已签到
    /**
     * Null when unset; count is kept separately as text.
     */
    public List<InfoBean> info;//用户

    public String getCount() {
        return count;
    }

    public boolean isUserJoinFlag() {
        return userJoinFlag;
    }

    public boolean isUserSignFlag() {
        return userSignFlag;
    }

    public List<InfoBean> getInfo() {
        return info;
    }
}
