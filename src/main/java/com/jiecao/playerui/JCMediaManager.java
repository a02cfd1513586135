/*
 * Holds process-wide playback state as statics: the current engine, the current video's size and a
 * lazily built HTTP caching proxy. prepare replaces any engine with a new JCExoPlayer. The playing
 * URL and the loop flag are read from whichever player JCVideoPlayerManager marks as current.
 */
package com.jiecao.playerui;

import android.os.Handler;
import android.os.Looper;

import com.danikula.videocache.HttpProxyCacheServer;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.utils.VaeVideoFileNameGenerator;
import com.ralnozo.fans.view.video.player.JCExoPlayer;

/**
 * 播放内核（JCExoPlayer）、视频缓存代理和当前视频信息
 */
public class JCMediaManager {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static HttpProxyCacheServer proxy;
    static JCMediaInterface mediaInterface;
    static int currentVideoWidth, currentVideoHeight;

    public static Handler getMainHander() {
        return mainHandler;
    }

    /**
     * Synchronized so that first calls made at the same time still build a single proxy.
     */
    public static synchronized HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer.Builder(FansApplication.getAppContext())
                    .fileNameGenerator(new VaeVideoFileNameGenerator())
                    .build();
        }
        return proxy;
    }

    public static boolean useAndroidVideoCache() {
        return true;
    }

    public static String getCurrentPlayingUrl() {
        JCVideoPlayer jcvd = JCVideoPlayerManager.getCurrentJcvd();
        // Returns an empty string when no player is current.
        return jcvd == null ? "" : jcvd.url;
    }

    public static boolean isCurrentPlayLoop() {
        JCVideoPlayer jcvd = JCVideoPlayerManager.getCurrentJcvd();
        return jcvd != null && jcvd.loop;
    }

    public static void setCurrentVideoWidth(int width) {
        currentVideoWidth = width;
    }

    public static void setCurrentVideoHeight(int height) {
        currentVideoHeight = height;
    }

    static void prepare() {
        // Releasing first keeps at most one engine alive. The new engine prepares the current
        // player's url, so setCurrentJcvd must run before this.
        releaseMediaPlayer();
        mediaInterface = new JCExoPlayer();
        mediaInterface.prepare();
    }

    static void releaseMediaPlayer() {
        if (mediaInterface != null) mediaInterface.release();
        mediaInterface = null;
        // Zeroed sizes make onVideoSizeChanged skip layout until the new engine reports a size.
        currentVideoWidth = 0;
        currentVideoHeight = 0;
    }
}
