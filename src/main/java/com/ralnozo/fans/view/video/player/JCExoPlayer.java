/*
 * Plays video for the JC player UI through ExoPlayer. prepare builds a player on the main looper
 * with large time-based buffers, routes plain HTTP URLs through HttpProxyCacheServer when caching
 * is enabled, picks an HLS or progressive source and starts playback. Player, video-size and cache
 * callbacks become calls on the current player view, each posted to the shared main handler and
 * dropped when no view is current. Buffer progress comes from the cache listener when the proxy is
 * used, and otherwise from a 300 ms poll started on each buffering state.
 */
package com.ralnozo.fans.view.video.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.jiecao.playerui.JCMediaInterface;
import com.jiecao.playerui.JCMediaManager;
import com.jiecao.playerui.JCVideoPlayerManager;
import com.ralnozo.fans.utils.LogUtils;

import java.io.File;

public class JCExoPlayer extends JCMediaInterface implements Player.EventListener, VideoListener, CacheListener {
    private String TAG = "JCExoPlayer";

    /**
     * Main-looper handler created in prepare and used only for the buffer poll.
     */
    private Handler mainHandler;
    private SimpleExoPlayer simpleExoPlayer;
    private MediaSource videoSource;
    /**
     * The poll runnable, created at the end of prepare; release removes it from mainHandler.
     */
    private Runnable callback;
    /**
     * Last position passed to the player. A seek to the same value is skipped, including a first
     * seek to 0.
     */
    private long previousSeek = 0;
    /**
     * Set once the proxy is in use. The poll then returns at once and onCacheAvailable reports
     * progress instead.
     */
    private boolean usingProxyCache = false;

