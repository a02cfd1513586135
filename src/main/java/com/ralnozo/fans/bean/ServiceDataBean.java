/*
 * Identifies one customer-service account by user id, display name and avatar, so it can be listed
 * on the service page.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 客服账号
 */
public class ServiceDataBean implements Serializable {
    public String userId;
    public String userName;
    public String avatar;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }
}
