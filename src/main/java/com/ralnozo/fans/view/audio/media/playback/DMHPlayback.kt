/*
 * Adapts a StreamPlayer to the Playback interface, turning its PlayerStatus events into
 * PlaybackStateCompat codes that are passed on through Playback.Callback. It plays from one of two
 * sources. If it was built with a non-empty musicList and a non-negative playIndex, it hands that
 * list to the player and plays that index. Otherwise it plays the single media id of the queue
 * item it is given. play() either resumes or restarts, based on mCurrentMediaId and mState, and
 * then starts a 100 ms timer that pushes progress to the callback. start() must register the
 * listener before any status reaches the callback; getMusicInfoByTSID calls it after each fresh
 * play, and stop() resets the player and cancels the timer.
 */
package com.ralnozo.fans.view.audio.media.playback

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import com.ralnozo.fans.tools.shortaudio.ShortAudio
import com.ralnozo.fans.utils.MathUtils
import com.ralnozo.music.model.Music
import com.ralnozo.music.player.PlayerStatus
import com.ralnozo.music.player.StreamPlayer
import com.umeng.commonsdk.statistics.common.MLog
import java.util.Timer
import java.util.TimerTask

class DMHPlayback(ctx: Context, val musicList: ArrayList<Music>?, val playIndex: Int = 0 ) : Playback, StreamPlayer.OnPlayStateChangedListener {

    /**
     * Progress polling timer: a new one is made on each play() and cancelled by stop().
     */
    private var timer: Timer? = null
    /**
     * Last reported PlaybackStateCompat state. It starts at 0, which is STATE_NONE, and is written
     * by status changes, setState and seekTo.
     */
    private var mState: Int = 0
    private var mCallback: Playback.Callback? = null
    val player = StreamPlayer.getInstance(ctx)
    init {
        player.setSupportDealFocus(true)
    }

    //当前播放的歌曲
    private var mCurrentMediaId: String = ""

    override fun setState(state: Int) {
        mState = state
    }

    /**
     * Registers this object as the player's listener; until this runs, onPlayStatusChanged
     * receives nothing and the callback gets no state.
     */
    override fun start() {
        player.setOnPlayStateChangedListener(this)
    }

    override fun stop(notifyListeners: Boolean) {
        //清除DMH连接
        player.reset()
        timer?.let { it.cancel() }

    }

    override fun onPlayStatusChanged(status: PlayerStatus?) {
        // -1 means "no state change". ERROR and COMPLETED leave it there, so mState is kept and
        // only the matching callback fires. For example, STATUS_PAUSE stores STATE_PAUSED and
        // reports it.
        var playbackState = -1
        when (status) {
            PlayerStatus.STATUS_UNINITED,
            PlayerStatus.STATUS_INITED -> playbackState = PlaybackStateCompat.STATE_NONE
            PlayerStatus.STATUS_BUFFING -> playbackState = PlaybackStateCompat.STATE_BUFFERING

            PlayerStatus.STATUS_PLAYING -> playbackState = PlaybackStateCompat.STATE_PLAYING
            PlayerStatus.STATUS_PAUSE -> playbackState = PlaybackStateCompat.STATE_PAUSED
            PlayerStatus.STATUS_STOP -> playbackState = PlaybackStateCompat.STATE_STOPPED

            PlayerStatus.STATUS_ERROR -> {
                mCallback?.onError("error")
            }
            PlayerStatus.STATUS_COMPLETED -> {
                // With our own list, the player moves on by itself and the callback is not told.
                // Otherwise onCompletion is raised, which in PlaybackManager becomes a full stop.
                if (useOurList()) {
                    player.playNext()
                } else {
                    mCallback?.onCompletion()
                }
            }
            else -> {}
        }
        if (playbackState != -1) {
            mState = playbackState
            mCallback?.onPlaybackStatusChanged(mState)
        }
    }

    override fun getCurrentMusic(): Music {
        return player.getCurrentPlayMusic()
    }

    override fun getState(): Int {
        return mState
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying()
    }

    override fun isConnected(): Boolean {
        return true
    }

    override fun getCurrentStreamPosition(): Int {
        return player.getPosition()
    }

    override fun play(item: MediaSessionCompat.QueueItem?) {
        var mediaId: String
        // With our own list, the queue item is ignored and the id comes from musicList[playIndex].
        // playIndex must be less than the list size.
        if (useOurList()) {
            //使用自己的歌单
            mediaId = musicList!![playIndex]!!.TSID
            player.setPlayList(musicList)

        } else {
            //使用推送的歌曲（只有一首歌的list）
            mediaId = item?. description?.mediaId ?: ""
        }
        // Rejected ids raise onError and return early, so nothing plays and the progress timer is
        // not started.
        if (!(mediaId.startsWith("T") || mediaId.startsWith("D"))) {
            mCallback?.onError("不是DMH Music")
            return
        }
        //判断是不是要播放的歌曲，如果不是则从头开始播放
        var isNeedFromHead = !TextUtils.equals(mediaId, mCurrentMediaId)
        if (isNeedFromHead) {
            mCurrentMediaId = mediaId
        }
        // Resumes only when paused, on the same id, and not already playing. For example, paused
        // on the same track calls player.start(), while a new id restarts from the beginning.
        if (mState == PlaybackStateCompat.STATE_PAUSED && !isNeedFromHead && !isPlaying()) {
            player.start()
        } else {
            //设置并播放歌曲
            getMusicInfoByTSID(mediaId)
        }
        // The timer is restarted on every play, resumes included.
        initGetPlaybackPosition()

    }

    private fun useOurList(): Boolean {
        // Without an index argument, playIndex defaults to 0, so a non-empty list alone selects
        // this mode.
        return musicList != null && musicList.size > 0 && playIndex >= 0
    }

    private fun getMusicInfoByTSID(TSID: String) {
        ShortAudio.isRecordVideoUseMusic = false
        if (useOurList()) {
            // Own-list mode relies on play() having already called setPlayList; otherwise a
            // one-element TSID list is played from index 0.
            player.play(playIndex)
        } else {
            player.setTSIDList(arrayListOf<String>(TSID), 0)
            player.play()
        }
        start()
    }

    override fun pause() {
        player.pause()
    }

    override fun seekTo(position: Int) {
        // Only marks BUFFERING when playing; a seek while paused reports the unchanged mState.
        if (isPlaying()) {
            mState = PlaybackStateCompat.STATE_BUFFERING
        }
        player.seekTo(position)
        mCallback?.onPlaybackStatusChanged(mState)
    }

    override fun setCurrentMediaId(mediaId: String?) {
        mCurrentMediaId = mediaId ?: ""
    }

    override fun getCurrentMediaId(): String {
        return mCurrentMediaId
    }

    override fun setCallback(callback: Playback.Callback?) {
        mCallback = callback
    }

    private fun initGetPlaybackPosition() {
        // Cancels any earlier timer first so only one task polls. The task runs on the Timer
        // thread, with no delay, every 100 ms.
        timer?.let { it.cancel(); timer = null }
        timer = Timer()
        timer!!.schedule(object : TimerTask() {

            override fun run() {
                try {
                    if (mCallback != null) {
                        var duration  = player.duration()
                        var position = player.getPosition()
                        // progress is whatever MathUtils.div_Float returns for position over
                        // duration, so its result for a duration of 0 depends on that helper.
                        var progress = MathUtils.div_Float(position.toFloat(), duration.toFloat(), 2)
                        mCallback!!.onAudioPlayProgress(progress, position, duration)
                        MLog.v("播放时间: progress=${progress}  position=${position}  duration=${duration}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 0, 100)
    }
}
