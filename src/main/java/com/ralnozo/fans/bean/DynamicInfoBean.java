/*
 * Holds up to six related objects for one item: a product, a user, an article, an activity, a
 * review and a news entry, each read and replaced through a plain getter and setter. Nothing
 * requires exactly one of them to be set, so any or all of them can be null.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * Java serialization also writes the nested beans, so each non-null one must itself be
 * serializable when an instance is written.
 */
public class DynamicInfoBean implements Serializable {
    /**
     * productInfo is set and read like the other five fields, and no check keeps it consistent
     * with them.
     */
    private ProductInfoBean productInfo;

    private UserInfoBean userInfo;//用户相关互动的对象
    private ArticleBean articleInfo;//文章
    private ActiveDetailsBean activityInfo;//活动
    private ReviewBean reviewInfo;//评论
    private NewsBean newsInfo;//资讯


    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public ArticleBean getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(ArticleBean articleInfo) {
        this.articleInfo = articleInfo;
    }

    public ActiveDetailsBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActiveDetailsBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public ReviewBean getReviewInfo() {
        return reviewInfo;
    }

    public void setReviewInfo(ReviewBean reviewInfo) {
        this.reviewInfo = reviewInfo;
    }

    public NewsBean getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(NewsBean newsInfo) {
        this.newsInfo = newsInfo;
    }
}
