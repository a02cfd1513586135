/*
 * Wraps one page of article results together with the channel list, recommended topics and an
 * advertising flag, all read through plain accessors.
 */
package com.ralnozo.fans.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ArticleResultBean implements Serializable {

    /**
     * articleList : List<ArticleBean>
     */

    private List<ArticleBean> articleList;
    private List<ChannelInfoBean> allChannel;
    private String adFlag;

    public List<ArticleBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleBean> articleList) {
        this.articleList = articleList;
    }

    public List<ChannelInfoBean> getAllChannel() {
        return allChannel;
    }

    public void setAllChannel(List<ChannelInfoBean> allChannel) {
        this.allChannel = allChannel;
    }

    /**
     * Returns true when articleList is null or empty, and false when it holds at least one
     * article.
     */
    public boolean isHaveMoreData() {
        return articleList == null || (articleList != null && articleList.size() == 0);
    }

    public String getAdFlag() {
        return adFlag;
    }

    public void setAdFlag(String adFlag) {
        this.adFlag = adFlag;
    }

    /**
     * Null or empty gives false; otherwise Boolean.valueOf is true only for "true" in any letter
     * case, so "1" or "yes" also give false.
     */
    public boolean isAdFlag() {
        if (TextUtils.isEmpty(adFlag)){
            return false;
        }
        return Boolean.valueOf(adFlag);
    }

    public List<TopicBean> recommend;
}
