/*
 * Serializable description of one item: its key, name, icon and type, cost and range values, sale
 * and send settings, and status. Every field is a private String behind a plain getter and setter,
 * with no validation or conversion. Numeric values such as costs therefore stay as text, and
 * callers must parse them before doing arithmetic.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class ItemDetailBean  implements Serializable {

    private String id;
    private String propsKey;
    private String name;
    private String icon;
    private String type;
    /**
     * Single cost values stored as text; Integer.parseInt throws NumberFormatException on null or
     * an empty string, so a caller must check before parsing.
     */
    private String yubanCost;
    private String vbiCost;
    /**
     * maxHold is text as well and must be parsed before it can be used as a limit.
     */
    private String maxHold;
    /**
     * Each min/max pair holds a lower and an upper bound as separate strings; nothing here checks
     * that min is not above max. Compared as strings they order by characters, so "10" sorts
     * before "9".
     */
    private String minScoreCost;
    private String maxScoreCost;
    private String minVbiCost;
    private String maxVbiCost;
    private String minYubanCost;
    private String maxYubanCost;
    private String minExpCost;
    private String maxExpCost;
    private String minRqCost;
    private String maxRqCost;
    /**
     * salePriceVbi is another price string, separate from the cost fields above.
     */
    private String salePriceVbi;
    private String strategy;
    private String desc;
    private String addTime;
    /**
     * isBuy, isSale and isSend are flags held as strings rather than booleans, so a check must
     * compare the text.
     */
    private String isBuy;
    private String isSale;
    private String isSend;
    private String status;
    /**
     * openYubanCost and sendYubanCost are further cost strings and need the same parsing as the
     * others.
     */
    private String openYubanCost;
    private String bonusPoolKey;
    private String sendYubanCost;
    private String sendRewardPropsKey;

    /**
     * Getters return the stored reference and setters replace it, null included, for every field
     * in this class.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropsKey() {
        return propsKey;
    }

    public void setPropsKey(String propsKey) {
        this.propsKey = propsKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYubanCost() {
        return yubanCost;
    }

    public void setYubanCost(String yubanCost) {
        this.yubanCost = yubanCost;
    }

    public String getVbiCost() {
        return vbiCost;
    }

    public void setVbiCost(String vbiCost) {
        this.vbiCost = vbiCost;
    }

    public String getMaxHold() {
        return maxHold;
    }

    public void setMaxHold(String maxHold) {
        this.maxHold = maxHold;
    }

    public String getMinScoreCost() {
        return minScoreCost;
    }

    public void setMinScoreCost(String minScoreCost) {
        this.minScoreCost = minScoreCost;
    }

    public String getMaxScoreCost() {
        return maxScoreCost;
    }

    public void setMaxScoreCost(String maxScoreCost) {
        this.maxScoreCost = maxScoreCost;
    }

    public String getMinVbiCost() {
        return minVbiCost;
    }

    public void setMinVbiCost(String minVbiCost) {
        this.minVbiCost = minVbiCost;
    }

    public String getMaxVbiCost() {
        return maxVbiCost;
    }

    public void setMaxVbiCost(String maxVbiCost) {
        this.maxVbiCost = maxVbiCost;
    }

    public String getMinYubanCost() {
        return minYubanCost;
    }

    public void setMinYubanCost(String minYubanCost) {
        this.minYubanCost = minYubanCost;
    }

    public String getMaxYubanCost() {
        return maxYubanCost;
    }

    public void setMaxYubanCost(String maxYubanCost) {
        this.maxYubanCost = maxYubanCost;
    }

    public String getMinExpCost() {
        return minExpCost;
    }

    public void setMinExpCost(String minExpCost) {
        this.minExpCost = minExpCost;
    }

    public String getMaxExpCost() {
        return maxExpCost;
    }

    public void setMaxExpCost(String maxExpCost) {
        this.maxExpCost = maxExpCost;
    }

    public String getMinRqCost() {
        return minRqCost;
    }

    public void setMinRqCost(String minRqCost) {
        this.minRqCost = minRqCost;
    }

    public String getMaxRqCost() {
        return maxRqCost;
    }

    public void setMaxRqCost(String maxRqCost) {
        this.maxRqCost = maxRqCost;
    }

    public String getSalePriceVbi() {
        return salePriceVbi;
    }

    public void setSalePriceVbi(String salePriceVbi) {
        this.salePriceVbi = salePriceVbi;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOpenYubanCost() {
        return openYubanCost;
    }

    public void setOpenYubanCost(String openYubanCost) {
        this.openYubanCost = openYubanCost;
    }

    public String getBonusPoolKey() {
        return bonusPoolKey;
    }

    public void setBonusPoolKey(String bonusPoolKey) {
        this.bonusPoolKey = bonusPoolKey;
    }

    public String getSendYubanCost() {
        return sendYubanCost;
    }

    public void setSendYubanCost(String sendYubanCost) {
        this.sendYubanCost = sendYubanCost;
    }

    /**
     * sendRewardPropsKey is plain text like propsKey; nothing here links it to any other record.
     */
    public String getSendRewardPropsKey() {
        return sendRewardPropsKey;
    }

    public void setSendRewardPropsKey(String sendRewardPropsKey) {
        this.sendRewardPropsKey = sendRewardPropsKey;
    }
}
