/*
 * Serializable holder for a route-book activity list: one BannerBean together with a list of
 * ActiveDetailsBean entries.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class RouteActiveListParentBean implements Serializable{
    //路书活动列表
    private BannerBean bannerList;
    /**
     * Uses the same element type as SearchActiveBean's list and ReviewInfoBean's activityInfo.
     */
    private List<ActiveDetailsBean> activityInfo;

    public BannerBean getBannerList() {
        return bannerList;
    }

    public void setBannerList(BannerBean bannerList) {
        this.bannerList = bannerList;
    }

    public List<ActiveDetailsBean> getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(List<ActiveDetailsBean> activityInfo) {
        this.activityInfo = activityInfo;
    }
}
