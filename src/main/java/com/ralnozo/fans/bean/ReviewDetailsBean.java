/*
 * Pairs a ReviewInfoBean with a role list kept as a single string; it is Serializable and reached
 * only through getters and setters.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class ReviewDetailsBean implements Serializable{

    private ReviewInfoBean reviewInfo;
    /**
     * Stored as one string here, while ReviewListResult keeps roles as a List of RoleBean.
     */
    private String roleList;


    public ReviewInfoBean getReviewInfo() {
        return reviewInfo;
    }

    public void setReviewInfo(ReviewInfoBean reviewInfo) {
        this.reviewInfo = reviewInfo;
    }

    public String getRoleList() {
        return roleList;
    }

    public void setRoleList(String roleList) {
        this.roleList = roleList;
    }

}
