package com.ralnozo.fans.event;

/**
 * 刷新关注的话题
 */
public class RefreshAttentTopic {
}
