/*
 * Describes one comment: author, text, image, voice, mentions, floor, like state and city. It
 * nests the comment it replies to and lists the current user's management actions on it. Setters
 * exist only for the like count and like flag, so those can change locally.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 评论
 */
public class ReviewBean implements Serializable {
    public String id;
    public String userId;//评论人id
    public UserInfoBean userInfo;//评论人
    public String content;//内容
    public PicBean pic;//图片
    /**
     * Both hold voice data as PutVoiceBean JSON text, so each must be parsed before playback;
     * either may be the one filled.
     */
    public String voice;//语音（PutVoiceBean 的 JSON）
    public String audio;//语音（PutVoiceBean 的 JSON）
    public String targetAudio;//被回复内容的语音
    public ExtendTextBean extendText;//@信息等扩展内容
    public String floor;//楼层
    public String addTimeStr;//评论时间描述
    /**
     * An int, unlike dingCount, so it can be used directly in comparisons.
     */
    public int reviewCount;//回复数
    public String dingCount;//点赞数
    public boolean userDingFlag;//是否赞过
    public CityBean cityInfo;//评论时所在城市
    /**
     * Holds another ReviewBean, so a reply nests the comment it answers.
     */
    public ReviewBean repliedInfo;//回复的评论
    /**
     * Actions this user may take on this comment; null or empty means none.
     */
    public List<RoleBean> role;//当前用户对此评论的管理权限
    public boolean showMore;//是否显示“共N条回复”
    public boolean mustHaveVoice;//回复时是否必须带语音

    public String getId() {
        return id;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getContent() {
        return content;
    }

    public PicBean getPic() {
        return pic;
    }

    public String getVoice() {
        return voice;
    }

    public String getAudio() {
        return audio;
    }

    public ExtendTextBean getExtendText() {
        return extendText;
    }

    public String getFloor() {
        return floor;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public String getDingCount() {
        return dingCount;
    }

    /**
     * A string count, so a local like becomes parse, add one, then store, for example "3" becomes
     * "4"; change it together with setUserDingFlag.
     */
    public void setDingCount(String dingCount) {
        this.dingCount = dingCount;
    }

    public boolean isUserDingFlag() {
        return userDingFlag;
    }

    public void setUserDingFlag(boolean userDingFlag) {
        this.userDingFlag = userDingFlag;
    }

    public CityBean getCityInfo() {
        return cityInfo;
    }

    public ReviewBean getRepliedInfo() {
        return repliedInfo;
    }

    public List<RoleBean> getRole() {
        return role;
    }

    public boolean isMustHaveVoice() {
        return mustHaveVoice;
    }

    /**
     * Uses a get prefix for a boolean, unlike isMustHaveVoice, so tools that expect is for
     * booleans will not match it.
     */
    public boolean getShowMore() {
        return showMore;
    }
}
