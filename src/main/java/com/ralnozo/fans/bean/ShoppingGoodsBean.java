/*
 * Represents one cart line item: server fields for the product, price, purchase limits and sale
 * status, plus two flags the client sets. buy marks the item for checkout and selectDelete marks
 * it in edit mode. The two flags are independent, so an item can be chosen in one mode and not in
 * the other. buyNum has a setter so quantity changes can be kept on the object itself.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;

/**
 * 购物车中的一件商品；buy / selectDelete 为客户端的选中状态
 */
public class ShoppingGoodsBean implements Serializable {
    /**
     * Cart entry id, separate from productId, which identifies the product.
     */
    public String id;//购物车id
    public String productId;//商品id
    public String title;
    public String poster;
    public String skuDesc;//规格描述
    public String skuPriceText;//价格描述
    public double price;//单价
    public int score;//积分
    public int buyNum;//购买数量
    public int maxBuyNum;//最多可买
    public int purchaseCount;//每人限购
    /**
     * A status string, so compare it with "1" and the other codes as text.
     */
    public String status;//商品状态：1 正常售卖，0/4/5 下架
    public String buyStatus;//能否购买，1 能
    public String limitSaleDesc;//限售说明
    public String purchaseTips;//购买提示
    public String sellOutText;//售罄提示
    /**
     * Compare shopType across the selected items before checkout, since items of different types
     * cannot be settled together.
     */
    public String shopType;//商品类别，不同类别不能一起结算
    public String sysTime;//服务器时间
    public boolean buy;//是否选中结算
    public boolean selectDelete;//编辑模式下是否选中删除

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public String getSkuPriceText() {
        return skuPriceText;
    }

    public double getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public int getBuyNum() {
        return buyNum;
    }

    /**
     * Stores the value as given. Nothing here checks it against maxBuyNum or purchaseCount, so any
     * range check must happen before the call.
     */
    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getMaxBuyNum() {
        return maxBuyNum;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public String getStatus() {
        return status;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getLimitSaleDesc() {
        return limitSaleDesc;
    }

    public String getPurchaseTips() {
        return purchaseTips;
    }

    public String getSellOutText() {
        return sellOutText;
    }

    public String getSysTime() {
        return sysTime;
    }

    public boolean isBuy() {
        return buy;
    }

    /**
     * Only the client sets this, and it has no effect on selectDelete.
     */
    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public boolean isSelectDelete() {
        return selectDelete;
    }

    public void setSelectDelete(boolean selectDelete) {
        this.selectDelete = selectDelete;
    }
}
