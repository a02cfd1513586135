package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a medal group name with its list of MedalBean items. The getter returns the stored list
 * itself, not a copy.
 */
public class MedalDataBean implements Serializable {
    private List<MedalBean> medalInfoList;
    private String medalGroupName;

    public List<MedalBean> getMedalInfoList() {
        return medalInfoList;
    }

    public void setMedalInfoList(List<MedalBean> medalInfoList) {
        this.medalInfoList = medalInfoList;
    }

    public String getMedalGroupName() {
        return medalGroupName;
    }

    public void setMedalGroupName(String medalGroupName) {
        this.medalGroupName = medalGroupName;
    }
}
