/*
 * Holds the user's collection rank with avatar and days taken; rank and days are text.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 我的集卡排名
 */
public class MyRankBean implements Serializable {
    public String avatar;
    public String myRank;//排名
    public String rankCostTime;//耗时（天）

    public String getAvatar() {
        return avatar;
    }

    public String getMyRank() {
        return myRank;
    }

    public String getRankCostTime() {
        return rankCostTime;
    }
}
