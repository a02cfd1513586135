package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 群组；按分组列表显示时 initialLetter / initName 为分组的 key 和名称
 */
public class GroupInfo extends PinnedBase implements Serializable {
    public String id;//群id
    public String name;//群名
    public String avatar;//群头像
    public String desc;//群简介
    public String notice;//群公告
    public String size;//群人数上限
    public String joinCount;//已加入人数
    public String isAudi;//加入是否需要审核，1 需要
    public String inJoin;//是否已申请，0 或空为未申请
    public String isJoin;//是否已加入，1 为已加入
    public String addTime;//创建时间
    public int status;//群状态，-1 为已解散
    public String initName;//所在分组的名称

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNotice() {
        return notice;
    }

    public String getSize() {
        return size;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public String getIsAudi() {
        return isAudi;
    }

    public String getInJoin() {
        return inJoin;
    }

    public void setInitName(String initName) {
        this.initName = initName;
    }
}
