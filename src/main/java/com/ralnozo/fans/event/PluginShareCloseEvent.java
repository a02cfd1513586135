package com.ralnozo.fans.event;

/**
 * 关闭分享小窗
 */
public class PluginShareCloseEvent {
}
