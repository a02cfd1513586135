/*
 * Groups a rank type with a list of CollectedRankingBean entries and a MyRankBean. The accessors
 * store and return these references without copying or checking them.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 玩专辑TD集卡全站、好友排名
 */

public class MCardSetRank implements Serializable {

    private String rankType;
    private List<CollectedRankingBean> rankList;
    private MyRankBean myRank;

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public List<CollectedRankingBean> getRankList() {
        return rankList;
    }

    public void setRankList(List<CollectedRankingBean> rankList) {
        this.rankList = rankList;
    }

    public MyRankBean getMyRank() {
        return myRank;
    }

    public void setMyRank(MyRankBean myRank) {
        this.myRank = myRank;
    }
}
