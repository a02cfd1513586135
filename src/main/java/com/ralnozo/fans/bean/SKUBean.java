/*
 * Describes one purchasable variant of a product: its cash price, point cost, stock count and the
 * property values that identify it.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格：价格、积分、库存及其属性值
 */
public class SKUBean implements Serializable {
    public String id;
    /**
     * Price and score are separate fields, so a variant can carry a money price, a point cost or
     * both.
     */
    public double price;
    public int score;
    public int store;//库存
    public List<SKUPropertyBean> propertyList;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public int getStore() {
        return store;
    }

    public List<SKUPropertyBean> getPropertyList() {
        return propertyList;
    }
}
