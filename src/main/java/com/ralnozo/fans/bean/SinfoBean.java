/*
 * Carries a single count: the number of items in the cart.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 购物车商品数量
 */
public class SinfoBean implements Serializable {
    public int num;

    public int getNum() {
        return num;
    }
}
