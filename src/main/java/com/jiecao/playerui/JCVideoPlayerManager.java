/*
 * Holds the one current player as a static; only classes in this package can change it.
 */
package com.jiecao.playerui;

/**
 * 当前正在播放的播放器（同一时间只有一个）
 */
public class JCVideoPlayerManager {
    private static JCVideoPlayer currentJcvd;

    public static JCVideoPlayer getCurrentJcvd() {
        return currentJcvd;
    }

    static void setCurrentJcvd(JCVideoPlayer jcvd) {
        currentJcvd = jcvd;
    }
}
