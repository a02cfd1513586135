/*
 * Serializable detail record for one goods item, including its SKU and property lists; serializing
 * it also serializes skuList and propertyList, so SKUBean and PropertyBean must themselves be
 * Serializable or writing fails.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情bean
 */

public class GoodsDetailBean implements Serializable {

    public String id;
    public String title;
    public String content;
    public String poster;
    public String photo;
    public int score;
    public String addTime;
    public String status;
    public int purchaseCount;//购买人次
    public String dingCount;
    public String reviewCount;
    public String isReview;
    public boolean userDingFlag;
    public boolean favoriteFlag;
    public String saleType;
    public int store;
    public String promotionType;
    public String priceText;
    public String sellOutText;//卖完结束文案
    public String topicId;
    public String topicName;
    public double price;
    public String outBuyLinks;//外链地址
    public long countdownTime;
    public String statusDesc;
    public String categoryName;
    /**
     * Both lists stay null until assigned, since nothing here initializes them.
     */
    public List<SKUBean> skuList;
    public List<PropertyBean> propertyList;
    public String customerServiceSupport;//主客服文本


}
