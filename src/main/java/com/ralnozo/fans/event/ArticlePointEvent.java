/*
 * Carries a single flag that chooses which of two tab dots to hide.
 */
package com.ralnozo.fans.event;

/**
 * 隐藏帖子页签红点：cancleHot 为 true 隐藏热门红点，否则隐藏关注红点
 */
public class ArticlePointEvent {
    public boolean cancleHot;

    public ArticlePointEvent(boolean cancleHot) {
        this.cancleHot = cancleHot;
    }
}
