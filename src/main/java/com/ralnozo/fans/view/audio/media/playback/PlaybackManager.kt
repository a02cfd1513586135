/*
 * Links the media session (through the inner MediaSessionCallback), the QueueManager and the
 * current Playback, and reports to the hosting service through PlaybackServiceCallback. It starts
 * with a LocalPlayback. Each onPlayFromMediaId swaps in a DMHPlayback or a LocalPlayback depending
 * on the media id prefix, loads the queue from the extras and then plays. Status changes, errors
 * and completion from the playback all flow into updatePlaybackState. That method builds a
 * PlaybackStateCompat carrying the position, the allowed actions, the current music as JSON and
 * the active queue id, and hands it to the service. Most methods use playback!!, which relies on
 * init having set a playback.
 */
package com.ralnozo.fans.view.audio.media.playback

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import com.ralnozo.fans.utils.GsonUtils
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.view.audio.media.utils.LogHelper
import com.ralnozo.fans.view.audio.media.utils.MediaMetaHelper
import com.ralnozo.music.model.Music

/**
 * Manage the interactions among the container service, the queue manager and the actual playback.
 */
class PlaybackManager(private val mServiceCallback: PlaybackServiceCallback,
                      private val mQueueManager: QueueManager,
                      private val mCtx: Context) : Playback.Callback {

    /**
     * Set in init and replaced only by setPlayback, so it is non-null after construction.
     */
    private var playback: Playback? = null
    private val mMediaSessionCallback: MediaSessionCompat.Callback = MediaSessionCallback()
    /**
     * Taken from the extras of the latest onPlayFromMediaId and echoed in every published state's
     * extras.
     */
    private var needGlobalView: Boolean = false

    init {
        setPlayback(LocalPlayback(mCtx))

    }

    interface PlaybackServiceCallback {
        fun onPlaybackStart()

        fun onNotificationRequired()

        fun onPlaybackStop()

        fun onPlaybackStateUpdated(newState: PlaybackStateCompat)

        fun onAudioPlayProgress(progress: Float, position: Int, duration: Int)
    }

    fun getPlayback(): Playback? {
        return playback
    }

    private fun setPlayback(playback: Playback) {
        // The new playback must report to this manager, or its state changes and errors would be
        // lost. Any previous playback is stopped first so it releases its player and timer.
        this.playback?.stop(false)
        this.playback = playback
        this.playback?.let { it.setCallback(this) }
    }

    /**
     * The single session callback instance that the service registers with its media session.
     */
    val mediaSessionCallback: MediaSessionCompat.Callback
        get() = mMediaSessionCallback

    /**
     * Handle a request to play music
     */
    fun handlePlayRequest() {
        // Does nothing when the queue has no current item. start() comes before play() so that a
        // DMHPlayback has its listener registered before the first status change arrives.
        LogHelper.d(TAG, "handlePlayRequest: mState=" + this@PlaybackManager.playback!!.getState())
        val currentMusic = mQueueManager.currentMusic
        if (currentMusic != null) {
            this.playback!!.start()
            mServiceCallback.onPlaybackStart()
            this.playback!!.play(currentMusic)
        }
    }

    /**
     * Handle a request to pause music
     */
    fun handlePauseRequest() {
        LogHelper.d(TAG, "handlePauseRequest: mState=" + this@PlaybackManager.playback!!.getState())
        // Pausing a playback that is not playing does nothing.
        if (this@PlaybackManager.playback!!.isPlaying()) {
            this@PlaybackManager.playback!!.pause()
        }
    }

    /**
     * Handle a request to stop music
     */
    fun handleStopRequest(withError: String?) {
        LogHelper.d(TAG, "handleStopRequest: mState=" + this@PlaybackManager.playback!!.getState() + " error=", withError)
        // Stops, tells the service, then publishes the state; a non-null withError is published as
        // STATE_ERROR.
        this@PlaybackManager.playback!!.stop(true)
        mServiceCallback.onPlaybackStop()
        updatePlaybackState(withError)
    }

    fun updatePlaybackState(error: String?) {
        LogHelper.d(TAG, "updatePlaybackState, playback state=" + this@PlaybackManager.playback!!.getState())
        val position: Long
        // DMHPlayback always reports connected, so it always gives a real position.
        if (this@PlaybackManager.playback == null || !this@PlaybackManager.playback!!.isConnected()) {
            position = PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
        } else {
            position = this@PlaybackManager.playback!!.getCurrentStreamPosition().toLong()
        }

        val stateBuilder = PlaybackStateCompat.Builder().setActions(
                this@PlaybackManager.availableActions)
        var state = this@PlaybackManager.playback!!.getState()
        // An error overrides whatever state the playback reports.
        if (error != null) {
            stateBuilder.setErrorMessage(error)
            state = PlaybackStateCompat.STATE_ERROR
        }
        // Speed 1.0 plus an elapsedRealtime timestamp lets controllers extrapolate the position
        // between updates.
        stateBuilder.setState(state, position, 1.0f, SystemClock.elapsedRealtime())
        val bundle = Bundle()
        bundle.putString(BUNDLE_MUSIC_CURRENT_JSON, GsonUtils.toJson(this@PlaybackManager.playback!!.getCurrentMusic()))
        bundle.putBoolean(BUNDLE_NEED_GLOBAL_VIEW, needGlobalView)
        stateBuilder.setExtras(bundle)
        // Set the activeQueueItemId if there is a current item.
        val currentMusic = mQueueManager.currentMusic
        if (currentMusic != null) {
            stateBuilder.setActiveQueueItemId(currentMusic.getQueueId())
        }
        // A failing service callback is only logged, so the notification step below still runs.
        try {
            mServiceCallback.onPlaybackStateUpdated(stateBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Notifications are requested only for PLAYING or PAUSED; stopped, buffering and error
        // states do not ask for one.
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED) {
            mServiceCallback.onNotificationRequired()
        }
    }

    private val availableActions: Long
        get() {
            // Builds the action mask: PLAY_PAUSE plus PAUSE while playing, otherwise PLAY_PAUSE
            // plus PLAY. For example, a playing track yields PLAY_PAUSE | PAUSE.
            var actions = PlaybackStateCompat.ACTION_PLAY_PAUSE
            actions = if (this@PlaybackManager.playback!!.isPlaying()) {
                actions or PlaybackStateCompat.ACTION_PAUSE
            } else {
                actions or PlaybackStateCompat.ACTION_PLAY
            }
            actions = actions or (PlaybackStateCompat.ACTION_PLAY_PAUSE)
            return actions
        }


    override fun onCompletion() {
        // A track that ends becomes an ordinary stop with no error message.
        handleStopRequest(null)
    }

    override fun onPlaybackStatusChanged(state: Int) {
        // The state argument is not used; updatePlaybackState re-reads playback.getState(), which
        // DMHPlayback sets before calling here. Metadata is then refreshed for the same playback.
        updatePlaybackState(null)
        mQueueManager.updateMetadata(this@PlaybackManager.playback)
    }

    override fun onError(error: String) {
        // Publishes STATE_ERROR with the message but leaves the playback itself running.
        updatePlaybackState(error)
    }

    override fun onAudioPlayProgress(progress: Float, position: Int, duration: Int) {
        // For DMHPlayback this arrives on its Timer thread, not the main thread.
        mServiceCallback.onAudioPlayProgress(progress, position, duration)
    }

    private inner class MediaSessionCallback : MediaSessionCompat.Callback() {

        override fun onPlay() {
            LogHelper.d(TAG, "play")
            if (mQueueManager.currentMusic != null) {
                handlePlayRequest()
            }
        }

        override fun onSkipToQueueItem(queueId: Long) {
            LogHelper.d(TAG, "OnSkipToQueueItem:" + queueId)
            // Moves the queue and refreshes metadata but does not start playback.
            mQueueManager.setCurrentQueueItem(queueId)
            mQueueManager.updateMetadata(this@PlaybackManager.playback)
        }

        override fun onSeekTo(position: Long) {
            LogHelper.d(TAG, "onSeekTo:", position)
            // Long.toInt() keeps only the low 32 bits, so positions beyond Int range wrap.
            playback!!.seekTo(position.toInt())
        }

        /**
         * 播放新的歌曲的方法
         */
        override fun onPlayFromMediaId(mediaId: String, extras: Bundle) {
            super.onPlayFromMediaId(mediaId, extras)
            // uri is only logged. A missing play index gives -1, which turns off DMHPlayback's
            // own-list mode. If the list JSON is present, toList must not return null, or !!
            // throws.
            var uri = extras.getString("android.media.metadata.MEDIA_URI", "")
            var playIndex = extras.getInt(BUNDLE_PLAY_INDEX, -1)
            var listJson = extras.getString(BUNDLE_MUSIC_LIST_JSON, null)
            needGlobalView = extras.getBoolean(BUNDLE_NEED_GLOBAL_VIEW, false)
            var musicList: ArrayList<Music>? = null
            if (!listJson.isNullOrEmpty()) {
                var muslist = GsonUtils.toList(listJson, Music::class.java)
                musicList = ArrayList(muslist!!)
            }
            // Uses the same T/D prefix rule as DMHPlayback.play. A new playback is created on
            // every call, and setPlayback stops the previous one.
            if (TextUtils.isEmpty(mediaId) || !(mediaId.startsWith("T") || mediaId.startsWith("D"))) {
                LogUtils.e("DMH", "千千那边的歌曲，歌曲id：${mediaId} 歌曲地址：${uri}")
                setPlayback(LocalPlayback(mCtx))
            } else {
                LogUtils.e("DMH", "是DMH歌曲，歌曲id：${mediaId} 歌曲地址：${uri}")
                setPlayback(DMHPlayback(mCtx, musicList, playIndex))
            }
            // The queue is built with the newly chosen playback before playing, so
            // handlePlayRequest finds the current music.
            mQueueManager.setQueueFromUri(playback, MediaMetaHelper.getMeta(extras))
            handlePlayRequest()
        }


        override fun onPause() {
            LogHelper.d(TAG, "pause. current state=" + playback!!.getState())
            handlePauseRequest()
        }

        override fun onStop() {
            LogHelper.d(TAG, "stop. current state=" + playback!!.getState())
            handleStopRequest(null)
        }

        override fun onSkipToNext() {
            LogHelper.d(TAG, "skipToNext")
            // If the queue cannot move, playback stops with a "Cannot skip" error; metadata is
            // refreshed either way.
            if (mQueueManager.skipQueuePosition(1)) {
                handlePlayRequest()
            } else {
                handleStopRequest("Cannot skip")
            }
            mQueueManager.updateMetadata(this@PlaybackManager.playback)
        }

        override fun onSkipToPrevious() {
            if (mQueueManager.skipQueuePosition(-1)) {
                handlePlayRequest()
            } else {
                handleStopRequest("Cannot skip")
            }
            mQueueManager.updateMetadata(this@PlaybackManager.playback)
        }

        /**
         * Custom actions are ignored.
         */
        override fun onCustomAction(action: String, extras: Bundle) {
        }
    }

    companion object {
        private val TAG = LogHelper.makeLogTag(PlaybackManager::class.java)
        /**
         * Extra keys shared with the code that builds the onPlayFromMediaId bundle and reads
         * published state extras.
         */
        val BUNDLE_PLAY_INDEX = "bundle_play_index"
        val BUNDLE_MUSIC_LIST_JSON = "bundle_music_list_json"
        val BUNDLE_MUSIC_CURRENT_JSON = "bundle_music_list_json"
        val BUNDLE_NEED_GLOBAL_VIEW = "bundle_need_global_View"
    }
}
