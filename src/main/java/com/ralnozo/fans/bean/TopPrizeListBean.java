/*
 * Describes one grand prize of the card collection. It holds the title, the two numbers of the
 * draw rule, how many more collectors are still needed, and the winners.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 集卡大奖：第 endSort 人集齐后从前面的人中抽取 userCount 人
 */
public class TopPrizeListBean implements Serializable {
    public String title;
    /**
     * Both draw numbers are strings. For example, endSort "100" with userCount "3" means three
     * winners are drawn from the earlier finishers once the 100th collector finishes.
     */
    public String endSort;
    public String userCount;
    public String needMorePersonCount;//还差的人数
    public List<UserInfoBean> rewardUserList;//中奖用户

    public String getTitle() {
        return title;
    }

    public String getEndSort() {
        return endSort;
    }

    public String getUserCount() {
        return userCount;
    }

    public String getNeedMorePersonCount() {
        return needMorePersonCount;
    }

    public List<UserInfoBean> getRewardUserList() {
        return rewardUserList;
    }
}
