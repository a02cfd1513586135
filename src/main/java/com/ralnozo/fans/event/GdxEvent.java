package com.ralnozo.fans.event;

/**
 * 助手动画状态："1" 播放完成，"0" 动画资源出错
 */
public class GdxEvent {
    public String type;
}
