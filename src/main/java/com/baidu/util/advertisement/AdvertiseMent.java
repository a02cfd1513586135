/*
 * Plain data for one ad: id, duration and URL, with no behavior.
 */
package com.baidu.util.advertisement;

/** 一条广告 */
public class AdvertiseMent {
    public int adId;
    public int adDuration;
    public String adUrl;
}
