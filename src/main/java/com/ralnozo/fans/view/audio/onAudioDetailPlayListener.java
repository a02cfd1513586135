package com.ralnozo.fans.view.audio;

/**
 * FansAudioPlayer 的播放状态回调；value 在 onProgress 时是剩余毫秒数
 */
public interface onAudioDetailPlayListener {
    void onAudioPlayStatus(AudipPlayStatus status, Object value, int playPos);
}
