package com.ralnozo.fans.event;

/**
 * 刷新我的界面置顶文章状态
 */
public class RefreshMyArticleTop {
}
