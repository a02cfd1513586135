package com.dy.app.asset.dy_player

import android.annotation.SuppressLint
import android.content.Context
import com.dy.app.asset.dy_player.players.DyAudioPlayer
import com.dy.app.asset.dy_player.players.DyVideoPlayer

/**
 * 播放器管理类，简化 Exo Player Api
 *
 */
object DyPlayer {
    @SuppressLint("StaticFieldLeak")
    private var ctx: Context? = null

    @JvmStatic
    private fun init(ctx: Context) {
        // Keeping the application context means the singleton never holds on to an Activity passed
        // in by a caller.
        this.ctx = ctx.applicationContext
    }

    private var audioPlayer: DyAudioPlayer? = null

    /**
     * 获取音频播放器
     */
    @JvmStatic
    fun getAudioPlayer(context: Context): DyAudioPlayer {
        // Only the first caller's context is kept; later contexts passed here are ignored.
        checkInit(context)
        if (audioPlayer == null) {
            // Created lazily once and then shared by every caller for the life of the process.
            audioPlayer = DyAudioPlayer(this.ctx!!)
        }
        return audioPlayer!!
    }

    private var videoPlayer: DyVideoPlayer? = null

    /**
     * 获取视频播放器
     */
    @JvmStatic
    fun getVideoPlayer(context: Context): DyVideoPlayer {
        checkInit(context)
        if (videoPlayer == null) {
            videoPlayer = DyVideoPlayer(this.ctx!!)
        }
        return videoPlayer!!
    }

    private fun checkInit(ctx: Context) {
        if (this.ctx == null) init(ctx)
    }

}
