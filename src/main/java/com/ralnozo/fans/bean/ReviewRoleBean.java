/*
 * Pairs a page of comments with the management actions available to the current user.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一页评论及当前用户对评论的管理权限
 */
public class ReviewRoleBean implements Serializable {
    public List<ReviewListBean> reviewInfo;//评论
    public List<RoleBean> roleList;//管理权限

    public List<RoleBean> getRoleList() {
        return roleList;
    }
}
