/*
 * Describes an order: its goods, price totals, shipping, payment mode and payment timing. Timing
 * fields are second-based timestamps kept as text, and the server's own time is included so a
 * countdown can be measured against it.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单；时间为秒级时间戳
 */
public class OrderBean implements Serializable {
    public String id;
    public String orderNum;//订单编号
    public String status;//订单状态
    public String priceText;//价格描述
    /**
     * Each entry is one product line; null when unset.
     */
    public List<GoodsListBean> goodsList;//商品
    public String comment;//留言
    /**
     * Goods total, score total, prize redemption and shipping fee are separate texts, so any
     * combined figure must be computed after parsing each.
     */
    public String totalPrice;//商品总价
    public String totalScore;//积分合计
    public String userScore;//奖品兑换
    public String logisticsFee;//快递费
    public String logisticsName;//快递公司
    public String logisticsNum;//快递单号
    public String logisticsTargetUrl;//物流查询地址
    /**
     * Compared as text: "0" score, "1" Alipay, "2" WeChat Pay.
     */
    public String payMode;//支付方式：0 积分，1 支付宝，2 微信
    public String addTime;//下单时间
    public String payTime;//支付时间
    /**
     * Remaining time can be taken as payEndTime minus sysTime, both from the server; for example
     * 1000 minus 940 leaves 60 seconds.
     */
    public String payEndTime;//支付截止时间
    public String payCountdownTime;//支付倒计时时长
    /**
     * The ## marker is replaced with the countdown text, for example "剩余##" becomes "剩余01:00".
     */
    public String payWarn;//支付提醒，## 替换为倒计时
    /**
     * Lets the countdown use server time instead of the device clock.
     */
    public String sysTime;//服务器时间

    public String getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getStatus() {
        return status;
    }

    public String getPriceText() {
        return priceText;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getComment() {
        return comment;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getUserScore() {
        return userScore;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public String getLogisticsTargetUrl() {
        return logisticsTargetUrl;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public String getPayCountdownTime() {
        return payCountdownTime;
    }

    public String getPayWarn() {
        return payWarn;
    }

    public String getSysTime() {
        return sysTime;
    }
}
