/*
 * Carries the selected tab index and an untyped bean, which a receiver must cast itself.
 */
package com.ralnozo.fans.event;

/**
 * 人气榜切换了页签，分享时按 currentItem 选择榜单
 */
public class ShareBeanEvent {
    public int currentItem;
    public Object bean;

    public ShareBeanEvent(int currentItem, Object bean) {
        this.currentItem = currentItem;
        this.bean = bean;
    }
}
