/*
 * Serializable holder for one event's details. Its fields are public, and counts, flags and
 * timestamps are mostly kept as strings that callers must parse. Getters return fields unchanged,
 * and only getFotmatTime derives a value. dingCount and userDingFlag are the only fields with
 * setters, so the like state can be updated in place.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行程 / 活动详情
 */
public class ActiveDetailsBean implements Serializable {
    public String id;
    public String title;//标题
    public String poster;//封面
    public String content;//详情（html）
    public String chopHtmlContent;//去掉 html 的简介
    /**
     * getFotmatTime relies on this value keeping its year and month in the first seven characters.
     */
    public String startTime;//开始时间 yyyy-MM-dd HH:mm
    public String endTime;//结束时间
    /**
     * Both timestamps are text, so they must be parsed before comparing. Compared as strings,
     * "999" sorts after "1000".
     */
    public String startTimeStamp;//开始时间戳（秒）
    public String endTimeStamp;//结束时间戳（秒）
    public String address;//地址
    public String latitude;//纬度
    public String longitude;//经度
    public String inCaseTime;//时间状态，2 为已结束
    public String inUiTime;//界面显示的时间状态
    public String openJoin;//是否开放报名
    public String inJoinTime;//是否在报名时间内
    public String openSign;//是否开放签到
    public String inSignTime;//是否在签到时间内
    public String joinMax;//报名人数上限
    /**
     * Counts are text as well; setDingCount stores whatever string it is given, with no arithmetic
     * or checking.
     */
    public String dingCount;//点赞数
    public String reviewCount;//评论数
    public boolean userDingFlag;//是否赞过
    public boolean canReview;//能否评论
    public boolean favoriteFlag;//是否收藏
    public boolean signFlag;//是否已签到
    public String mediaGroupId;//图集id
    public TopicBean topicInfo;//关联话题
    public HotTopicInfoBean hotTopicInfo;//话题热帖
    public ImageGroupBean mediaGroupInfo;//现场图集
    public VideoInfo videoInfo;//现场视频
    public List<UserInfoBean> leaderList;//负责人
    public List<GroupInfo> groupInfo;//关联群组
    public JoinUserBean joinUser;//报名用户
    public JoinUserBean signUser;//签到用户

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getContent() {
        return content;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * 开始时间的年月（yyyy-MM），行程列表按它分组
     */
    public String getFotmatTime() {
        // A 16-character value in the stated format yields its first 7 characters, yyyy-MM. A
        // value that is null or shorter than 7 is returned unchanged.
        return startTime != null && startTime.length() >= 7 ? startTime.substring(0, 7) : startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getInUiTime() {
        return inUiTime;
    }

    public String getOpenJoin() {
        return openJoin;
    }

    public String getInJoinTime() {
        return inJoinTime;
    }

    public String getOpenSign() {
        return openSign;
    }

    public String getInSignTime() {
        return inSignTime;
    }

    public String getJoinMax() {
        return joinMax;
    }

    public String getDingCount() {
        return dingCount;
    }

    public void setDingCount(String dingCount) {
        // Paired with setUserDingFlag, so both the like count and the like flag can be changed
        // without reloading the bean.
        this.dingCount = dingCount;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public boolean isUserDingFlag() {
        return userDingFlag;
    }

    public void setUserDingFlag(boolean userDingFlag) {
        this.userDingFlag = userDingFlag;
    }

    public boolean isCanReview() {
        return canReview;
    }

    public boolean isFavoriteFlag() {
        return favoriteFlag;
    }

    public List<UserInfoBean> getLeaderList() {
        return leaderList;
    }

    public List<GroupInfo> getGroupInfo() {
        return groupInfo;
    }

    public JoinUserBean getJoinUser() {
        return joinUser;
    }

    public JoinUserBean getSignUser() {
        return signUser;
    }
}
