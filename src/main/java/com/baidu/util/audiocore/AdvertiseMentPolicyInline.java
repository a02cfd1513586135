/*
 * Package-private mutable state with no methods: the policy settings copied in, along with the
 * counters, running sizes and flags updated while ads are played and checked.
 */
package com.baidu.util.audiocore;

/** 播放器内部使用的广告策略及其计数 */
class AdvertiseMentPolicyInline {
    boolean bNeedCalcAdProgress;
    int pFirstInsertSongNum;
    int pSingalSongValidTime;
    int pSingalSongMaxCount;
    int pMaxTotalTime;
    int pSingalSongValidCount;
    long pSingalSongValidSize;
    long pSingalSongSumSize;
    long pSingalSongSumLastSize;
    long pSingalAdSumSize;
    long pMultiAdSumSize;
    boolean pSingalSongCalcValid;
    boolean pSingalSongMaxCountCalcValid;
    boolean pFirstInsertSongFinished;
    boolean pAdPlayingValid;
}
