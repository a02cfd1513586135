/*
 * Holds one group of members under a shared key and can copy that key onto each member.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 群成员列表（成员的分组）
 */
public class GroupMembersResultBean implements Serializable {
    public String key;
    public String name;
    /**
     * Null means the group has no members to label.
     */
    public List<GroupMembers> list;

    /**
     * 把分组的key设置到组内每个成员上
     */
    public void setDataWeWant() {
        // A null list is skipped. Otherwise each member's initialLetter is overwritten with this
        // group's key, so run this after list is filled and before members are grouped by letter.
        if (list != null) {
            for (GroupMembers members : list) {
                members.setInitialLetter(key);
            }
        }
    }
}
