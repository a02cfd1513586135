/*
 * Holds the details of one props entry in 27 private fields, each with one getter and setter, and
 * can be stored by Java serialization. Most values, including costs, flags and times, are strings.
 * Only openYubanCost and isSale are ints, so they read 0 rather than null when unset. The
 * accessors store and return values as given, with no parsing or checks.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * Shares most field names with PropsBean but not all types: isSale and openYubanCost are ints here
 * and strings there, so values moved between the two need conversion. It adds expireTime and has
 * no giftLevel, liveContribution, liveAnimationFileUri, useInterval, sendYubanCost or strategy.
 */
public class PropsDetailBean implements Serializable {
    /**
     * Min and max cost pairs, such as minExpCost and maxExpCost, are separate strings; nothing
     * here checks that a min is not above its max.
     */
    private String maxExpCost;
    private String icon;
    private String minYubanCost;
    private String desc;
    private String propsKey;
    private String vbiCost;
    private String maxHold;
    private String name;
    private String maxScoreCost;
    private String minRqCost;
    private String id;
    private String maxYubanCost;
    private String minVbiCost;
    private String salePriceVbi;
    /**
     * Stored as text in whatever form it arrives; no date parsing happens here.
     */
    private String addTime;
    private String status;
    /**
     * isBuy, isSend and status stay strings, so checks on them compare text, not booleans or
     * numbers.
     */
    private String isBuy;
    private String type;
    private String minScoreCost;
    private String isSend;
    /**
     * Kept as text like addTime; no parsing or comparison against the current time happens here.
     */
    private String expireTime;
    private String minExpCost;
    private String maxVbiCost;
    private String maxRqCost;
    private String yubanCost;
    /**
     * Because this is an int, a missing value reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int openYubanCost;
    private int isSale;

    public int getIsSale() {
        // Returns the int as stored; the setter accepts any value, not just 0 or 1.
        return isSale;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public int getOpenYubanCost() {
        return openYubanCost;
    }

    public void setOpenYubanCost(int openYubanCost) {
        this.openYubanCost = openYubanCost;
    }

    public String getSalePriceVbi() {
        return salePriceVbi;
    }

    public void setSalePriceVbi(String salePriceVbi) {
        this.salePriceVbi = salePriceVbi;
    }

    public String getMinVbiCost() {
        return minVbiCost;
    }

    public void setMinVbiCost(String minVbiCost) {
        this.minVbiCost = minVbiCost;
    }

    public String getMaxRqCost() {
        return maxRqCost;
    }

    public void setMaxRqCost(String maxRqCost) {
        this.maxRqCost = maxRqCost;
    }

    /**
     * yubanCost is a String while openYubanCost is an int, so the two can't be combined without
     * parsing.
     */
    public String getYubanCost() {
        return yubanCost;
    }

    public void setYubanCost(String yubanCost) {
        this.yubanCost = yubanCost;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getMinExpCost() {
        return minExpCost;
    }

    public void setMinExpCost(String minExpCost) {
        this.minExpCost = minExpCost;
    }

    public String getMaxVbiCost() {
        return maxVbiCost;
    }

    public void setMaxVbiCost(String maxVbiCost) {
        this.maxVbiCost = maxVbiCost;
    }

    public String getMaxYubanCost() {
        return maxYubanCost;
    }

    public void setMaxYubanCost(String maxYubanCost) {
        this.maxYubanCost = maxYubanCost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMinScoreCost() {
        return minScoreCost;
    }

    public void setMinScoreCost(String minScoreCost) {
        this.minScoreCost = minScoreCost;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String getMaxExpCost() {
        return maxExpCost;
    }

    public void setMaxExpCost(String maxExpCost) {
        this.maxExpCost = maxExpCost;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMinYubanCost() {
        return minYubanCost;
    }

    public void setMinYubanCost(String minYubanCost) {
        this.minYubanCost = minYubanCost;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPropsKey() {
        return propsKey;
    }

    public void setPropsKey(String propsKey) {
        this.propsKey = propsKey;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaxScoreCost() {
        return maxScoreCost;
    }

    public void setMaxScoreCost(String maxScoreCost) {
        this.maxScoreCost = maxScoreCost;
    }

    public String getMinRqCost() {
        return minRqCost;
    }

    public void setMinRqCost(String minRqCost) {
        this.minRqCost = minRqCost;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
