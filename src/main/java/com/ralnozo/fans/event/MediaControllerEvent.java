package com.ralnozo.fans.event;

/**
 * 媒体控制器已连接，播放视图重新注册回调
 */
public class MediaControllerEvent {
}
