/*
 * A Serializable holder for a vote post being composed. It keeps the target channel, the title and
 * body, the vote option beans, the mentioned friends and the multi-select settings. It only stores
 * values: the getters return the same list objects that were set, so changes made through them
 * reach the model.
 */
package com.ralnozo.fans.model;

import com.ralnozo.fans.bean.AtBean;
import com.ralnozo.fans.bean.TouPiaoItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TouPiaoTieModel implements Serializable{
    /** 话题频道id */
    private String channleId;
    /** 帖子标题 */
    private String title;
    /** 帖子内容 */
    private String content;
    /** 投票文本Bean */
    private List<TouPiaoItemBean> touPiaoItemBeans;
    /** @好友bean */
    private ArrayList<AtBean> atBeans;
    /** 是否显示已选多项 */
    private boolean canSelectMore=false;
    /** 最多选几项 */
    private int time_index=0;

    /**
     * Stays 0 until it is set.
     */
    public int getTime_index() {
        return time_index;
    }

    public void setTime_index(int time_index) {
        this.time_index = time_index;
    }

    /**
     * Stays false until it is set.
     */
    public boolean isCanSelectMore() {
        return canSelectMore;
    }

    public void setCanSelectMore(boolean canSelectMore) {
        this.canSelectMore = canSelectMore;
    }

    public String getChannleId() {
        return channleId;
    }

    public void setChannleId(String channleId) {
        this.channleId = channleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns null if no list was ever set, and otherwise returns the stored list itself rather
     * than a copy.
     */
    public List<TouPiaoItemBean> getTouPiaoItemBeans() {
        return touPiaoItemBeans;
    }

    public void setTouPiaoItemBeans(List<TouPiaoItemBean> touPiaoItemBeans) {
        this.touPiaoItemBeans = touPiaoItemBeans;
    }

    /**
     * Returns null if no list was ever set; the stored ArrayList itself is returned.
     */
    public ArrayList<AtBean> getAtBeans() {
        return atBeans;
    }

    public void setAtBeans(ArrayList<AtBean> atBeans) {
        this.atBeans = atBeans;
    }
}
