/*
 * Serializable experience figures for one level, each held as a String with plain accessors.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 等级bean
 */
public class LevelStatusBean implements Serializable {
    private String nextReqTotalExp; //下一级所需经验
    private String nowExp; //目前经验
    private String needExp; //升级所需的经验

    /**
     * Values come back as stored text; parse them before comparing, because as strings "100"
     * orders before "99".
     */
    public String getNextReqTotalExp() {
        return nextReqTotalExp;
    }

    public void setNextReqTotalExp(String nextReqTotalExp) {
        this.nextReqTotalExp = nextReqTotalExp;
    }

    public String getNowExp() {
        return nowExp;
    }

    public void setNowExp(String nowExp) {
        this.nowExp = nowExp;
    }

    public String getNeedExp() {
        return needExp;
    }

    public void setNeedExp(String needExp) {
        this.needExp = needExp;
    }
}
