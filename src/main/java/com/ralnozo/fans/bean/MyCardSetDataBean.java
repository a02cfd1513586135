/*
 * Holds one card set's data for the user, such as the bonus name, times, sort values, status, the
 * total card count, the user's own count and a bonus flag. Every value is a String with a plain
 * getter and setter.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class MyCardSetDataBean implements Serializable{
    private String bonusName;
    private String addTime;
    private String costTime;
    private String sort;
    private String sortStatus;
    /**
     * Both counts are strings. Compare them only after parsing to numbers: as strings, "3" sorts
     * after "10", so a text comparison would wrongly rank 3 cards above 10.
     */
    private String totalCardCount;
    private String userHaveCount;
    private String status;
    /**
     * Also a string, so any test on it is a comparison of text values.
     */
    private String canGetBonus;
    public String getBonusName() {
        return bonusName;
    }

    public void setBonusName(String bonusName) {
        this.bonusName = bonusName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCostTime() {
        return costTime;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSortStatus() {
        return sortStatus;
    }

    public void setSortStatus(String sortStatus) {
        this.sortStatus = sortStatus;
    }

    public String getTotalCardCount() {
        return totalCardCount;
    }

    public void setTotalCardCount(String totalCardCount) {
        this.totalCardCount = totalCardCount;
    }

    public String getUserHaveCount() {
        return userHaveCount;
    }

    public void setUserHaveCount(String userHaveCount) {
        this.userHaveCount = userHaveCount;
    }

    public String getCanGetBonus() {
        return canGetBonus;
    }

    public void setCanGetBonus(String canGetBonus) {
        this.canGetBonus = canGetBonus;
    }
}
