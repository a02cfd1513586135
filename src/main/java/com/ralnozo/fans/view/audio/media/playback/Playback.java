/*
 * Methods a player implementation such as LocalPlayback provides, with states given as
 * PlaybackStateCompat STATE_* values and outcomes sent back through Callback.
 */
package com.ralnozo.fans.view.audio.media.playback;

import android.support.v4.media.session.MediaSessionCompat.QueueItem;

import com.ralnozo.music.model.Music;

/**
 * 播放器接口，PlaybackManager 通过它控制具体的播放实现（DMHPlayback / LocalPlayback）。
 */
public interface Playback {

    /** 准备开始播放（在 play 之前调用） */
    void start();

    void stop(boolean notifyListeners);

    void setState(int state);

    /** PlaybackStateCompat 的 STATE_* 值 */
    int getState();

    boolean isConnected();

    boolean isPlaying();

    int getCurrentStreamPosition();

    void play(QueueItem item);

    void pause();

    void seekTo(int position);

    void setCurrentMediaId(String mediaId);

    String getCurrentMediaId();

    Music getCurrentMusic();

    void setCallback(Callback callback);

    /**
     * Set through setCallback; the player reports completion, each state change, error text and
     * playback progress to it.
     */
    interface Callback {
        void onCompletion();

        void onPlaybackStatusChanged(int state);

        void onError(String error);

        void onAudioPlayProgress(float progress, int position, int duration);
    }
}
