/*
 * Serializable holder pairing the list of banner pages with a single fallback picture. Its getters
 * return the fields unchanged, with no null handling.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 轮播图；没有轮播时显示 pointInfo 的单张图
 */
public class BannerBean implements Serializable {
    public List<BannerInfo> bannerInfo;
    public PointInfo pointInfo;

    public List<BannerInfo> getBannerInfo() {
        return bannerInfo;
    }

    public PointInfo getPointInfo() {
        return pointInfo;
    }
}
