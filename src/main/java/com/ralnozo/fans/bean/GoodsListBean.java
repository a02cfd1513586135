/*
 * Describes one product line inside an order. Every value, including price, score and quantity, is
 * a string that the getters return unchanged.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 订单中的一件商品
 */
public class GoodsListBean implements Serializable {
    public String productId;//商品id
    /**
     * Picks the chosen specification of the product named by productId, so the same product can
     * appear with different skuId values.
     */
    public String skuId;//规格id
    public String title;
    public String poster;
    public String skuDesc;//规格描述
    public String skuPriceText;//价格描述
    /**
     * Unit price as text, so a line total such as price 12.5 times buyNum 2 gives 25.0 only after
     * parsing both values.
     */
    public String price;//单价
    public String score;//积分
    public String buyNum;//购买数量
    /**
     * Display text ready to show, separate from the order-level status.
     */
    public String statusDesc;//状态描述

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public String getSkuPriceText() {
        return skuPriceText;
    }

    public String getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
