/*
 * Serializable search result for activities: a list of ActiveDetailsBean entries plus a tips
 * string, both reached through getters and setters.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class SearchActiveBean implements Serializable{
    private List<ActiveDetailsBean> list;
    private String tips;


    public List<ActiveDetailsBean> getList() {
        return list;
    }

    public void setList(List<ActiveDetailsBean> list) {
        this.list = list;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
