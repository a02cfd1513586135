/*
 * Plays one queue item at a time from its media URI with a MediaPlayer, and reports state changes,
 * completion and errors through the Playback.Callback set by its owner. play either resumes the
 * paused current item, or releases the old player and prepares a new one asynchronously. The state
 * moves to BUFFERING until onPrepared starts playback and moves it to PLAYING. mState holds
 * PlaybackStateCompat values, and mPrepared records whether the current player has finished
 * preparing.
 */
package com.ralnozo.fans.view.audio.media.playback;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.ralnozo.fans.view.audio.media.utils.LogHelper;
import com.ralnozo.music.model.Music;

/**
 * 用 MediaPlayer 播放队列项的 mediaUri（非 DMH 的歌曲）。
 */
public class LocalPlayback implements Playback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = LogHelper.makeLogTag(LocalPlayback.class);

    private final Context mContext;
    private MediaPlayer mMediaPlayer;
    private int mState = PlaybackStateCompat.STATE_NONE;
    private String mCurrentMediaId = "";
    private Callback mCallback;
    private boolean mPrepared;

    public LocalPlayback(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop(boolean notifyListeners) {
        mState = PlaybackStateCompat.STATE_STOPPED;
        if (notifyListeners && mCallback != null) {
            // Listeners are told STOPPED before the player is released.
            mCallback.onPlaybackStatusChanged(mState);
        }
        releasePlayer();
    }

    @Override
    public void setState(int state) {
        mState = state;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    public int getCurrentStreamPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void play(QueueItem item) {
        if (item == null) return;
        String mediaId = item.getDescription().getMediaId();
        boolean sameMedia = TextUtils.equals(mediaId, mCurrentMediaId);
        // Resumes only for the same media id while paused with a live player. If preparation is
        // still running, the state moves to BUFFERING and onPrepared starts playback later.
        if (sameMedia && mState == PlaybackStateCompat.STATE_PAUSED && mMediaPlayer != null) {
            if (mPrepared) {
                mMediaPlayer.start();
                setStateAndNotify(PlaybackStateCompat.STATE_PLAYING);
            } else {
                setStateAndNotify(PlaybackStateCompat.STATE_BUFFERING);
            }
            return;
        }
        // The id is recorded before the URI check, so an item with no URI still becomes the
        // current media although nothing plays.
        mCurrentMediaId = mediaId == null ? "" : mediaId;
        Uri uri = item.getDescription().getMediaUri();
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            if (mCallback != null) mCallback.onError("没有可播放的地址");
            return;
        }
        // Releasing first clears mPrepared, so a new player never inherits the previous one's
        // prepared flag.
        releasePlayer();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
            mMediaPlayer.setDataSource(mContext, uri);
            // Reported before prepareAsync, so it comes before the PLAYING set in onPrepared.
            setStateAndNotify(PlaybackStateCompat.STATE_BUFFERING);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogHelper.e(TAG, e, "play failed");
            // Any failure while setting up the player is reported with the exception message,
            // which becomes the text "null" when the exception has none.
            if (mCallback != null) mCallback.onError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
        // The state becomes PAUSED even when nothing is playing; a pause during preparation
        // therefore makes onPrepared skip starting.
        setStateAndNotify(PlaybackStateCompat.STATE_PAUSED);
    }

    @Override
    public void seekTo(int position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(position);
        }
        // Sends the unchanged state again after seeking.
        if (mCallback != null) mCallback.onPlaybackStatusChanged(mState);
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        mCurrentMediaId = mediaId == null ? "" : mediaId;
    }

    @Override
    public String getCurrentMediaId() {
        return mCurrentMediaId;
    }

    /** 本地播放没有 DMH 歌曲信息 */
    @Override
    public Music getCurrentMusic() {
        return null;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        if (mState == PlaybackStateCompat.STATE_PAUSED) return;
        mp.start();
        setStateAndNotify(PlaybackStateCompat.STATE_PLAYING);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mCallback != null) mCallback.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mCallback != null) mCallback.onError("MediaPlayer error " + what + " (" + extra + ")");
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    private void setStateAndNotify(int state) {
        mState = state;
        if (mCallback != null) mCallback.onPlaybackStatusChanged(state);
    }

    private void releasePlayer() {
        mPrepared = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
