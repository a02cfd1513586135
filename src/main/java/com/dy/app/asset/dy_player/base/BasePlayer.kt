package com.dy.app.asset.dy_player.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import com.dy.app.asset.dy_player.bean.MediaData
import java.io.File
import java.util.ArrayList
import java.util.HashSet

@Suppress("unused", "MemberVisibilityCanBePrivate")
@UnstableApi
abstract class BasePlayer(ctx: Context) {
    private val TAG = "DyPlayer.BasePlayer:"
    private var ctx: Context? = null
    private lateinit var player: ExoPlayer
    private val playList = ArrayList<MediaData>()
    private val listeners = HashSet<PlayerListener>()

    /**
     * Runs on the main looper, so listener callbacks for progress arrive on the UI thread.
     */
    private val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (player.isPlaying) {
                val _postion = player.currentPosition
                val _duration = getDuration()
                try {
                    for (listener in listeners) {
                        listener.onProgressChange(_postion, _duration)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reschedules itself every 100 ms only while playing, so the loop ends on its own
                // once playback pauses or stops.
                sendEmptyMessageDelayed(1, 100L)
            }
        }
    }

    private val ogListener: Player.Listener = object : Player.Listener {

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
            // An automatic move to the next item means the previous one finished, so that is
            // reported as completion. Seeks and skips use other reasons and are not reported.
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                for (listener in listeners) {
                    listener.onPlayCompleted()
                }
            }
        }

        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            events.contains(Player.EVENT_AUDIO_SESSION_ID)
            for (listener in listeners) {
                listener.onEvents(player, events)
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            for (listener in listeners) {
                listener.onPlaybackStateChanged(state)
            }
            // The state change can start or stop playback, so the progress loop is resynced here.
            updateProgressState()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            updateProgressState()
        }
    }

    init {
        this.ctx = ctx
        player = getPlayerBuilder().build()
        player.addListener(ogListener)
        // With repeat-all the list wraps around, so hasNext and hasPrevious stay true at the ends
        // of a non-empty list.
        player.repeatMode = Player.REPEAT_MODE_ALL
    }

    val isPlaying get() = player.isPlaying
    val hasNext get() = player.hasNextMediaItem()
    val hasPrevious get() = player.hasPreviousMediaItem()
    val currentPosition: Long get() = player.currentPosition
    var isRandomPlay: Boolean
        get() = player.shuffleModeEnabled
        set(bool) {
            player.shuffleModeEnabled = bool
        }

    interface PlayerListener {
        fun onPlayCompleted()
        fun onPlaybackStateChanged(state: Int)
        fun onEvents(player: Player, events: Player.Events)

        /**
         * 播放进度改变
         *
         * @param currentPosition   当前播放进度
         * @param duration   进度总长度
         */
        fun onProgressChange(currentPosition: Long, duration: Long)
    }

    private fun getPlayerBuilder(): ExoPlayer.Builder {
        return ExoPlayer.Builder(ctx!!).apply { setMediaSourceFactory(getCacheMediaSourceFactory()) }
    }

    private fun getCacheMediaSourceFactory(): MediaSource.Factory {
        val cacheDir = File(ctx!!.cacheDir, "media")
        val databaseProvider = StandaloneDatabaseProvider(ctx!!)
        // 1024 * 1024 * 100 = 104,857,600 bytes. Least recently used entries are evicted past this
        // size.
        val cacheDownloadSize: Long = 1024 * 1024 * 100 //缓存大小：100MB
        val cacheEvictor: CacheEvictor = LeastRecentlyUsedCacheEvictor(cacheDownloadSize)
        val simpleCache = obtainCache(cacheDir, cacheEvictor, databaseProvider)
        val dataSourceFactory =
            CacheDataSource.Factory()
                .setCache(simpleCache)
                 .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        return DefaultMediaSourceFactory(ctx!!).setDataSourceFactory(dataSourceFactory)
    }

    companion object {
        private var sharedCache: SimpleCache? = null

        @Synchronized
        private fun obtainCache(dir: File, evictor: CacheEvictor, provider: StandaloneDatabaseProvider): SimpleCache {
            return sharedCache ?: SimpleCache(dir, evictor, provider).also { sharedCache = it }
        }
    }

    /**
     * 播放列表设置
     *
     * @param audios
     */
    fun setPlayList(audios: List<MediaData>?) {
        playList.clear()
        // Items from a previous list are dropped before the new list is added, so nothing is
        // appended to an old queue.
        player.clearMediaItems() //设置列表的时候，进行播放列表清空处理
        if (audios != null && audios.isNotEmpty()) {
            playList.addAll(audios)
        }
        // Items are added as progressive sources built from a plain HTTP factory, so they do not
        // use the cached factory set on the builder.
        for (audio in playList) {
            val mediaItem = MediaItem.fromUri(audio.url)
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
            // Lets seeking work by estimating positions in files without a seek index, assuming a
            // constant bitrate.
            val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem)
            player.addMediaSource(mediaSource)
        }
    }

    /**
     * 定位播放进度到指定时间点
     *
     * @param positionMs 指定进度
     */
    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    /**
     * 播放上一首
     */
    fun previous() {
        player.seekToPreviousMediaItem()
    }

    /**
     * 播放下一首
     */
    fun next() {
        player.seekToNextMediaItem()
    }

    /**
     * 播放器状态监听添加
     *
     * @param listener
     */
    fun addListener(listener: PlayerListener) {
        this.listeners.add(listener)
    }

    /**
     * 移除播放器状态监听
     *
     * @param listener
     */
    fun removeListener(listener: PlayerListener) {
        this.listeners.remove(listener)
    }

    /**
     * 播放控制：暂停
     */
    fun pause() {
        player.pause()
    }

    /**
     * 播放控制：停止
     */
    fun stop() {
        player.stop()
    }

    /**
     * 重置播放器
     */
    fun reset() {
        playList.clear()
        player.clearMediaItems()
        stop()
    }

    fun release() {
        player.release();
    }

    /**
     * 播放控制：开始播放
     */
    fun play() {
        // Without items, prepare would have nothing to load, so the call logs an error and does
        // nothing.
        if (playList.isEmpty()) {
            Log.e(TAG, "播放失败，播放列表为空，播放前需要设置 setPlayList() ")
            return
        }
        player.prepare()
        player.play()
    }

    /**
     * Returns the audio session ID of the player.
     */
    val audioSessionId: Int
        get() {
            return player.audioSessionId
        }

    /**
     * Prefers the duration stored in MediaData when its url matches the current item and is
     * greater than 0. If several entries match, the last one wins. Otherwise the player's own
     * value is returned, which may be unset before the item is prepared.
     */
    fun getDuration(): Long {
        var duration = player.duration
        val mediaItem = player.currentMediaItem
        var url = ""
        if (mediaItem != null) {
            if (mediaItem.localConfiguration != null) {
                if (mediaItem.localConfiguration!!.uri != null) {
                    url = mediaItem.localConfiguration!!.uri.toString()
                }
            }
        }
        // Without a uri there is nothing to match against the play list.
        if (TextUtils.isEmpty(url)) return duration
        for (bean in playList) {
            if (bean.url == url) {
                val _dura = bean.duration
                if (_dura > 0) duration = _dura
            }
        }
        return duration
    }


    private fun updateProgressState() {
        if (player.isPlaying) {
            // Clearing first keeps a single tick chain. Without it, repeated state changes would
            // start parallel 100 ms loops.
            progressHandler.removeCallbacksAndMessages(null)
            progressHandler.sendEmptyMessage(1)
        } else {
            progressHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * An adapter with empty methods so callers only override the callbacks they need.
     */
    open class SimplePlayerListener : PlayerListener {
        override fun onEvents(player: Player, events: Player.Events) {}
        override fun onPlayCompleted() {}
        override fun onPlaybackStateChanged(state: Int) {}
        override fun onProgressChange(currentPosition: Long, duration: Long) {}
    }
}
