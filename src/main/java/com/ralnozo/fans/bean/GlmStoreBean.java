package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 格鲁米商店的商品；priceType：1 松子，2 甜筒，3 金币
 */
public class GlmStoreBean implements Serializable {
    public String key;//商品key
    public String name;
    public String icon;
    public int price;//价格
    public int priceType;
    public int productNumber;//剩余数量，0 为卖完
}
