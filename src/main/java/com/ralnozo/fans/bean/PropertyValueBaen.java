/*
 * Describes one selectable attribute value. Price, score, stock and skuId are not fixed: their
 * setters copy them in from the specification matched by the current selection.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 属性的一个可选值；price / score / store / skuId 由选中的规格填入
 */
public class PropertyValueBaen implements Serializable {
    public String id;
    public String name;
    /**
     * Primitive fields default to 0 until a matching specification fills them, so 0 can also mean
     * no specification has been applied yet.
     */
    public double price;
    public int score;
    /**
     * Stock for the matched specification; check it before allowing a purchase.
     */
    public int store;//库存
    /**
     * Null until a specification is matched, and that specification is what gets ordered.
     */
    public String skuId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStore() {
        return store;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
