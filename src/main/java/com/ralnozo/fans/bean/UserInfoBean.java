/*
 * Models a user profile as the server sends it, and also keeps the logged-in user's own copy on
 * the device. getBySP and saveToSP read and write the whole object under one fixed key. Each save
 * replaces the previous copy, and a later read returns the last saved state. Most numeric values
 * are strings, so parse them before comparing. The class can nest itself through userInfo, which
 * lets list entries such as rewards wrap another user. Two nested types hold VIP and
 * identity-check details.
 */
package com.ralnozo.fans.bean;

import com.ralnozo.fans.SharePrefrenceHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息；当前登录用户的资料以 JSON 存在 SharedPreferences 中
 */
public class UserInfoBean extends PinnedBase implements Serializable {
    /**
     * Key shared by getBySP and saveToSP. Changing it leaves any profile saved under the old key
     * unreachable.
     */
    private static final String SP_KEY = "UserInfoBean";
    /**
     * id and userId are separate values, and only userId has a setter.
     */
    public String id;//账号ID
    public String userId;//用户id
    public String name;//昵称
    public String avatar;//头像
    public String poster;//个人主页背景图
    public String sex;//性别
    public String age;//年龄
    public String birthday;//生日
    public String sign;//个性签名
    public String telephone;//手机号码
    public String status;//用户状态
    /**
     * Holds codes as strings, so checking a binding means searching the array for a code, for
     * example "2" for QQ. The array is null when the data has no such field.
     */
    public String[] status3Th;//已绑定的第三方账号：1微信 2QQ 3微博 4vae
    public CityDescBean cityInfo;//所在城市
    public String distance;//距离
    public String liveTimeStr;//最后活跃时间描述
    public String lastUpdateTimeStr;//最后更新时间描述
    public String completionDegree;//资料完成度
    public String nameModifyCount;//修改网名次数
    public String level;//等级
    public LevelStatusBean levelStatus;//等级经验
    public String expScore;//经验
    public String rqScore;//人气
    public String rqCount;//魅力值
    public String dingCount;//被赞数
    public String signCount;//连续签到
    public String signCountAll;//总共签到
    public String sort;//排名
    public String vbi;//松子
    public String yuban;//松果
    public String count;//数量
    public String liveContribution;//直播贡献
    public String myArticleCount;//帖子数
    public String myActivityCount;//活动数
    public String myPhotoMaxCount;//照片墙最多张数
    public String userMedalMaxCount;//勋章总数
    public String videoDuration;//视频通话最大时长
    public String selectMedal;//佩戴的勋章
    public boolean userVipStauts;//是否为VIP
    public UserVipInfo userVipInfo;//VIP信息
    public UserCertify userCertify;//实名认证信息
    public List<IdentityBean> identity;//身份
    public List<MedalBean> medal;//勋章
    public List<UserTitleInfoBean> userTitleInfo;//头衔
    public String favoriteFlag;//关注关系，见 Common.FavoriteFlag
    public String userFavoriteFlag;//关注关系（频道成员列表）
    public String realName;//真实姓名
    public String remarkName;//备注名
    /**
     * Unlike most counters here, this is an int, so compare it with 0, 1 and 2 directly.
     */
    public int likmcStatus;//连麦状态：0 未邀请，1 已邀请，2 邀请中
    /**
     * Nested profile for list entries that wrap another user. It is a full UserInfoBean, so it can
     * hold its own userInfo as well.
     */
    public UserInfoBean userInfo;//打赏/中奖列表里的用户
    /**
     * Selection state for the recommend list. Unlike the server fields it is private, and it is
     * reached only through isWantAttent and setWantAttent.
     */
    private boolean wantAttent;//推荐关注时是否选中

    /**
     * Rebuilds the object that saveToSP last stored under SP_KEY, using the shared preference
     * helper. Check the result before use, in case nothing has been saved yet.
     */
    public static UserInfoBean getBySP() {
        return SharePrefrenceHelper.getInstance().getBean(SP_KEY, UserInfoBean.class);
    }

    /**
     * Stores this whole object under SP_KEY, replacing any earlier copy. Call it after changing
     * fields, because the setters alone change only the object in memory.
     */
    public void saveToSP() {
        SharePrefrenceHelper.getInstance().saveBean(SP_KEY, this);
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters here change only this object. For the current user, saveToSP must follow for the
     * change to persist.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPoster() {
        return poster;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSign() {
        return sign;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getStatus() {
        return status;
    }

    public String[] getStatus3Th() {
        return status3Th;
    }

    public CityDescBean getCityInfo() {
        return cityInfo;
    }

    public String getDistance() {
        return distance;
    }

    public String getLiveTimeStr() {
        return liveTimeStr;
    }

    public String getLastUpdateTimeStr() {
        return lastUpdateTimeStr;
    }

    public String getCompletionDegree() {
        return completionDegree;
    }

    public String getNameModifyCount() {
        return nameModifyCount;
    }

    public String getLevel() {
        return level;
    }

    public LevelStatusBean getLevelStatus() {
        return levelStatus;
    }

    public String getExpScore() {
        return expScore;
    }

    public String getRqScore() {
        return rqScore;
    }

    public String getRqCount() {
        return rqCount;
    }

    public String getDingCount() {
        return dingCount;
    }

    public String getSignCount() {
        return signCount;
    }

    public String getSignCountAll() {
        return signCountAll;
    }

    public String getSort() {
        return sort;
    }

    public String getVbi() {
        return vbi;
    }

    public String getYuban() {
        return yuban;
    }

    public String getCount() {
        return count;
    }

    public String getMyArticleCount() {
        return myArticleCount;
    }

    public String getMyActivityCount() {
        return myActivityCount;
    }

    public String getMyPhotoMaxCount() {
        return myPhotoMaxCount;
    }

    public String getUserMedalMaxCount() {
        return userMedalMaxCount;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getSelectMedal() {
        return selectMedal;
    }

    public boolean isUserVipStauts() {
        return userVipStauts;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public List<IdentityBean> getIdentity() {
        return identity;
    }

    public List<MedalBean> getMedal() {
        return medal;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isWantAttent() {
        return wantAttent;
    }

    public void setWantAttent(boolean wantAttent) {
        this.wantAttent = wantAttent;
    }

    /**
     * VIP信息
     */
    public static class UserVipInfo implements Serializable {
        public String vipEndTimeStr;//到期时间

        public String getVipEndTimeStr() {
            return vipEndTimeStr;
        }
    }

    /**
     * 实名认证信息
     */
    public static class UserCertify implements Serializable {
        public String certName;
        public String certNo;
    }
}
