/*
 * A bottom toolbar for composing a post. It inflates a layout that holds a horizontal RecyclerView
 * backed by PostBottomAdapter, image and text buttons, a music row and a vote panel. Callers pick
 * a ViewType through setViewType, which adds the matching adapter entries and reveals the extra
 * panels. The chosen music, vote duration index and "more" vote flag are stored here, while topic,
 * location, can-review and only-me values are read back from the adapter. playbackStateChanged
 * matches the media session's current track against the chosen song to update the play icon and
 * the spinner.
 */
package com.ralnozo.fans.ui.conmunication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.MusicSearchBean
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.db.modelhelper.UserModelHelper
import com.ralnozo.fans.extensions.drawableLeft
import com.ralnozo.fans.model.UserModel
import com.ralnozo.fans.ui.conmunication.adapter.PostBottomAdapter
import com.ralnozo.fans.utils.RxJavaUtil
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.fans.view.audio.media.utils.MediaMetaHelper

import java.util.ArrayList

import kotlinx.android.synthetic.main.layout_post_bottom_view.view.*

class PostBottomView @JvmOverloads constructor(val ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(ctx, attrs, defStyleAttr), View.OnClickListener {

    // setViewType uses this to decide which entries and panels appear. Every type except AddReview
    // passes its own code string to addTopicView.
    enum class ViewType {
        NormalTopic,  //普通话题(留言)
        VideoTopic,  //视频话题
        LongTopic,  //长文帖
        VoiceTopic,  //声音话题
        VoteTopic,  //投票
        TextTopic,  //文字话题
        AddReview,  //追加点评
        Music       //音乐房
    }

    enum class InputType {
        AddPic// 添加图片
        , AddText// 添加文字
        , AddWho// 添加@
    }

    // setOnTabDataListener hands this straight to the adapter, and this view never calls it
    // itself.
    interface OnTabDataListener {
        fun OnAT(userInfoBeans: ArrayList<UserInfoBean>?)
    }

    interface onBottomInputSelect {
        fun onBottomInput(type: InputType)
    }
    // Receives AddPic or AddText from onClick. While it is null, taps on those two buttons have no
    // effect.
    var inputTypeListener: onBottomInputSelect? = null
    private val rv_hor_recycle: RecyclerView
    private val adapter: PostBottomAdapter by lazy { PostBottomAdapter(ctx) }
    // Null means no song is chosen, and tapping the music row then opens the search screen instead
    // of starting playback.
    private var musicSelect: MusicSearchBean? = null
    // Index 0, 1 and 2 mean one day, one week and one month in getVoteText and showVoteTime.
    // getVoteTime reports this value plus one.
    private var timeIndex: Int = 0


    // This resolves on the first isVIP call. If no model is stored, it shows a toast and finishes
    // ctx as an Activity, so ctx must be an Activity or the cast throws. It then yields null,
    // which makes isVIP false.
    private val userModel: UserModel? by lazy {
        val model = UserModelHelper.getInstence().selectModel()
        if (model == null) {
            ToastUtil.showToast("未获取到用户数据")
            (ctx as Activity).finish()
        }
        model as UserModel?
    }

    init {
        orientation = LinearLayout.VERTICAL
        isClickable = true
        isFocusableInTouchMode = true
        // The layout is attached to this view, so the synthetic properties such as iv_pb_image and
        // findViewById only work after this call.
        LayoutInflater.from(ctx).inflate(R.layout.layout_post_bottom_view, this, true)
        rv_hor_recycle = findViewById(R.id.rv_hor_recycle)

        iv_pb_image.setOnClickListener(this)
        iv_pb_text.setOnClickListener(this)
        layout_music.setOnClickListener(this)
        tv_toupiao_time.setOnClickListener(this)
        tv_toupiao_more.setOnClickListener(this)

        rv_hor_recycle.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        rv_hor_recycle.adapter = adapter

        // The optional controls start hidden. Only the LongTopic and VoteTopic branches of
        // setViewType reveal some of them.
        iv_pb_image.visibility = View.GONE
        iv_pb_text.visibility = View.GONE
        layout_music.visibility = View.GONE
        layout_pb_toupiao.visibility = View.GONE

        // This puts the music row in its empty state before any song is chosen.
        setSelectMusic(null)

        listener()
    }

    private fun isVIP(): Boolean {
        // A missing user model counts as not VIP.
        return userModel?.userVipStauts ?: false
    }

    private fun getVoteText(): String {
        // Any index outside 0..2 falls back to one day. For example, index 5 shows "一天".
        var text = "一天"
        text = if (timeIndex == 0) {
            "一天"
        } else if (timeIndex == 1) {
            "一周"
        } else if (timeIndex == 2) {
            "一个月"
        } else "一天"
        return text
    }

    private fun listener() {
        // The close button stops the shared controller's playback before clearing the selection,
        // so the song does not keep playing after it is removed.
        RxJavaUtil.click(iv_music_close) {
            Constants.controller?.transportControls?.stop()
            setSelectMusic(null)
        }

        RxJavaUtil.click(layout_music) {
            // With a song chosen, this shows the spinner and builds play data from the song's id,
            // link, title, description and picture. decidePlayStatus acts on Constants.controller,
            // and playbackStateChanged or setSelectMusic hides the spinner again.
            if (musicSelect != null) {
                music_loading.visibility = View.VISIBLE
                MediaMetaHelper.decidePlayStatus(Constants.controller, MediaMetaHelper.getMediaPlayData(musicSelect!!.song_id, musicSelect!!.file_link, musicSelect!!.song_title, musicSelect!!.desc, musicSelect!!.pic_big))
            } else {
                ctx.startActivity(Intent(ctx, SearchActivity::class.java).putExtra("search_type", SearchActivity.SearchType.MUSIC))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            iv_pb_image -> {
                inputTypeListener?.onBottomInput(InputType.AddPic)
            }
            iv_pb_text -> {
                inputTypeListener?.onBottomInput(InputType.AddText)
            }
            tv_toupiao_time -> {
                showVoteTime()
            }
            tv_toupiao_more -> {
                // This flips the flag, and setToupiaoMore applies the matching icon and colour.
                isToupiaoMore = !isToupiaoMore
                setToupiaoMore(isToupiaoMore)
            }

        }
    }

    /**
     * 支持@添加或移除
     * @param show 是否显示此控件
     */
    fun showAtView(show: Boolean) {
        // Passes 2 to addATView, while setViewType calls addATView with no argument.
        if (show)
            adapter.addATView(2)
        else
            adapter.removeATView()
    }

    /**
     * 添加或移除位置
     * @param show 是否显示此控件
     */

    fun showLocationView(show: Boolean) {
        if (show)
            // Passes 0 to addLocationView, while setViewType calls it with no argument.
            adapter.addLocationView(0)
        else
            adapter.removeLocationView()
    }

    /**
     * 此方法添加相对应的底部栏控件
     * @param type 显示控件的类型
     */
    fun setViewType(type: ViewType) {
        // Nothing is removed before entries are added, so each call adds on top of whatever the
        // adapter already holds.
        when (type) {
            PostBottomView.ViewType.NormalTopic -> {
                adapter.addLocationView()
                adapter.addTopicView("1")
                adapter.addATView()
                // Only VIP users get the can-review and only-me entries. Evaluating isVIP may
                // finish the Activity when no user is stored.
                if (isVIP()) {
                    adapter.addCanReviewView()
                    adapter.addOnlyMeView()
                }
            }
            PostBottomView.ViewType.VideoTopic -> {
                adapter.addLocationView()
                adapter.addTopicView("5")
                adapter.addATView()
                if (isVIP()) {
                    adapter.addCanReviewView()
                    adapter.addOnlyMeView()
                }
            }
            PostBottomView.ViewType.LongTopic -> {
                adapter.addLocationView()
                adapter.addTopicView("2")
                adapter.addATView()
                if (isVIP()) {
                    adapter.addCanReviewView()
                    adapter.addOnlyMeView()
                }
                // Only LongTopic shows the image, text and music controls.
                iv_pb_image.visibility = View.VISIBLE  //长文贴 图片+文字
                iv_pb_text.visibility = View.VISIBLE
                layout_music.visibility = View.VISIBLE
            }
            PostBottomView.ViewType.VoiceTopic -> {
                adapter.addLocationView()
                adapter.addTopicView("4")
                adapter.addATView()
                if (isVIP()) {
                    adapter.addCanReviewView()
                    adapter.addOnlyMeView()
                }
            }
            PostBottomView.ViewType.VoteTopic -> {
                adapter.addLocationView()
                adapter.addTopicView("3")
                adapter.addATView()
                if (isVIP()) {
                    adapter.addCanReviewView()
                    adapter.addOnlyMeView()
                }

                // The vote panel shows the current duration, which is one day until setVoteTime or
                // the dialog changes timeIndex.
                layout_pb_toupiao.visibility = View.VISIBLE
                tv_toupiao_time.text = "投票有效期：" + getVoteText()
            }
            PostBottomView.ViewType.TextTopic -> {
                adapter.addLocationView()
                adapter.addTopicView("7")
                adapter.addATView()
                if (isVIP()) {
                    adapter.addCanReviewView()
                    adapter.addOnlyMeView()
                }
            }
            // A follow-up review gets only location and @, with no topic entry and no VIP entries.
            PostBottomView.ViewType.AddReview -> {
                adapter.addLocationView()
                adapter.addATView()
            }
            PostBottomView.ViewType.Music -> {
                adapter.addLocationView()
                adapter.addTopicView("8")
                adapter.addATView()
                if (isVIP()) {
                    adapter.addCanReviewView()
                    adapter.addOnlyMeView()
                }
            }
        }
    }

    fun setTopic(topic: TopicBean?) {
        adapter.setTopic(topic)
    }

    fun setCanReview(canReview: Boolean) {
        adapter.setCanReview(canReview)
    }

    fun setOnlyMe(onlyMe: Boolean) {
        adapter.setOnlyMe(onlyMe)
    }

    // Toggled by tv_toupiao_more and set by setToupiaoMore. isCanToupiaoMore reads it.
    private var isToupiaoMore = false

    fun setOnTabDataListener(onTabDataListener: OnTabDataListener) {
        adapter.setOnTabDataListener(onTabDataListener)
    }

    fun setSelectMusic(music: MusicSearchBean?) {
        this.musicSelect = music
        // Every selection change hides the spinner, so a load shown for an earlier song does not
        // stay visible.
        music_loading.visibility = View.GONE
        if (music == null) {
            tv_music_title.visibility = View.GONE
            iv_music_close.visibility = View.GONE
            // The empty state uses a grey title and the music icon. A chosen song gets a blue
            // title, the close button and the play icon.
            tv_music_title.setTextColor(ContextCompat.getColor(ctx, R.color.text_grey_1))
            iv_music_left.setImageResource(R.mipmap.icon_pb_music)
        } else {
            tv_music_title.visibility = View.VISIBLE
            iv_music_close.visibility = View.VISIBLE
            tv_music_title.text = music?.song_title
            tv_music_title.setTextColor(ContextCompat.getColor(ctx, R.color.blue_1))
            iv_music_left.setImageResource(R.mipmap.icon_send_play)
        }
    }

    fun playbackStateChanged() {
        // Reads Constants.controller and its playback state directly, without the null-safe calls
        // used in listener.
        val state = Constants.controller.playbackState.state
        val metadata = Constants.controller.metadata
        if (metadata != null) {
            if (musicSelect != null) {
                // Updates happen only when the session's media id equals the chosen song_id, so a
                // different track playing leaves the row unchanged. STATE_PLAYING shows the stop
                // icon and any other state shows play. STATE_BUFFERING shows the spinner and other
                // states make it INVISIBLE.
                if (TextUtils.equals(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID), musicSelect?.song_id)) {
                    iv_music_left.setImageResource(if (state == PlaybackStateCompat.STATE_PLAYING) R.mipmap.icon_send_stop else R.mipmap.icon_send_play)
                    music_loading.visibility = if (state == PlaybackStateCompat.STATE_BUFFERING) View.VISIBLE else View.INVISIBLE
                }
            } else {
                // Metadata exists but nothing is chosen, so the row returns to the plain music
                // icon.
                iv_music_left.setImageResource(R.mipmap.icon_pb_music)
            }
        }
    }

    private fun showVoteTime() {
        val list = ArrayList<String>()
        // The current choice is wrapped in ">" and "<". The dialog's index i goes to setVoteTime,
        // so this list's order must match getVoteText.
        list.add(if (timeIndex == 0) ">一天<" else "一天")
        list.add(if (timeIndex == 1) ">一周<" else "一周")
        list.add(if (timeIndex == 2) ">一个月<" else "一个月")
        WindowUtil.showItemDialog(ctx, list.toTypedArray()) { i -> setVoteTime(i) }
    }

    // Public so callers can restore the flag, and it updates the drawable and text colour together
    // with the field.
    fun setToupiaoMore(canMore: Boolean) {
        isToupiaoMore = canMore
        if (canMore) {
            drawableLeft(tv_toupiao_more, ctx, R.mipmap.icon_pb_toupiao_more_check)
            tv_toupiao_more.setTextColor(ContextCompat.getColor(ctx, R.color.blue_1))
        } else {
            drawableLeft(tv_toupiao_more, ctx, R.mipmap.icon_pb_toupiao_more)
            tv_toupiao_more.setTextColor(ContextCompat.getColor(ctx, R.color.text_grey_1))
        }
    }

    // This only changes the index and the label. The label is visible only when the VoteTopic
    // panel is shown.
    fun setVoteTime(index: Int) {
        timeIndex = index
        tv_toupiao_time.text = "投票有效期：" + getVoteText()
    }

    /**
     * 支持@添加或移除
     * @param show 是否显示此控件
     */
    fun showATView(show: Boolean) {
        if (show)
            adapter.addATView(2)
        else
            adapter.removeATView()
    }

    // These getters read state held by the adapter rather than by this view.
    val locationData: PostBottomAdapter.LocationData
        get() = adapter.getLocationData()

    fun isYuanTu(): Boolean {
        return adapter.isYuanTu
    }

    val topicBean: TopicBean?
        get() = adapter.topicBean

    val isCanReview: Boolean
        get() = adapter.isCanReview

    val isOnlyMe: Boolean
        get() = adapter.isOnlyMe

    fun getMusic(): MusicSearchBean? {
        return musicSelect
    }

    fun getVoteTime(): Int {
        // Returns 1 to 3 for the three durations, for example 2 for one week.
        return timeIndex + 1
    }

    fun isCanToupiaoMore(): Boolean {
        return isToupiaoMore
    }

}
