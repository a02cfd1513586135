/*
 * Carries the id of the order just placed.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 下单结果
 */
public class PayBean implements Serializable {
    public String orderId;

    public String getOrderId() {
        return orderId;
    }
}
