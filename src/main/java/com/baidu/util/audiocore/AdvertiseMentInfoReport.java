/*
 * Plain data with four public fields describing the ad playback state.
 */
package com.baidu.util.audiocore;

/** 广告播放状态上报 */
public class AdvertiseMentInfoReport {
    public int singal;
    public int curIndex;
    public long timerAbsoluteSumMs;
    public long timerRelativeSumMs;
}
