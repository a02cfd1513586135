/*
 * Shows a play/pause button with a loading spinner and a progress bar for one track, and drives
 * the app's shared audio playback when it is tapped. Track data comes in through one of the
 * setData overloads, and dataInit turns it into musicID and an initial icon. A tap toggles
 * DyPlayer when this track is the one DmhPlayerManager reports as current. Otherwise it loads a
 * Music list into DmhPlayerManager, or hands the search metadata to MediaMetaHelper through
 * Constants.controller. While the view is attached, the controller callback, the DyPlayer listener
 * and EventBus keep the icon, spinner and progress in step.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.media3.common.Player

import com.dy.app.asset.dy_player.DyPlayer
import com.dy.app.asset.dy_player.base.BasePlayer
import com.ralnozo.fans.Constants
import com.ralnozo.fans.GlobalMusicViewManager
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.MusicSearchBean
import com.ralnozo.fans.databinding.ViewMusicPlayBtnBinding
import com.ralnozo.fans.event.MediaControllerEvent
import com.ralnozo.fans.utils.MathUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.audio.media.utils.MediaMetaHelper
import com.ralnozo.music.model.Music
import com.ralnozo.music.player.DmhPlayerManager
import com.umeng.commonsdk.statistics.common.MLog

import io.rong.eventbus.EventBus

class MusicPlayButton : LinearLayout {
    /**
     * dataInit checks music first, so once a Music has been set its TSID is used as musicID even
     * if a search bean is set later.
     */
    private var music: Music? = null
    private var musicSearchBean: MusicSearchBean? = null
    /**
     * checkPlayStatus shows image_Pause only while this track is current and DyPlayer is playing;
     * in every other case it shows image_Playing.
     */
    private var image_Playing = R.drawable.icon_music_playing
    private var image_Pause = R.drawable.ic_icon_music_pause_2

    private var datas: List<Music>? = null
    /**
     * This is the index into datas of this button's track, and it stays -1 until a list is given.
     */
    private var position = -1

    private lateinit var binding: ViewMusicPlayBtnBinding

    /**
     * An empty musicID never counts as the current track, because every status check requires it
     * to be non-empty.
     */
    private var musicID = ""

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Passing attachToRoot as true adds the inflated layout as children of this LinearLayout.
        binding = ViewMusicPlayBtnBinding.inflate(LayoutInflater.from(context), this, true)
        showLoading(false)
        binding.layoutBtn.setOnClickListener { onClickPlay() }
    }

    fun onClickPlay() {
        // Only the current track toggles in place, so tapping a second button for the same track
        // pauses or resumes playback instead of restarting it.
        if (!TextUtils.isEmpty(musicID) && musicID == getNowPlayMusicID()) {
            if (DyPlayer.getAudioPlayer(context).isPlaying)
                DyPlayer.getAudioPlayer(context).pause()
            else
                DyPlayer.getAudioPlayer(context).play()
        } else if (music != null && datas != null) {
            // This replaces the player's whole list and then starts at position; for example,
            // datas of 3 items with position 2 starts the third item.
            DmhPlayerManager.getPlayer(context).setPlayList(datas)
            DmhPlayerManager.getPlayer(context).play(position)
            // The global music view is shown only on this list path.
            GlobalMusicViewManager.instance.show()
        } else if (musicSearchBean != null) {
            val controller = Constants.controller
            MediaMetaHelper.decidePlayStatus(controller,
                    MediaMetaHelper.getMediaPlayData(musicSearchBean!!.song_id,musicSearchBean!!.file_link,
                    musicSearchBean!!.song_title,musicSearchBean!!.desc,musicSearchBean!!.pic_big))
        } else {

            ToastUtil.showToast("未设置数据")
        }

    }

    private fun initCallBack() {
        val controller = Constants.controller
        // The ?. skips registration while Constants.controller is null, and onEvent calls this
        // again on each MediaControllerEvent.
        controller?.registerCallback(callBack)
        DyPlayer.getAudioPlayer(context).addListener(dyListener)
    }

    //只设置一个资源时
    fun setData(data: Music?) {
        // A null argument is ignored, so any earlier data stays in place.
        if (data == null) return
        setData(arrayListOf(data))
    }

    //一次设置多个资源时
    fun setData(musics: List<Music>?, position: Int = 0) {
        this.datas = musics
        this.position = position
        // The caller must pass a non-null list and an in-range position, otherwise this line
        // throws.
        this.music = musics!![position]
        dataInit()
    }

    fun setData(data: MusicSearchBean?) {
        musicSearchBean = data
        dataInit()
    }

    private fun dataInit() {
        // For example, a Music with TSID "a" gives "a", and a null music with a null bean gives
        // "".
        musicID = if (music != null) music!!.TSID else (musicSearchBean?.song_id ?: "")
        if (!TextUtils.isEmpty(musicID)
            && musicID == getNowPlayMusicID()
        ) {
            val state = Constants.controller.playbackState.state
            checkPlayStatus()
        } else {
            // A track that is not current always starts with the play icon.
            binding.playerStatus.setImageResource(image_Playing)
        }
    }


    @Deprecated("")
    private val callBack: MediaControllerCompat.Callback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            MLog.v("onPlaybackStateChanged:  state=" + state!!.state)
            if (!TextUtils.isEmpty(musicID)
                && musicID == getNowPlayMusicID()
            ) {
                // The spinner shows only while the current track is in STATE_BUFFERING.
                showLoading(state.state == PlaybackStateCompat.STATE_BUFFERING)
                checkPlayStatus()
            } else {
                // When another track is current, the spinner is hidden and this button resets to
                // the play icon.
                showLoading(false)
                binding.playerStatus.setImageResource(image_Playing)
            }
        }

        override fun onExtrasChanged(extras: Bundle?) {
            super.onExtrasChanged(extras)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach limits onEvent delivery to the time the
        // view is on screen.
        EventBus.getDefault().register(this)
        initCallBack()
    }

    /**
     * EventBus calls this for each MediaControllerEvent posted while the view is attached.
     */
    fun onEvent(event: MediaControllerEvent) {
        initCallBack()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val controller = Constants.controller
        controller?.unregisterCallback(callBack)
        DyPlayer.getAudioPlayer(context).removeListener(dyListener)
        EventBus.getDefault().unregister(this)
    }

    private fun getNowPlayMusicID(): String {
        // This returns "" when no music is current.
        return DmhPlayerManager.getPlayer(context).currentPlayMusic?.TSID ?: ""
    }

    private fun showLoading(show: Boolean) {
        // Loading and starting the rotate animation begins the spin, and when show is false it is
        // cleared straight away and the view is set to GONE.
        binding.ivLoading.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.rotate
            )
        )
        if (!show) {
            binding.ivLoading.clearAnimation()
        }
        binding.ivLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun checkPlayStatus() {
        if (!TextUtils.isEmpty(musicID)
            && musicID == getNowPlayMusicID()
        ) {
            if (DyPlayer.getAudioPlayer(context).isPlaying)
                binding.playerStatus.setImageResource(image_Pause)
            else
                binding.playerStatus.setImageResource(image_Playing)
        } else {
            binding.playerStatus.setImageResource(image_Playing)
        }
    }

    /**
     * This listener follows DyPlayer directly, whereas callBack follows the media session
     * controller.
     */
    private val dyListener = object : BasePlayer.SimplePlayerListener() {

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
        }

        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            // Any batch of player events recomputes the icon from DyPlayer's isPlaying.
            checkPlayStatus()

        }

        override fun onProgressChange(currentPosition: Long, duration: Long) {
            super.onProgressChange(currentPosition, duration)
            if (!TextUtils.isEmpty(musicID) && musicID == getNowPlayMusicID()) {
                // The progress bar gets currentPosition divided by duration through
                // MathUtils.div_Float, and only while this track is current.
                binding.playProgress.progress = MathUtils.div_Float(currentPosition.toFloat(),duration.toFloat(),2)
            } else {
                // Any other current track resets this button's bar to empty.
                binding.playProgress.progress = 0f
            }
        }

    }
}
