/*
 * The abstract playback engine. The player view drives it through these calls, and JCMediaManager
 * holds the single current instance.
 */
package com.jiecao.playerui;

import android.view.Surface;

/**
 * 播放内核：JCVideoPlayer 通过它播放，实现类把状态回报给 JCVideoPlayerManager.getCurrentJcvd()
 */
public abstract class JCMediaInterface {

    public abstract void start();

    /**
     * 准备 JCMediaManager.getCurrentPlayingUrl() 的视频
     */
    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isPlaying();

    /**
     * time uses the same unit as getDuration, which the player formats as milliseconds.
     */
    public abstract void seekTo(long time);

    public abstract void release();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setSpeed(float speed);
}
