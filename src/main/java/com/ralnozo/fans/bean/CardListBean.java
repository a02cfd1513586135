/*
 * Serializable holder for one card entry: its id, card and props keys, a purchasable count, the
 * ask status, a show count, and nested item detail and owned-item beans. Every value is stored and
 * returned unchanged through getter and setter pairs.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

public class CardListBean implements Serializable{

    private String id;
    private String memorialCardKey;
    private String propsKey;
    /**
     * Counts such as canBuyCount and userShowCount are strings; nothing here parses them, so
     * callers must handle null or non-numeric text.
     */
    private String canBuyCount;
    /**
     * Java serialization of this bean succeeds only if the nested objects stored here are
     * serializable too.
     */
    private ItemDetailBean itemDetail;
    private MyItemBean myItem;
    private String askCardStatus;
    private String userShowCount;

    public String getUserShowCount() {
        return userShowCount;
    }

    public void setUserShowCount(String userShowCount) {
        this.userShowCount = userShowCount;
    }

    public String getAskCardStatus() {
        return askCardStatus;
    }

    public void setAskCardStatus(String askCardStatus) {
        this.askCardStatus = askCardStatus;
    }

    public ItemDetailBean getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(ItemDetailBean itemDetail) {
        this.itemDetail = itemDetail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemorialCardKey() {
        return memorialCardKey;
    }

    public void setMemorialCardKey(String memorialCardKey) {
        this.memorialCardKey = memorialCardKey;
    }

    public String getPropsKey() {
        return propsKey;
    }

    public void setPropsKey(String propsKey) {
        this.propsKey = propsKey;
    }

    public String getCanBuyCount() {
        return canBuyCount;
    }

    public void setCanBuyCount(String canBuyCount) {
        this.canBuyCount = canBuyCount;
    }

    public MyItemBean getMyItem() {
        return myItem;
    }

    public void setMyItem(MyItemBean myItem) {
        this.myItem = myItem;
    }


}
