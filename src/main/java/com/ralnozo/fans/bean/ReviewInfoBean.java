/*
 * Holds the context around a review: its reply list, target type, cover image type, display
 * category and total count. It also has one field per possible target kind (activity, article,
 * product, news) and the review itself. Each target field is separate and nullable, so code must
 * read targetType to know which one applies. The class is Serializable, so every referenced type
 * must be Serializable as well for the whole object graph to serialize.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class ReviewInfoBean implements Serializable{

    private List<ReviewListBean> repliedList;//这里是一个list;

    /**
     *
     * 评论目标类型 0:回复类型,1:活动、2:文章、3:直播、4:商品、5:资讯、6:成长室、7:图片
     *
     * */
    private String targetType;

    /**
     *
     * 封面类型：0-横图 1-竖图
     *
     * */
    private String imgType;
    //展示的分类样式  1 直播评论，2其他和直播回复，3直播回复
    private String showCategory;

    /**
     * Kept as a string, like the other counts in these beans; a numeric use needs parsing by the
     * caller.
     */
    private String totalCount;//总数

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    //活动详情bean
    private ActiveDetailsBean activityInfo;//活动详情

    public ArticleBean getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(ArticleBean articleInfo) {
        this.articleInfo = articleInfo;
    }

    /**
     * Declared after its accessors; Java allows this, and the field's position has no effect on
     * behaviour.
     */
    private ArticleBean articleInfo;
    private ProductInfoBean productInfo;//商品

    //资讯
    public NewsBean getNewsInfo() {
        return newsInfo;
    }

    public void setNewsInfo(NewsBean newsInfo) {
        this.newsInfo = newsInfo;
    }

    private NewsBean newsInfo;

    /**
     * This is a ReviewBean, unlike ReviewDetailsBean, whose reviewInfo field is a ReviewInfoBean.
     */
    private ReviewBean reviewInfo;

    /**
     * Elements are ReviewListBean, a subclass of ReviewBean that adds no fields.
     */
    public List<ReviewListBean> getRepliedList() {
        return repliedList;
    }

    public void setRepliedList(List<ReviewListBean> repliedList) {
        this.repliedList = repliedList;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public ActiveDetailsBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActiveDetailsBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public String getShowCategory() {
        return showCategory;
    }

    public void setShowCategory(String showCategory) {
        this.showCategory = showCategory;
    }

    public ReviewBean getReviewInfo() {
        return reviewInfo;
    }

    public void setReviewInfo(ReviewBean reviewInfo) {
        this.reviewInfo = reviewInfo;
    }
}
