/*
 * Serializable record for one prize entry, exposed through plain getters and setters. Every field
 * is a string except the nested PropsDetailBean. PrizeAdapter reads count, rewardStatus and
 * propsDetail from it, and passes the whole bean to the status view.
 */
package com.ralnozo.fans.adapter;

import com.ralnozo.fans.bean.PropsDetailBean;

import java.io.Serializable;

/**
 * 我的中奖列表bean
 */
public class PrizeBean implements Serializable {
    private String logisticsUrl;//物流链接
    private String isBig;
    private String propsKey;

    private String addTime; //添加时间
    /**
     * Kept as text; PrizeAdapter prints it without parsing.
     */
    private String count;  //奖品数量
    /**
     * May be null; PrizeAdapter checks it before reading the icon and name.
     */
    private PropsDetailBean propsDetail; //福利详情
    private String propsId; //福利id
    private String status;//福利状态
    private String propsType; //福利类型
    /**
     * PrizeAdapter maps codes 0 to 3 to a status view and hides that view for any other value,
     * null included.
     */
    private String rewardStatus;//领奖状态
    private String desc; //描述
    private String type;
    private String userId;//用户id
    private String recordId;//记录id

    public String getLogisticsUrl() {
        return logisticsUrl;
    }

    public void setLogisticsUrl(String logisticsUrl) {
        this.logisticsUrl = logisticsUrl;
    }

    public String getIsBig() {
        return isBig;
    }

    public void setIsBig(String isBig) {
        this.isBig = isBig;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public PropsDetailBean getPropsDetail() {
        return propsDetail;
    }

    public void setPropsDetail(PropsDetailBean propsDetail) {
        this.propsDetail = propsDetail;
    }

    public String getPropsId() {
        return propsId;
    }

    public void setPropsId(String propsId) {
        this.propsId = propsId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPropsType() {
        return propsType;
    }

    public void setPropsType(String propsType) {
        this.propsType = propsType;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
