/*
 * Carries the signed parameters needed to start a WeChat Pay request from the app.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 微信支付参数
 */
public class WeiXinPayBean implements Serializable {
    public String partnerId;
    public String prepayId;
    /**
     * Named strPackage because package is a Java keyword and cannot be used as a field name.
     */
    public String strPackage;//package
    public String nonceStr;
    public String timeStamp;
    /**
     * The signature covers the other values, so pass them all on unchanged.
     */
    public String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getStrPackage() {
        return strPackage;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
