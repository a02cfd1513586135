/*
 * Holds one pine-cone purchase record as plain strings in public fields, each returned unchanged
 * by its getter.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 松果购买记录
 */
public class BuyNotesBean implements Serializable {
    public String title;
    public String yubanCount;//松果数
    public String priceText;//价格描述
    /**
     * Holds whole seconds, so it must be multiplied by 1000 before use with millisecond-based date
     * APIs.
     */
    public String payTime;//支付时间（秒级时间戳）

    public String getTitle() {
        return title;
    }

    public String getYubanCount() {
        return yubanCount;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPayTime() {
        return payTime;
    }
}
