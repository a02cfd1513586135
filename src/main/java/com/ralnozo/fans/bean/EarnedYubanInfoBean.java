/*
 * Holds four balance amounts as strings and exposes each one only through a getter and setter.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class EarnedYubanInfoBean implements Serializable{


//    earnedYuban 已赚余额  canGetYuBanCount 可提现余额 commission 提成 ，getEarnedYuban已提现余额

    private String earnedYuban;
    /**
     * The amounts stay strings, so callers must parse them before doing arithmetic and must allow
     * for null.
     */
    private String canGetYuBanCount;
    private String commission;
    /**
     * Its getter is getGetEarnedYuban, which is distinct from getEarnedYuban for the earnedYuban
     * field. Mixing the two up swaps two different amounts.
     */
    private String getEarnedYuban;

    public String getEarnedYuban() {
        return earnedYuban;
    }

    public void setEarnedYuban(String earnedYuban) {
        this.earnedYuban = earnedYuban;
    }

    public String getCanGetYuBanCount() {
        return canGetYuBanCount;
    }

    public void setCanGetYuBanCount(String canGetYuBanCount) {
        this.canGetYuBanCount = canGetYuBanCount;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getGetEarnedYuban() {
        return getEarnedYuban;
    }

    public void setGetEarnedYuban(String getEarnedYuban) {
        this.getEarnedYuban = getEarnedYuban;
    }

}
