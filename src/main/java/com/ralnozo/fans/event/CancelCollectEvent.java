package com.ralnozo.fans.event;

/**
 * 取消收藏
 */
public class CancelCollectEvent {
}
