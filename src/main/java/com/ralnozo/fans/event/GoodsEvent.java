/*
 * Describes a change to one row of a goods list. id and postion locate the row, type picks the
 * kind of change, and the two count strings carry the new values.
 */
package com.ralnozo.fans.event;

/**
 * 商品列表单行刷新：type 1 更新评论数，其它为点赞
 */
public class GoodsEvent {
    public String id;
    public int type;
    public int postion;
    public String dingCount;
    public String reviewCount;

    public GoodsEvent(String id, int type, int postion, String dingCount, String reviewCount) {
        this.id = id;
        this.type = type;
        this.postion = postion;
        this.dingCount = dingCount;
        this.reviewCount = reviewCount;
    }
}
