/*
 * Extends ReviewBean with reply, target and last-reply fields. It also has two helpers that copy
 * some of these values into other fields.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyReviewBean extends ReviewBean implements Serializable {
    public String medal;
    public String targetPoster;
    public ExtendTextBean extendTextObject;

    public String lastContent;
    public String lastDingCount;
    public String lastFloor;
    public String lastReplyTime;
    public String lastUserName;
    public List<RoleBean> permission;
    public String replyTime;
    public String reviewId;
    public String targetId;
    public String targetName;
    public PicBean targetPic;
    public String targetReviewId;
    public String targetReviewName;
    public String targetType;
    public String targetTypeIcon;
    public String targetTypeName;

    /**
     * Read by setFuckChange, which copies it into a new userInfo object.
     */
    public String userName;//userInfo-->>name
    public boolean userVipStauts;
    public String avatar;

    /**
     * Filled by setList as a separate list holding the same RoleBean elements as permission.
     */
    public List<RoleBean> permissiontemp;

    /**
     * 把permission拷贝到新的permissiontemp列表
     */
    public void setList() {
        // Builds a new list, so adding, removing or reordering items in permissiontemp leaves
        // permission unchanged. The RoleBean objects themselves are shared, not copied. permission
        // must not be null here, because ArrayList.addAll throws a NullPointerException on a null
        // argument.
        permissiontemp = new ArrayList<>();
        permissiontemp.addAll(permission);
    }

    /**
     * 把回复时间和用户名填入addTimeStr和userInfo
     */
    public void setFuckChange() {
        // Overwrites the inherited addTimeStr with replyTime. It then replaces any existing
        // userInfo with a new UserInfoBean whose name is set from userName.
        addTimeStr = replyTime;
        userInfo = new UserInfoBean();
        userInfo.setName(userName);
    }
}
