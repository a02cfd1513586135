/*
 * Groups one NewsBean with two ReviewRoleBean values, one under reviewList and one under
 * hotReviewList. The accessors store and return these references as they are.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class NewDetailsBean implements Serializable {
    private NewsBean news;

    private ReviewRoleBean reviewList;
    private ReviewRoleBean hotReviewList;

    public NewsBean getNews() {
        return news;
    }

    public void setNews(NewsBean news) {
        this.news = news;
    }

    public ReviewRoleBean getReviewList() {
        return reviewList;
    }

    public void setReviewList(ReviewRoleBean reviewList) {
        this.reviewList = reviewList;
    }

    public ReviewRoleBean getHotReviewList() {
        return hotReviewList;
    }

    public void setHotReviewList(ReviewRoleBean hotReviewList) {
        this.hotReviewList = hotReviewList;
    }
}
