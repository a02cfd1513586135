/*
 * Describes one commemorative card set: its identity, display text, how many users completed it
 * and the current user's own progress. Counts are kept as text. The list and nested progress
 * object are returned as stored, so either is null when unset.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 纪念卡套装
 */
public class CardBean implements Serializable {
    public String id;
    public String memorialCardKey;//套装key
    public String title;//标题
    public String poster;//封面
    /**
     * Holds HTML markup, so it needs HTML rendering rather than being shown as plain text.
     */
    public String content;//介绍（html）
    public String difficulty;//难度
    /**
     * Kept as a string, so numeric comparisons need parsing first.
     */
    public String howMuchUserHave;//集齐人数
    public List<UserInfoBean> whoHave;//集齐的用户
    public MyCardSetDataBean myCardSetData;//我的收集进度

    public String getId() {
        return id;
    }

    public String getMemorialCardKey() {
        return memorialCardKey;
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

    public String getDifficulty() {
        return difficulty;
    }

    public String getHowMuchUserHave() {
        return howMuchUserHave;
    }

    public List<UserInfoBean> getWhoHave() {
        return whoHave;
    }

    public MyCardSetDataBean getMyCardSetData() {
        return myCardSetData;
    }
}
