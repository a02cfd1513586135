/*
 * Serializable wrapper around a list of ShoppingGoodsBean goods, reached through its getter and
 * setter.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingGoodsListBean implements Serializable{

    private List<ShoppingGoodsBean> goodsList;

    public List<ShoppingGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ShoppingGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }


}
