package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 群成员；type：3 群主，2 管理员
 */
public class GroupMembers extends PinnedBase implements Serializable {
    public String userId;
    public String userName;//昵称
    public String userPic;//头像
    public String sex;//性别
    public String medal;//勋章
    public String type;//成员身份
    public String status;//状态：1 申请中，2 已入群
    public boolean isSelected;//是否选中（客户端）

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 群主或管理员
     */
    public boolean isManager() {
        return "2".equals(type) || "3".equals(type);
    }
}
