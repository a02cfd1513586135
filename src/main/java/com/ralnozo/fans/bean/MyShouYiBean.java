/*
 * Groups the earnings that can be claimed with the earnings history.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的收益
 */
public class MyShouYiBean implements Serializable {
    public EarnedYubanInfoBean earnedYubanInfo;//可领取的收益
    public List<HistoryBean> history;//收益记录

    public EarnedYubanInfoBean getEarnedYubanInfo() {
        return earnedYubanInfo;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }
}
