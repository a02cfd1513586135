/*
 * Serializable holder for three int sort settings with plain getters and setters; all start at 0
 * and no value is range-checked, so a setter accepts numbers outside the listed codes.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class ChannelFilter implements Serializable {
    private int hot = 0; //排序规则 (0, ""):后台默认排序 1:最热 2:最新
    private int orderBy = 0;
    private int orderBy_1 = 0;

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getOrderBy_1() {
        return orderBy_1;
    }

    public void setOrderBy_1(int orderBy_1) {
        this.orderBy_1 = orderBy_1;
    }
}
