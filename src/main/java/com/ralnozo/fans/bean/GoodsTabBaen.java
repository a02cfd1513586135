/*
 * Holds one shop category, with a numeric id and a display name.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 商城分类
 */
public class GoodsTabBaen implements Serializable {
    public int categoryId;
    public String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
