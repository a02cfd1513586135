/*
 * Holds one vote option with its tally and the client's selection flag. progress is an int
 * percentage, for example 25 for a quarter of the votes, while count stays a string. selected has
 * a setter so the list can toggle it locally.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 投票选项及其结果
 */
public class VoteResultBean implements Serializable {
    public String key;//选项key，投票时提交
    public String value;//选项文字
    public String count;//票数
    public int progress;//得票百分比
    public boolean selected;//是否选中

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getCount() {
        return count;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