    @Override
    public void start() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void prepare() {
        LogUtils.e(TAG, "prepare");
        mainHandler = new Handler(Looper.getMainLooper());
        Context context = JCVideoPlayerManager.getCurrentJcvd().getContext();

        // Buffers keep at least 360 s and at most 600 s of media, start playback with 1 s buffered
        // and resume after a rebuffer with 5 s. The -1 leaves the byte target to be derived from
        // the selected tracks. Since time is not prioritised, reaching that byte target stops
        // loading even below 360 s. The allocator uses 64 KiB segments trimmed on reset.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, 65536))
                .setBufferDurationsMs(360000,
                        600000,
                        1000,
                        5000)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(false)
                .createDefaultLoadControl();

        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        // Built on the main looper so listener callbacks arrive on the main thread.
        simpleExoPlayer = builder.setLoadControl(loadControl).setLooper(Looper.getMainLooper()).build();
        // The true flag lets the player handle audio focus.
        simpleExoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true);
        if (JCMediaManager.isCurrentPlayLoop()) {
            simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "vae+"));

        // 播放地址
        String videoUrl = JCMediaManager.getCurrentPlayingUrl();

        // The proxy is used only when caching is enabled, the URL starts with http (https
        // included) and it contains no m3u8 anywhere. The listener is registered under the
        // original URL before that URL is replaced with the proxy URL, and an already cached file
        // reports 100% at once.
        if (JCMediaManager.useAndroidVideoCache() && videoUrl.startsWith("http") && !videoUrl.contains("m3u8")) {
            JCMediaManager.getProxy().registerCacheListener(this, videoUrl);
            usingProxyCache = true;
            if(JCMediaManager.getProxy().isCached(videoUrl)) {
                setBufferProgress(100);
            }
            videoUrl = JCMediaManager.getProxy().getProxyUrl(videoUrl);
        }

        // The source type is chosen by a .m3u8 substring in the final URL, so a query or path
        // containing it still selects HLS. Anything else is read as a progressive file.
        if (videoUrl.contains(".m3u8")) {
            videoSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(videoUrl));
        } else {
            videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(videoUrl));
        }

        simpleExoPlayer.addVideoListener(this);

        LogUtils.e(TAG, "视频地址-播放= "+videoUrl);
        simpleExoPlayer.addListener(this);
        simpleExoPlayer.prepare(videoSource);
        // Playback begins once the player is ready, and STATE_READY with playWhenReady then calls
        // onPrepared on the view.
        simpleExoPlayer.setPlayWhenReady(true);
        callback = new onBufferingUpdate();
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int i2, float pixelWidthHeightRatio) {
        int finalWidth = width;
        // Non-square pixels: the displayed width is width times the pixel ratio, e.g. width 720
        // at ratio 1.5 gives 1080.
        if(pixelWidthHeightRatio != 1.0f) {
            finalWidth = (int) (width * pixelWidthHeightRatio);
        }
        JCMediaManager.setCurrentVideoWidth(finalWidth);
        JCMediaManager.setCurrentVideoHeight(height);

        JCMediaManager.getMainHander().post(() -> {
            if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                JCVideoPlayerManager.getCurrentJcvd().onVideoSizeChanged();
            }
        });
    }

    /**
     * Posts to the main handler so the view is touched on the main thread, and does nothing if no
     * view is current by then.
     */
    private void setBufferProgress(int percent) {
        JCMediaManager.getMainHander().post(() -> {
            if(JCVideoPlayerManager.getCurrentJcvd() != null) {
                JCVideoPlayerManager.getCurrentJcvd().setBufferProgress(percent);
            }

        });
    }

    @Override
    public void onRenderedFirstFrame() {
        LogUtils.e(TAG, "onRenderedFirstFrame");
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
        LogUtils.e(TAG, ""+percentsAvailable);
        setBufferProgress(percentsAvailable);
    }

    /**
     * Reports getBufferedPercentage every 300 ms until it reaches 100. Each STATE_BUFFERING posts
     * it again, and removeCallbacks at 100 clears any pending copy.
     */
    private class onBufferingUpdate implements Runnable {
        @Override
        public void run() {
            if(usingProxyCache) return;
            if (simpleExoPlayer != null) {
                int bufferProgress = simpleExoPlayer.getBufferedPercentage();
                setBufferProgress(bufferProgress);
                if (bufferProgress < 100) {
                    mainHandler.postDelayed(callback, 300);
                } else {
                    mainHandler.removeCallbacks(callback);
                }
            }
        }
    }

    @Override
    public void pause() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public boolean isPlaying() {
        // Reflects the play request, not actual playback, so it is true while buffering or before
        // the first frame.
        return simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (time != previousSeek) {
            if (simpleExoPlayer != null) {
                simpleExoPlayer.seekTo(time);
                previousSeek = time;
            }
        }
    }

    @Override
    public void release() {
        // Stops the player, the buffer poll and cache progress reports for this instance.
        if (simpleExoPlayer != null)
            simpleExoPlayer.release();
        if (mainHandler != null)
            mainHandler.removeCallbacks(callback);
        if (JCMediaManager.useAndroidVideoCache()) {
            HttpProxyCacheServer proxy = JCMediaManager.getProxy();
            if (proxy != null) {
                proxy.unregisterCacheListener(this);
            }
        }
    }

    @Override
    public int getCurrentPosition() {
        if (simpleExoPlayer != null) {
            // Milliseconds narrowed to int, which holds up to about 24.8 days.
            return (int) simpleExoPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public int getDuration() {
        if (simpleExoPlayer != null) {
            return (int) simpleExoPlayer.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVideoSurface(surface);
        }
        LogUtils.e(TAG, "setSurface");
    }

    @Override
    public void setVolume(float left, float right) {
        if (simpleExoPlayer != null) {
            // The player has a single volume, so the second call wins and right is the level used.
            simpleExoPlayer.setVolume(left);
            simpleExoPlayer.setVolume(right);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (simpleExoPlayer != null) {
            // Changes speed while keeping pitch at 1.
            PlaybackParameters parameters = new PlaybackParameters(speed, 1f);
            simpleExoPlayer.setPlaybackParameters(parameters);
        }
    }

    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        LogUtils.e(TAG, "onTimelineChanged");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        LogUtils.e(TAG, "onTracksChanged");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        LogUtils.e(TAG, "onLoadingChanged-->" + isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        LogUtils.e(TAG, "onPlayerStateChanged" + playbackState + "/ready=" + playWhenReady);
        // Each state is handled on the main handler and skipped when no view is current. IDLE does
        // nothing, and BUFFERING starts the poll and shows buffering. READY reports prepared only
        // when play is requested, and it can recur after each rebuffer. ENDED reports completion,
        // which REPEAT_MODE_ALL never reaches.
        JCMediaManager.getMainHander().post(() -> {
            if (JCVideoPlayerManager.getCurrentJcvd() == null) return;
            switch (playbackState) {
                case Player.STATE_IDLE:

                    break;
                case Player.STATE_BUFFERING:
                    mainHandler.post(callback);
                    if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                        JCVideoPlayerManager.getCurrentJcvd().onBuffering();
                    }
                    break;
                case Player.STATE_READY:
                    if(playWhenReady && JCVideoPlayerManager.getCurrentJcvd() != null) {
                        JCVideoPlayerManager.getCurrentJcvd().onPrepared();
                    }
                    break;
                case Player.STATE_ENDED:
                    if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                        JCVideoPlayerManager.getCurrentJcvd().onAutoCompletion();
                    }
                    break;
            }
        });

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        LogUtils.e(TAG, "onRepeatModeChanged--->" + repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        LogUtils.e(TAG, "onShuffleModeEnabledChanged--->" + shuffleModeEnabled);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        LogUtils.e(TAG, "onPlayerError" + error.toString());
        JCMediaManager.getMainHander().post(() -> {
                    if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                        // Every player error is reported with the same fixed codes.
                        JCVideoPlayerManager.getCurrentJcvd().onError(1000, 1000);
                    }
        });
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        LogUtils.e(TAG, "onPositionDiscontinuity---->" + reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        LogUtils.e(TAG, "onPlaybackParametersChanged---->" + playbackParameters.toString());
    }

    @Override
    public void onSeekProcessed() {
        LogUtils.e(TAG, "onSeekProcessed");
        // Seek completion reaches the view through the main handler.
        JCMediaManager.getMainHander().post(() -> {
            if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                JCVideoPlayerManager.getCurrentJcvd().onSeekComplete();
            }
        });
    }
}
