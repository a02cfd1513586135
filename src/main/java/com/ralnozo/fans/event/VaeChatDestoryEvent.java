package com.ralnozo.fans.event;

/**
 * 助手聊天窗口关闭
 */
public class VaeChatDestoryEvent {
}
