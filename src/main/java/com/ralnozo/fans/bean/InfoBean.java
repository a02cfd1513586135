/*
 * Serializable record of one activity entry: who added it and when, its category, name, picture,
 * counts and flags, plus local fields for download state and a local path. Most fields are private
 * behind getters and setters; amount alone is public and has no accessor. All values are stored
 * and returned as given, with no parsing or checks.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class InfoBean implements Serializable {
    private String id;
    private String activityId;
    private String userId;
    private String addTime;
    private String addTimeDesc;
    /**
     * userInfo, addUserInfo, categoryInfo and basePhotoBean are object references, so Java
     * serialization requires their types to be Serializable, or writing this object throws
     * NotSerializableException.
     */
    private UserInfoBean userInfo;
    private UserInfoBean addUserInfo;
    private CategoryBean categoryInfo;
    private String name;
    /**
     * amount is read and written directly as a public field, unlike its private neighbours.
     */
    public String amount;
    private String dingCount;
    private String pic;
    /**
     * favoriteFlag is held as a String, unlike the boolean userDingFlag, so its getter returns the
     * stored text, possibly null.
     */
    private String favoriteFlag;
    private String mode;//点赞、评论、@
    /**
     * isDown starts false; its accessors are isDown() and setDown(boolean), following the JavaBean
     * style for booleans.
     */
    private boolean isDown = false;
    private String loca_path;
    /**
     * newIcon and userDingFlag default to false until a setter changes them.
     */
    private boolean newIcon;
    private boolean userDingFlag;//当前用户是否被点赞过
    private BasePhotoBean basePhotoBean;

    public BasePhotoBean getBasePhotoBean() {
        return basePhotoBean;
    }

    public void setBasePhotoBean(BasePhotoBean basePhotoBean) {
        this.basePhotoBean = basePhotoBean;
    }

    public boolean isNewIcon() {
        return newIcon;
    }

    public void setNewIcon(boolean newIcon) {
        this.newIcon = newIcon;
    }

    public boolean isUserDingFlag() {
        return userDingFlag;
    }

    public void setUserDingFlag(boolean userDingFlag) {
        this.userDingFlag = userDingFlag;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public CategoryBean getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(CategoryBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public UserInfoBean getAddUserInfo() {
        return addUserInfo;
    }

    public void setAddUserInfo(UserInfoBean addUserInfo) {
        this.addUserInfo = addUserInfo;
    }

    public String getLoca_path() {
        return loca_path;
    }

    public void setLoca_path(String loca_path) {
        this.loca_path = loca_path;
    }

    /**
     * Reports only the stored flag; nothing here changes it apart from setDown.
     */
    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDingCount() {
        return dingCount;
    }

    public void setDingCount(String dingCount) {
        this.dingCount = dingCount;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAddTimeDesc() {
        return addTimeDesc;
    }

    public void setAddTimeDesc(String addTimeDesc) {
        this.addTimeDesc = addTimeDesc;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }
}
