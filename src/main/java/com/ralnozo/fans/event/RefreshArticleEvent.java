/*
 * One event type serves two cases, chosen by isRefresh, which is the only constructor argument.
 * conmunicationType, position, id and type stay at 0 or null until their setters are called. A
 * sender therefore has to set the fields belonging to the case it means before posting: the page
 * type for a whole refresh, or position, id and type for a single item.
 */
package com.ralnozo.fans.event;

/**
 * 刷新帖子列表：isRefresh 为 true 时刷新 conmunicationType 对应的页；否则按 position/id/type 更新单条（type 2 为删除）
 */
public class RefreshArticleEvent {
    private boolean isRefresh;
    private int conmunicationType;
    private int position;
    private String id;
    private int type;

    public RefreshArticleEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public int getConmunicationType() {
        return conmunicationType;
    }

    public void setConmunicationType(int conmunicationType) {
        this.conmunicationType = conmunicationType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
