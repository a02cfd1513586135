/*
 * Holds one user's settings as a plain mutable record: every setting, from the alert switches to
 * the ranking, visibility and location fields, is a String whose getter and setter store and
 * return the value unchanged, with no parsing, defaults or validation. Because the class is
 * Serializable without a declared serialVersionUID, Java derives that version from the class
 * shape. Adding, removing or renaming a field or method therefore makes instances serialized
 * earlier fail to read back.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class UserSetBean implements Serializable{

    /**
     * id and userId are separate fields, and nothing here ties one to the other or checks either,
     * so a bean can hold any pairing, including nulls.
     */
    private String id;
    private String userId;
    /**
     * These alert fields, like askforCardMsgAlert and weiMsgAlert below, keep their values as raw
     * text that no method in this class reads. Code that compares them must agree on the exact
     * strings, case and spaces included, because equals treats "1", " 1" and "true" as different
     * values.
     */
    private String msgAlert;
    private String reviewMsgAlert;
    private String dingMsgAlert;
    private String sysMsgAlert;
    private String privateMsgAlert;
    private String friendMsgAlert;
    private String enableXu;
    private String openXuSound;
    private String rkRqDay;
    private String rkRqWeek;
    private String rkRqAll;
    private String rkLevelAll;
    private String rkSignAll;
    /**
     * seeArticleType and privateLetterType are stored as text too, and nothing here limits them to
     * a set of allowed values; any string, empty or null, is accepted by the setter.
     */
    private String seeArticleType;
    private String privateLetterType;
    private String askforCardMsgAlert;
    private String weiMsgAlert;
    /**
     * The four read...Id fields are plain Strings, so comparing them as text puts "9" after "10";
     * code that orders or compares them numerically must parse them first.
     */
    private String readOfficialMsgId;
    private String readReviewMsgId;
    private String readDingMsgId;
    private String readApplygmMsgId;

    public String getFriendMsgAlert() {
        return friendMsgAlert;
    }

    public void setFriendMsgAlert(String friendMsgAlert) {
        this.friendMsgAlert = friendMsgAlert;
    }

    /**
     * invisible is declared further down, but Java fields are in scope throughout the class, so
     * these accessors work wherever the declaration sits.
     */
    public String getInvisible() {
        return invisible;
    }

    public void setInvisible(String invisible) {
        this.invisible = invisible;
    }

    private String invisible;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsgAlert() {
        return msgAlert;
    }

    public void setMsgAlert(String msgAlert) {
        this.msgAlert = msgAlert;
    }

    public String getReviewMsgAlert() {
        return reviewMsgAlert;
    }

    public void setReviewMsgAlert(String reviewMsgAlert) {
        this.reviewMsgAlert = reviewMsgAlert;
    }

    public String getDingMsgAlert() {
        return dingMsgAlert;
    }

    public void setDingMsgAlert(String dingMsgAlert) {
        this.dingMsgAlert = dingMsgAlert;
    }

    public String getSysMsgAlert() {
        return sysMsgAlert;
    }

    public void setSysMsgAlert(String sysMsgAlert) {
        this.sysMsgAlert = sysMsgAlert;
    }

    public String getPrivateMsgAlert() {
        return privateMsgAlert;
    }

    public void setPrivateMsgAlert(String privateMsgAlert) {
        this.privateMsgAlert = privateMsgAlert;
    }

    public String getEnableXu() {
        return enableXu;
    }

    public void setEnableXu(String enableXu) {
        this.enableXu = enableXu;
    }

    public String getOpenXuSound() {
        return openXuSound;
    }

    public void setOpenXuSound(String openXuSound) {
        this.openXuSound = openXuSound;
    }

    public String getRkRqDay() {
        return rkRqDay;
    }

    public void setRkRqDay(String rkRqDay) {
        this.rkRqDay = rkRqDay;
    }

    public String getRkRqWeek() {
        return rkRqWeek;
    }

    public void setRkRqWeek(String rkRqWeek) {
        this.rkRqWeek = rkRqWeek;
    }

    public String getRkRqAll() {
        return rkRqAll;
    }

    public String getReadOfficialMsgId() {
        return readOfficialMsgId;
    }

    public void setReadOfficialMsgId(String readOfficialMsgId) {
        this.readOfficialMsgId = readOfficialMsgId;
    }

    public String getReadReviewMsgId() {
        return readReviewMsgId;
    }

    public void setReadReviewMsgId(String readReviewMsgId) {
        this.readReviewMsgId = readReviewMsgId;
    }

    public String getReadDingMsgId() {
        return readDingMsgId;
    }

    public void setReadDingMsgId(String readDingMsgId) {
        this.readDingMsgId = readDingMsgId;
    }

    public String getReadApplygmMsgId() {
        return readApplygmMsgId;
    }

    public void setReadApplygmMsgId(String readApplygmMsgId) {
        this.readApplygmMsgId = readApplygmMsgId;
    }

    public void setRkRqAll(String rkRqAll) {
        this.rkRqAll = rkRqAll;
    }

    public String getRkLevelAll() {
        return rkLevelAll;
    }

    public void setRkLevelAll(String rkLevelAll) {
        this.rkLevelAll = rkLevelAll;
    }

    public String getRkSignAll() {
        return rkSignAll;
    }

    public void setRkSignAll(String rkSignAll) {
        this.rkSignAll = rkSignAll;
    }

    public String getSeeArticleType() {
        return seeArticleType;
    }

    public void setSeeArticleType(String seeArticleType) {
        this.seeArticleType = seeArticleType;
    }

    public String getPrivateLetterType() {
        return privateLetterType;
    }

    public void setPrivateLetterType(String privateLetterType) {
        this.privateLetterType = privateLetterType;
    }

    public String getSeeFansType() {
        return seeFansType;
    }

    public void setSeeFansType(String seeFansType) {
        this.seeFansType = seeFansType;
    }

    public String getSeeDistanceType() {
        return seeDistanceType;
    }

    public void setSeeDistanceType(String seeDistanceType) {
        this.seeDistanceType = seeDistanceType;
    }

    public String getSeeLoginTimeType() {
        return seeLoginTimeType;
    }

    public void setSeeLoginTimeType(String seeLoginTimeType) {
        this.seeLoginTimeType = seeLoginTimeType;
    }

    /**
     * Like invisible, atNotifyMode and cityLocation, these three fields are declared after their
     * accessors and have no initial value, so a freshly constructed bean returns null for them
     * until a setter or a deserializer fills them in.
     */
    private String seeFansType;
    private String seeDistanceType;
    private String seeLoginTimeType;

    public String getAskforCardMsgAlert() {
        return askforCardMsgAlert;
    }

    public void setAskforCardMsgAlert(String askforCardMsgAlert) {
        this.askforCardMsgAlert = askforCardMsgAlert;
    }

    public String getWeiMsgAlert() {
        return weiMsgAlert;
    }

    public void setWeiMsgAlert(String weiMsgAlert) {
        this.weiMsgAlert = weiMsgAlert;
    }

    public String getAtNotifyMode() {
        return atNotifyMode;
    }

    public void setAtNotifyMode(String atNotifyMode) {
        this.atNotifyMode = atNotifyMode;
    }

    /**
     * atNotifyMode and cityLocation follow the same pattern as every other setting here: stored
     * exactly as given, with null allowed.
     */
    private String atNotifyMode;
    private String cityLocation;

    public String getCityLocation() {
        return cityLocation;
    }

    public void setCityLocation(String cityLocation) {
        this.cityLocation = cityLocation;
    }
}
