/*
 * Response holder pairing one HotPointBean with a list of CardBean sets. Either field stays null
 * until set, and serializing it with values needs both nested types to be serializable.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class GetCardBean implements Serializable {
    public HotPointBean getHotPoint() {
        return hotPoint;
    }

    public void setHotPoint(HotPointBean hotPoint) {
        this.hotPoint = hotPoint;
    }

    private HotPointBean hotPoint;

    public List<CardBean> getCardSetList() {
        return cardSetList;
    }

    public void setCardSetList(List<CardBean> cardSetList) {
        this.cardSetList = cardSetList;
    }

    private List<CardBean> cardSetList;
}
