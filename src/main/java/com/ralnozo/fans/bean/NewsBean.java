/*
 * Describes one news item, which can be an article, a video or a photo set. It carries counts, the
 * current user's like and favourite flags, its category and a linked topic. Setters exist for the
 * title, poster, review count, like count and like flag, so those can be changed locally without
 * reloading the item.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 资讯（新闻、视频、图集）
 */
public class NewsBean implements Serializable {
    public String id;
    public String title;//标题
    public String content;//内容
    public String poster;//封面
    public String videoPoster;//视频封面
    /**
     * mediaId and num only matter for photo sets; num is the number of images as text.
     */
    public String mediaId;//图集id
    public String num;//图集图片数
    /**
     * Compared as text; "4" marks an image item.
     */
    public String showType;//展示类型，4 为图片
    public String sourceUrl;//来源地址
    public String pushTimeDesc;//发布时间描述
    public String reviewCount;//评论数
    public String dingCount;//点赞数
    public boolean userDingFlag;//是否赞过
    public boolean canReview;//能否评论
    public boolean favoriteFlag;//是否收藏
    /**
     * A plain client-side boolean that defaults to false unless set.
     */
    public boolean isVideo;//是否视频（客户端标记）
    public CategoryInfoBean categoryInfo;//分类
    public TopicBean topicInfo;//关联话题

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getPushTimeDesc() {
        return pushTimeDesc;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    /**
     * Counts are strings, so a local +1 after commenting or liking means parse, add, then store,
     * for example "9" becomes "10".
     */
    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getDingCount() {
        return dingCount;
    }

    public void setDingCount(String dingCount) {
        this.dingCount = dingCount;
    }

    public boolean isUserDingFlag() {
        return userDingFlag;
    }

    /**
     * Change this together with setDingCount so the like icon and the count stay in step.
     */
    public void setUserDingFlag(boolean userDingFlag) {
        this.userDingFlag = userDingFlag;
    }

    public boolean isCanReview() {
        return canReview;
    }

    public boolean isFavoriteFlag() {
        return favoriteFlag;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }
}
