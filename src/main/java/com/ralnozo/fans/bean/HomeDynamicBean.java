/*
 * Bundles the home-feed payload: banner, news-feed items, categories and the news under the all
 * category.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页资讯：轮播、许嵩动态、资讯分类及“全部”分类的资讯
 */
public class HomeDynamicBean implements Serializable {
    /**
     * Despite its name this is a single BannerBean, not a list.
     */
    public BannerBean bannerList;//轮播
    public List<DynamicBean> dynamicList;//许嵩动态
    public List<CategoryBean> categoryList;//资讯分类
    /**
     * Holds only the all category's news; other categories need their own lists.
     */
    public List<NewsBean> newsList;//资讯

    public BannerBean getBannerList() {
        return bannerList;
    }

    public List<DynamicBean> getDynamicList() {
        return dynamicList;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public List<NewsBean> getNewsList() {
        return newsList;
    }
}
