/*
 * Pairs a card set with the cards it contains, returning both as stored.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 纪念卡套装详情
 */
public class CardDetailBean implements Serializable {
    public CardBean mCardSet;//套装
    public List<CardListBean> cardList;//套装内的卡片

    /**
     * The getter name keeps the field's m prefix, so the usual bean naming does not apply here.
     */
    public CardBean getmCardSet() {
        return mCardSet;
    }

    public List<CardListBean> getCardList() {
        return cardList;
    }
}
