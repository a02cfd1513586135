/*
 * Binds Music rows for a picker that previews one track at a time; SelectMusicDialog.playMusicID
 * marks that track. Tapping a row either stops the current preview, or stops the earlier one and
 * queues a message whose handler calls ShortMusicPlay.play. The play listener then shows the play
 * icon and enables the use button. The adapter keeps the views of the active row in fields, so a
 * tap on another row can reset them. Pressing use after a successful preview downloads the file,
 * passes the path to SelectMusicDialog.call and posts EventDisMusicDialog on the event bus.
 */
package com.ralnozo.fans.dialog.dmh

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Handler.Callback
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.able.SimpleOnDownloadListener
import com.ralnozo.fans.adapter.MyBaseAdapter
import com.ralnozo.fans.model.EventDisMusicDialog
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.tools.shortaudio.ShortMusicPlay
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.DownloadUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.ViewHolder
import com.ralnozo.music.model.Music
import io.rong.eventbus.EventBus
import java.io.File
import java.util.HashMap

class MusicItemMainAdapter(context: Context) : MyBaseAdapter<Music?>(context) {
    /**
     * Last message posted for each list position; read only to decide whether queued play messages
     * are removed before a new one is posted.
     */
    private val msgMap by lazy { HashMap<Int, Message>() }
    /**
     * This field and the next four hold the views of the row last marked as playing. Bind and tap
     * update them, and a tap on another row reads them to reset that row's offset, background and
     * icons.
     */
    private var removePs: LinearLayout? = null
    private var useMusics: TextView? = null
    private var loadingS: ImageView? = null
    private var playS: ImageView? = null
    private var musicPans: View? = null
    /**
     * Time of the last accepted row tap; taps within 700 ms of it are dropped.
     */
    private var clickTime: Long = 0L
    /**
     * Set to true only by onPlaySuccess, so the download starts only after the preview has played.
     */
    private var downloadMusic = false

    private val animation by lazy { AnimationUtils.loadAnimation(ctx, R.anim.rotate) }

    override fun initView(mbean: Music?, position: Int, convertView: View, parent: ViewGroup) {
        // Reads beans[position] instead of mbean; a null entry leaves the recycled row showing its
        // old content.
        val musicBean = beans[position] ?: return
        val relativeP = ViewHolder.getView(convertView, R.id.music_p) as RelativeLayout
        val removeP = ViewHolder.getView(convertView, R.id.remove_p) as LinearLayout
        val playS = ViewHolder.getView(convertView, R.id.play_icon) as ImageView
        val topicPic = ViewHolder.getView(convertView, R.id.topicPic) as SimpleDraweeView
        val musicName = ViewHolder.getView(convertView, R.id.music_name) as TextView
        val musicAuthor = ViewHolder.getView(convertView, R.id.music_author) as TextView
        val useMusic = ViewHolder.getView(convertView, R.id.use_music) as TextView
        val musicPan = ViewHolder.getView(convertView, R.id.music_pan) as View
        val loading = ViewHolder.getView(convertView, R.id.loading) as ImageView
        musicBean.type = 4
        musicName.text = musicBean.title
        if (musicBean.artist != null && musicBean.artist.isNotEmpty()) {
            musicAuthor.text = musicBean.artist[0].name
        }
        // Appends a width suffix to the picture URL, computed by DisplayUtil.dip2px for 50dp.
        ImageLoader.loadImage_NoWidth_Heigth(context, topicPic, "${musicBean.pic}@w_${DisplayUtil.dip2px(ctx, 50F)}")
        // Recycled rows get their state back from playMusicID. A duration of 0 snaps the offset
        // without animating. The row's views are recorded again because the fields may point to a
        // view that now shows another item.
        if (musicBean.TSID == SelectMusicDialog.playMusicID) {
            useMusic.visibility = View.VISIBLE
            playS.setImageResource(R.mipmap.music_play)
            animateShift(removeP, 0L)
            musicPan.setBackgroundResource(R.drawable.shap_black_r)
            this.musicPans = musicPan
            this.removePs = removeP
            this.useMusics = useMusic
            this.loadingS = loading
            this.playS = playS
        } else {
            animateReset(removeP, 0L)
            musicPan.background = null
            useMusic.visibility = View.GONE
            playS.setImageResource(R.mipmap.music_stop)
        }
        // The spinner is hidden on every bind, even for the playing row.
        loading.visibility = View.GONE
        useMusic.setOnClickListener {
            if (downloadMusic) {
                downloadMusic(musicBean)
            } else {
                ToastUtil.showToast("加载中,请稍后")
            }
        }
        relativeP.setOnClickListener {
            // For example, taps at 1000 ms and 1500 ms drop the second one, while a tap at 1800 ms
            // is accepted because 1800 - 1000 = 800 > 700.
            val nowTime = System.currentTimeMillis()
            if (nowTime - clickTime > 700) {
                clickTime = nowTime
            } else {
                return@setOnClickListener
            }
            // Tapping the playing row stops it. The background is cleared after 600 ms, so it
            // stays until the 600 ms slide back ends.
            if (musicBean.TSID == SelectMusicDialog.playMusicID) {
                SelectMusicDialog.playMusicID = ""
                animateReset(removeP)
                useMusic.visibility = View.GONE
                playS.setImageResource(R.mipmap.music_stop)
                ShortMusicPlay.release(ctx)
                relativeP.postDelayed({
                    musicPan.background = null
                }, 600L)
                setViewVisible(loading, View.GONE)
            } else {
                // The recorded views of another playing track are reset and the player is released
                // before this track starts.
                if (!TextUtils.isEmpty(SelectMusicDialog.playMusicID)) {
                    // Slide the previously playing item back into place
                    if (removePs != null) {
                        val animX = ObjectAnimator.ofFloat(removePs, "translationX", 0f)
                        val animY = ObjectAnimator.ofFloat(removePs, "translationY", 0f)
                        val animSetXY = AnimatorSet()
                        animSetXY.playTogether(animX, animY)
                        animSetXY.duration = 600
                        animSetXY.start()
                    }
                    useMusics?.visibility = View.GONE
                    musicPans?.background = null
                    this.playS?.visibility = View.VISIBLE
                    this.playS?.setImageResource(R.mipmap.music_stop)
                    setViewVisible(loadingS, View.GONE)
                    ShortMusicPlay.release(ctx)
                }
                // The use button stays disabled until the new preview reports success.
                downloadMusic = false
                playS.visibility = View.GONE
                useMusic.visibility = View.VISIBLE
                loading.visibility = View.VISIBLE
                loading.startAnimation(animation)
                musicPan.setBackgroundResource(R.drawable.shap_black_r)
                animateShift(removeP)
                val listener = object : ShortMusicPlay.OnMusicPlayStatus {
                    override fun onPlaySuccess() {
                        downloadMusic = true
                        loading.clearAnimation()
                        loading.visibility = View.GONE
                        playS.visibility = View.VISIBLE
                        playS.setImageResource(R.mipmap.music_play)
                    }

                    override fun onPlayFail() {
                        downloadMusic = false
                        loading.visibility = View.GONE
                        playS.visibility = View.VISIBLE
                        playS.setImageResource(R.mipmap.music_stop)
                    }

                }
                // Messages built this way have what = 0, so removeMessages(0) drops every play
                // request still queued on the handler, not only the one for this position.
                val msgw = msgMap[position]
                if (msgw != null) {
                    handle.removeMessages(0)
                }
                val b = MSGBean()
                b.bean = musicBean
                b.listener = listener
                val msg = Message().apply { obj = b }
                // Playback starts from the handler callback, not directly inside the click.
                handle.sendMessage(msg)
                msgMap[position] = msg
                SelectMusicDialog.playMusicID = musicBean.TSID
                this.musicPans = musicPan
                this.removePs = removeP
                this.useMusics = useMusic
                this.loadingS = loading
                this.playS = playS
            }
        }
    }

