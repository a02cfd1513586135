/*
 * Five playback-state callbacks, each receiving the Music item; only OnStart also receives a type
 * string.
 */
package com.ralnozo.music.interfaces;

import com.ralnozo.music.model.Music;

/**
 * 流播放器播放状态监听（用于播放日志）。
 */
public interface StreamPlayerListener {
    void OnStart(Music music, String type);

    void OnPause(Music music);

    void OnRestart(Music music);

    void OnStop(Music music);

    void OnComplete(Music music);
}
