/*
 * Groups three ReviewRoleBean results of the same type, each filled by its own setter and
 * differing only in ordering. Any of them stays null until set, and serializing this object needs
 * ReviewRoleBean to be serializable.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class GetReviewBean implements Serializable {

    private ReviewRoleBean hotReivew; //回想热度最高
    private ReviewRoleBean reviewTimeDesc; //回想最上新
    private ReviewRoleBean reviewTimeAsc; //回想最上旧

    public ReviewRoleBean getHotReivew() {
        return hotReivew;
    }

    public void setHotReivew(ReviewRoleBean hotReivew) {
        this.hotReivew = hotReivew;
    }

    public ReviewRoleBean getReviewTimeDesc() {
        return reviewTimeDesc;
    }

    public void setReviewTimeDesc(ReviewRoleBean reviewTimeDesc) {
        this.reviewTimeDesc = reviewTimeDesc;
    }

    public ReviewRoleBean getReviewTimeAsc() {
        return reviewTimeAsc;
    }

    public void setReviewTimeAsc(ReviewRoleBean reviewTimeAsc) {
        this.reviewTimeAsc = reviewTimeAsc;
    }
}