    /**
     * Runs ShortMusicPlay.play for each queued MSGBean; returning false also passes the message on
     * to Handler.handleMessage.
     */
    private val handle = Handler(Callback { msg ->
        val s = msg.obj
        if (s is MSGBean) ShortMusicPlay.play(ctx, s.bean, null, s.listener)
        false
    })

    /**
     * Carries the track and its status listener through Message.obj.
     */
    private class MSGBean {
        var bean: Music? = null
        var listener: ShortMusicPlay.OnMusicPlayStatus? = null
    }

    /**
     * Clears the animation first, so a running rotation stops; a null view, such as an unset
     * field, is ignored.
     */
    private fun setViewVisible(loading: ImageView?, visible: Int) {
        loading?.clearAnimation()
        loading?.visibility = visible
    }

    override fun getResource(): Int {
        return R.layout.item_music_select_layout
    }

    private fun downloadMusic(musicBean: Music) {
        // The cast needs the adapter's context to be an Activity, or it throws ClassCastException.
        val activity = this.ctx as Activity
        DownloadUtils.downloadMedia(activity, musicBean.musicPath, true, object : SimpleOnDownloadListener() {
            override fun onSuccess(path: String, file: File) {
                // If call is null, only the event is posted.
                SelectMusicDialog.call?.onMusicDowloadCall(path, musicBean)
                EventBus.getDefault().post(EventDisMusicDialog())
            }

            override fun onFailure(errMsg: String?, errNo: String) {
                ToastUtil.showToast("下载音乐出错")
            }
        })
    }

    /**
     * Moves the view 30 px to the right, since translationX is in pixels, and resets Y to 0. The
     * default duration is 600 ms; bind passes 0 to jump straight there.
     */
    private fun animateShift(view: View, duration: Long = 600L) {
        val animX = ObjectAnimator.ofFloat(view, "translationX", 30f)
        val animY = ObjectAnimator.ofFloat(view, "translationY", 0f)
        val animSetXY = AnimatorSet()
        animSetXY.playTogether(animX, animY)
        animSetXY.duration = duration
        animSetXY.start()
    }

    /**
     * Returns the view to no offset, with the same timing rules as animateShift.
     */
    private fun animateReset(view: View, duration: Long = 600L) {
        val animX = ObjectAnimator.ofFloat(view, "translationX", 0f)
        val animY = ObjectAnimator.ofFloat(view, "translationY", 0f)
        val animSetXY = AnimatorSet()
        animSetXY.playTogether(animX, animY)
        animSetXY.duration = duration
        animSetXY.start()
    }
}
