/*
 * Holds one page of a card-management list, its type and a total count.
 */
package com.ralnozo.fans.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 卡片管理列表
 */
public class GetCardMangeBean implements Serializable {
    public String type;//列表类型
    /**
     * Kept as text and not derived from list, so it need not match list.size().
     */
    public String totalCount;//总数
    public List<CardMangeBean> list;

    public String getType() {
        return type;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<CardMangeBean> getList() {
        return list;
    }
}
