/*
 * Bundles the current user's own member record, the group's info and its two member lists in one
 * Serializable object, with plain getters and setters over public fields.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 包含：自己的信息、群的信息、群主信息、群成员
 */
public class GroupDetailBean implements Serializable {
    public GroupMembers myself;
    public GroupInfo group;
    /**
     * common and manager start as empty lists on construction; the setters store whatever they are
     * given, null included.
     */
    public List<GroupMembers> common = new ArrayList<>();
    public List<GroupMembers> manager = new ArrayList<>();

    public GroupMembers getMyself() {
        return myself;
    }

    public void setMyself(GroupMembers myself) {
        this.myself = myself;
    }

    public GroupInfo getGroup() {
        return group;
    }

    public void setGroup(GroupInfo group) {
        this.group = group;
    }

    public List<GroupMembers> getCommon() {
        return common;
    }

    public void setCommon(List<GroupMembers> common) {
        this.common = common;
    }

    public List<GroupMembers> getManager() {
        return manager;
    }

    public void setManager(List<GroupMembers> manager) {
        this.manager = manager;
    }

}
