/*
 * Describes a pine-cone pack or membership plan with its price texts and pine-cone amount.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 松果商品 / 会员套餐
 */
public class PineGoods implements Serializable {
    public String id;
    public String title;
    public String poster;
    /**
     * Amount in yuan as text, while displayPrice is the original price shown for comparison.
     */
    public String price;//价格（元）
    public String displayPrice;//原价显示
    public String priceText;//价格描述
    /**
     * Only id, title, price and displayPrice have getters; the other fields are read directly.
     */
    public String yubanCount;//松果数
    public String vipYubanText;//会员赠送描述

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }
}
