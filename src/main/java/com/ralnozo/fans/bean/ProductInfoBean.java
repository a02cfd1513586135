/*
 * Holds a product's id, title and poster.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 商品信息
 */
public class ProductInfoBean implements Serializable {
    public String id;
    public String title;
    public String poster;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }
}
