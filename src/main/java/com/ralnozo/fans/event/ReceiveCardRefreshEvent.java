package com.ralnozo.fans.event;

/**
 * 刷新收到的卡片
 */
public class ReceiveCardRefreshEvent {
}
