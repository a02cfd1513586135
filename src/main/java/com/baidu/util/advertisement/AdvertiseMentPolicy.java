/*
 * Plain settings for where, how often and how long ads are inserted.
 */
package com.baidu.util.advertisement;

/** 广告插播策略 */
public class AdvertiseMentPolicy {
    public int adpFirstInsertSongNum;
    public int adpSingalSongValidTime;
    public int adpSingalSongMaxCount;
    public int pMaxTotalTime;
    public boolean bNeedCalcAdProgress;
}
