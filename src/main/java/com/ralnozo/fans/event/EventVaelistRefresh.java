package com.ralnozo.fans.event;

/**
 * 刷新直播列表
 */
public class EventVaelistRefresh {
}
