/*
 * Keeps login results: a saveKey, two UserModel objects, a status string and an sslPubKey string.
 * Being Serializable, it can be stored or passed whole.
 */
package com.ralnozo.fans.bean;

import com.ralnozo.fans.model.UserModel;

import java.io.Serializable;

/**
 * Describe:登录信息
 */

public class LoginBean implements Serializable {
    /**
     * A fixed version id keeps streams written earlier readable after compatible edits to this
     * class.
     */
    private static final long serialVersionUID = 1320175761100013006L;
    public String saveKey;
    public UserModel userInfo;
    public UserModel vaeUserInfo;
    public String status;

    /**
     * Starts as an empty string rather than null. Unlike the other fields, it has no getter or
     * setter.
     */
    public String sslPubKey = "";

    public UserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserModel userInfo) {
        this.userInfo = userInfo;
    }

    public UserModel getVaeUserInfo() {
        return vaeUserInfo;
    }

    public void setVaeUserInfo(UserModel vaeUserInfo) {
        this.vaeUserInfo = vaeUserInfo;
    }

    public String getSaveKey() {
        return saveKey;
    }

    public void setSaveKey(String saveKey) {
        this.saveKey = saveKey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
