/*
 * Pairs one banner object with a list of PineGoods entries; both are stored as given through
 * getters and setters, with no copying or checks.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class PineConesStoreBean implements Serializable {
    private BannerBean bannerList;
    private List<PineGoods> list;

    public List<PineGoods> getList() {
        return list;
    }

    public void setList(List<PineGoods> list) {
        this.list = list;
    }

    public BannerBean getBannerList() {
        return bannerList;
    }

    public void setBannerList(BannerBean bannerList) {
        this.bannerList = bannerList;
    }
}
