/*
 * Media browser service that owns the MediaSession and hands its token to connecting clients.
 * PlaybackManager, built with a QueueManager, handles the session's transport callbacks. Playback
 * state, metadata, queue and progress come back through the callback methods here and are written
 * onto the session. Progress travels in the session extras under the progress, position and
 * duration keys. Starting playback activates the session and starts the service; stopping
 * deactivates the session and stops the service.
 */
package com.ralnozo.fans.view.audio.media;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.ralnozo.fans.view.audio.media.playback.PlaybackManager;
import com.ralnozo.fans.view.audio.media.playback.QueueManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台音乐播放服务。页面通过 MediaBrowserCompat 连接后拿到会话令牌，用 MediaControllerCompat 控制播放，
 * 播放状态、当前歌曲和进度经 MediaSession 回传。
 */
public class MusicService extends MediaBrowserServiceCompat implements
        PlaybackManager.PlaybackServiceCallback, QueueManager.MetadataUpdateListener {

    private static final String EXTRA_PROGRESS = "progress";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_DURATION = "duration";

    private MediaSessionCompat mSession;
    private PlaybackManager mPlaybackManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mSession = new MediaSessionCompat(this, "MusicService");
        setSessionToken(mSession.getSessionToken());
        mPlaybackManager = new PlaybackManager(this, new QueueManager(this), this);
        mSession.setCallback(mPlaybackManager.getMediaSessionCallback());
        mPlaybackManager.updatePlaybackState(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate the service after killing it; onPlaybackStart starts it
        // explicitly while playing.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Playback is stopped before the session is released.
        mPlaybackManager.handleStopRequest(null);
        mSession.release();
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The browse tree is always empty, so clients control playback through the session rather
        // than by browsing.
        result.sendResult(new ArrayList<>());
    }

    @Override
    public void onPlaybackStart() {
        mSession.setActive(true);
        // 播放期间保持服务运行，页面解除绑定后也不停止
        startService(new Intent(getApplicationContext(), MusicService.class));
    }

    @Override
    public void onNotificationRequired() {
    }

    @Override
    public void onPlaybackStop() {
        mSession.setActive(false);
        // stopSelf ends the started state; the service stays alive while clients are still bound.
        stopSelf();
    }

    @Override
    public void onPlaybackStateUpdated(@NonNull PlaybackStateCompat newState) {
        mSession.setPlaybackState(newState);
    }

    @Override
    public void onAudioPlayProgress(float progress, int position, int duration) {
        Bundle extras = new Bundle();
        extras.putFloat(EXTRA_PROGRESS, progress);
        extras.putInt(EXTRA_POSITION, position);
        extras.putInt(EXTRA_DURATION, duration);
        mSession.setExtras(extras);
    }

    @Override
    public void onMetadataChanged(@NonNull MediaMetadataCompat metadata) {
        mSession.setMetadata(metadata);
    }

    @Override
    public void onCurrentQueueIndexUpdated(int queueIndex) {
    }

    @Override
    public void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue) {
        mSession.setQueueTitle(title);
        mSession.setQueue(newQueue);
    }
}
