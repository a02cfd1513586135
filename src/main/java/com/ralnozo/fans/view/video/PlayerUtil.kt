/*
 * Opens a video in fullscreen through JCVideoPlayer.startFullscreen. One entry builds a
 * VaeVideoPlayView that loops and carries a Music for play logging and an article for the
 * long-press menu; the other builds a plain VideoPlayerStandard.
 */
package com.ralnozo.fans.view.video

import android.content.Context

import com.jiecao.playerui.JCVideoPlayer
import com.ralnozo.fans.bean.ArticleDetailBean
import com.ralnozo.music.model.Music

/**
 * 播放视频的工具类
 */
object PlayerUtil {

    fun startFullscreen(ctx: Context, videoUrl: String?, articleDetailBean: ArticleDetailBean?,videoCover:String?,mus: Music?,_needLongClick:Boolean) {
        val videoPlayerStandard = VaeVideoPlayView(ctx)
        // The player is fully configured before it is handed to JCVideoPlayer.startFullscreen,
        // which receives the finished view.
        videoPlayerStandard.music = mus
        videoPlayerStandard.loop = true
        videoPlayerStandard.needLongClick = _needLongClick
        videoPlayerStandard.setUp(videoUrl,videoCover, 2, articleDetailBean)
        JCVideoPlayer.startFullscreen(ctx, videoPlayerStandard)
    }

    fun startVideoPlay(ctx:Context,videoUrl:String?,videoCover: String?) {
        var videoPlayView = VideoPlayerStandard(ctx)
        videoPlayView.setUp(videoUrl, videoCover, 2)
        JCVideoPlayer.startFullscreen(ctx, videoPlayView)
    }

}
