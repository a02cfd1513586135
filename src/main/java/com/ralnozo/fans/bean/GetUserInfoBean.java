/*
 * Aggregate user-profile response holding profile, sign data, like info, roles, card sets, photo,
 * article and activity lists, plus per-viewer flags. It is plain getter and setter state with no
 * logic. Its flags mix types: fansHotPointFlag and dingFlag are booleans, while favoriteFlag and
 * isBlackListUserFlag are strings and must be compared with equals, not ==. To be written by Java
 * serialization, every nested bean and list it holds must itself be serializable.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class GetUserInfoBean implements Serializable {
    private String saveKey;
    /**
     * favoriteInfo and favoriteCount are separate FavoriteInfoBean slots with their own accessors;
     * setting one leaves the other untouched.
     */
    private FavoriteInfoBean favoriteInfo;

    public FavoriteInfoBean getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(FavoriteInfoBean favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    private FavoriteInfoBean favoriteCount;

    public SignDataBean getSignData() {
        return signData;
    }

    public void setSignData(SignDataBean signData) {
        this.signData = signData;
    }

    private SignDataBean signData;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    private UserInfoBean userInfo;

    public String getSaveKey() {
        return saveKey;
    }

    public void setSaveKey(String saveKey) {
        this.saveKey = saveKey;
    }

    public FavoriteInfoBean getFavoriteInfo() {
        return favoriteInfo;
    }

    public void setFavoriteInfo(FavoriteInfoBean favoriteInfo) {
        this.favoriteInfo = favoriteInfo;
    }

    /**
     * Primitive boolean, so an unset value reads as false rather than null.
     */
    private boolean fansHotPointFlag;
    private List<RoleBean> role;

    public String getIsBlackListUserFlag() {
        return isBlackListUserFlag;
    }

    public void setIsBlackListUserFlag(String isBlackListUserFlag) {
        this.isBlackListUserFlag = isBlackListUserFlag;
    }

    /**
     * Being a String, it is null until set, so "1".equals(getIsBlackListUserFlag()) tests it
     * without risking a NullPointerException.
     */
    private String isBlackListUserFlag;//是否是黑名单用户，0不是，1是
    private List<CardBean> memorialCardSetInfo;
    /**
     * Kept as text, unlike the boolean fansHotPointFlag, so any hot-point test here means reading
     * a string.
     */
    private String memorialCardSetHotPoint;

    public ChangeNameCardInfoBean getChangeNameCardInfo() {
        return changeNameCardInfo;
    }

    public void setChangeNameCardInfo(ChangeNameCardInfoBean changeNameCardInfo) {
        this.changeNameCardInfo = changeNameCardInfo;
    }

    private ChangeNameCardInfoBean changeNameCardInfo;//改名卡的历史信息

    public String getMemorialCardSetHotPoint() {
        return memorialCardSetHotPoint;
    }

    public void setMemorialCardSetHotPoint(String memorialCardSetHotPoint) {
        this.memorialCardSetHotPoint = memorialCardSetHotPoint;
    }

    public List<CardBean> getMemorialCardSetInfo() {
        return memorialCardSetInfo;
    }

    public void setMemorialCardSetInfo(List<CardBean> memorialCardSetInfo) {
        this.memorialCardSetInfo = memorialCardSetInfo;
    }

    public List<RoleBean> getRole() {
        return role;
    }

    public void setRole(List<RoleBean> role) {
        this.role = role;
    }

    private String distance; //文字描述距离

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean isFansHotPointFlag() {
        return fansHotPointFlag;
    }

    public void setFansHotPointFlag(boolean fansHotPointFlag) {
        this.fansHotPointFlag = fansHotPointFlag;
    }

    /**
     * Before any set this is null, which matches neither "0" nor "1", so a check against "0" alone
     * does not treat it as not liked.
     */
    private String favoriteFlag;//是否喜欢 0 不喜欢　１喜欢

    public String getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(String favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    private boolean dingFlag;//是否赞过 true 表示赞 否则false

    public boolean isDingFlag() {
        return dingFlag;
    }

    public void setDingFlag(boolean dingFlag) {
        this.dingFlag = dingFlag;
    }

    //我的图片列表
    private List<PhotoListUserPagerBean> myPhotoList;
    /**
     * myArticle and myActivity, like myPhotoList, are null until set rather than empty, so
     * iterating them needs a null check first.
     */
    private List<ArticleBean> myArticle;
    private List<ActiveDetailsBean> myActivity;

    public List<PhotoListUserPagerBean> getMyPhotoList() {
        return myPhotoList;
    }

    public void setMyPhotoList(List<PhotoListUserPagerBean> myPhotoList) {
        this.myPhotoList = myPhotoList;
    }

    public List<ArticleBean> getMyArticle() {
        return myArticle;
    }

    public void setMyArticle(List<ArticleBean> myArticle) {
        this.myArticle = myArticle;
    }

    public List<ActiveDetailsBean> getMyActivity() {
        return myActivity;
    }

    public void setMyActivity(List<ActiveDetailsBean> myActivity) {
        this.myActivity = myActivity;
    }
}
