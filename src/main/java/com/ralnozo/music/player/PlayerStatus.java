package com.ralnozo.music.player;

import com.ralnozo.music.DontObfuscateInterface;

/**
 * 未初始化播放器
 * 已经初始化播放器
 * 播放信息改变
 * 加载中
 * 播放中
 * 暂停中
 * 播放停止
 * 播放错误
 * 播放结束
 */
public enum PlayerStatus implements DontObfuscateInterface {
    /**
     * Order matches the list above; STATUS_BLOCK comes last and has no entry there.
     */
    STATUS_UNINITED, STATUS_INITED, STATUS_INFOCHANGED, STATUS_BUFFING, STATUS_PLAYING, STATUS_PAUSE, STATUS_STOP, STATUS_ERROR, STATUS_COMPLETED, STATUS_BLOCK
}
