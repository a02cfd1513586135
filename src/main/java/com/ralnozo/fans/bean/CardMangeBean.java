/*
 * Serializable holder for one card record: the user ids on both sides, a nested user profile,
 * several status strings, a group of time values, the props key with its nested detail, a favorite
 * flag and a count of cards that can still be got. It has no logic: every private field is reached
 * only through its getter and setter, and every getter returns the stored value unchanged, or null
 * if it was never set.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class CardMangeBean implements Serializable {

    private String id;
    /**
     * targetStatus, sourceStatus, status and buttonStatus are plain strings; no code here defines
     * their values or relates one to another.
     */
    private String targetStatus;
    private String sourceStatus;
    /**
     * addTime, sendTime, askforTime, timeStr and expireTime are all kept as text with no parsing
     * or format check, so any comparison or display formatting happens in the caller.
     */
    private String addTime;
    private String sendTime;
    private String status;
    private String content;
    /**
     * userInfo and propsDetail are nested beans; serializing this object works only if those
     * objects are serializable as well.
     */
    private UserInfoBean userInfo;
    private String targetUserId;
    private String userId;
    /**
     * canGetCardCount is text as well; callers that do arithmetic on it must parse it and cope
     * with null.
     */
    private String canGetCardCount;
    private String propsKey;
    private String buttonStatus;
    private String askforTime;
    private String timeStr;
    /**
     * favoriteFlag is a string here, not a boolean, so it must be compared as text.
     */
    private String favoriteFlag;
    private ItemDetailBean propsDetail;
    private String expireTime;
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }


    public ItemDetailBean getPropsDetail() {
        return propsDetail;
    }

    public void setPropsDetail(ItemDetailBean propsDetail) {
        this.propsDetail = propsDetail;
    }

    public String getTimeStr() {
        return timeStr;
    }
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }


    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getButtonStatus() {
        return buttonStatus;
    }

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public String getSourceStatus() {
        return sourceStatus;
    }

    public void setSourceStatus(String sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPropsKey() {
        return propsKey;
    }

    public void setPropsKey(String propsKey) {
        this.propsKey = propsKey;
    }

    public String getAskforTime() {
        return askforTime;
    }

    public void setAskforTime(String askforTime) {
        this.askforTime = askforTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTargetStatus() {
        return targetStatus;
    }

    public void setTargetStatus(String targetStatus) {
        this.targetStatus = targetStatus;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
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

    public String getCanGetCardCount() {
        return canGetCardCount;
    }

    public void setCanGetCardCount(String canGetCardCount) {
        this.canGetCardCount = canGetCardCount;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }


}
