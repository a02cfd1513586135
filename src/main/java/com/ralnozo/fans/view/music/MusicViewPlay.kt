/*
 * A FrameLayout that shows a song card and fills it from either a MusicSearchBean or a Music. If
 * the input is null or has no song id, the card is hidden instead. Both setData paths pass the
 * source to the play button and then go through initData. initData sets the title, description,
 * two cover images and the discussion-count label. When the count is wanted but not supplied, it
 * is fetched by POST. mTsid holds the latest song id so that a late reply for an earlier song is
 * ignored.
 */
package com.ralnozo.fans.view.music

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.JsonParser
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.MusicSearchBean
import com.ralnozo.fans.http.GsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.home.MusicTopicActivity
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.UI
import com.ralnozo.fans.view.MusicPlayButton
import com.ralnozo.music.model.Music

class MusicViewPlay : FrameLayout {

	constructor(context: Context) : super(context) {
		init(context)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init(context)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init(context)
	}

	private var mTitle: TextView? = null
	private var mDesc: TextView? = null

	private var sdv_big_conver: SimpleDraweeView? = null
	private var sdv_conver: SimpleDraweeView? = null
	private var music_play_btn: MusicPlayButton? = null
	private var tv_person_num: TextView? = null
	private var person_num: String? = ""
	private var mTsid: String? = null
	private var isInMusicTopic: Boolean = false

	/**
	 * Runs from every constructor, so the view fields are set before any setData call; the later
	 * !! uses rely on this.
	 */
	private fun init(ctx: Context) {
		val view = FrameLayout.inflate(ctx, R.layout.item_music_detail_play, this)
		mTitle = UI.findViewById(view, R.id.mTitle) as TextView
		mDesc = UI.findViewById(view, R.id.mDesc) as TextView
		sdv_big_conver = UI.findViewById(view, R.id.sdv_big_conver) as SimpleDraweeView
		sdv_conver = UI.findViewById(view, R.id.sdv_conver) as SimpleDraweeView
		music_play_btn = UI.findViewById(view, R.id.music_play_btn) as MusicPlayButton
		tv_person_num = UI.findViewById(view, R.id.tv_person_num) as TextView
	}

	fun setData(data: MusicSearchBean?, showPersonNnum: Boolean): Boolean {
		return setData(data, showPersonNnum, false)
	}

	/**
	 * Returns true only when the card was filled; otherwise the view goes GONE and false is
	 * returned. isInMusicTopic is stored first because initData reads it to choose visibility.
	 */
	fun setData(data: MusicSearchBean?, showPersonNnum: Boolean, isInMusicTopic: Boolean): Boolean {
		this.isInMusicTopic = isInMusicTopic
		if (data != null && !TextUtils.isEmpty(data.song_id)) {
			music_play_btn!!.setData(data)
			initData(data.toMusic(), data.song_id, data.song_title, data.desc, data.pic_big, data.songTopicCount, showPersonNnum)
			return true
		} else {
			visibility = View.GONE
		}
		return false
	}

	fun setData(data: Music?, showPersonNnum: Boolean): Boolean {
		if (data != null && !TextUtils.isEmpty(data.TSID)) {
			music_play_btn!!.setData(data)
			// Artist name and album title joined by one space, e.g. "A" and "B" give "A B".
			val desc = data.getArtist().name + " " + data.albumTitle
			// The count is passed as empty, so when showPersonNnum is true it is always fetched
			// from the server.
			initData(data, data.TSID, data.title, desc, data.pic, "", showPersonNnum)
			return true
		} else {
			visibility = View.GONE
		}
		return false
	}

	private fun initData(music: Music?, tsid: String?, title: String?, desc: String?, pic: String?, songTopicCount: String?, showPersonNnum: Boolean) {
		// Inside a music topic screen the card stays hidden even when the data is valid.
		visibility = if (isInMusicTopic) View.GONE else View.VISIBLE
		mTitle!!.text = title
		mDesc!!.text = desc
		ImageLoader.getBitmap(context, sdv_big_conver, pic, true, 40, null)
		ImageLoader.loadImage(context, sdv_conver, pic)
		// A null count becomes empty, which sends the code to the fetch below.
		person_num = songTopicCount ?: ""
		mTsid = tsid
		// Cleared first so a reused view does not show the previous song's count while the new one
		// loads.
		tv_person_num?.text = ""
		if (showPersonNnum) {
			if (TextUtils.isEmpty(person_num)) {
				getSongTipicCount(tsid)
			} else {
				setPersonNum(person_num)
			}

			tv_person_num?.setOnClickListener({ v ->
				MusicTopicActivity.open(context, music?.TSID ?: "")
			})
		}
	}

	fun playbackChanged() {

	}


	/**
	 * 获取讨论人数
	 * /BASE_INFO/getSongTipicCount.json
	 * 返回以 tsid 为键、讨论人数为值的对象
	 */
	private fun getSongTipicCount(tsid: String?) {
		if (TextUtils.isEmpty(tsid)) {
			return
		}

		val params = OkHttpHelper.getInstance()
		params.add("tsid", tsid)
		HttpUtils.post(context, "/BASE_INFO/getSongTipicCount.json", params, object : GsonCallBack<String>(context, String::class.java) {

			override fun onParseResponse(result: String?, bean: String?, list: List<String>?) {
				// A newer setData has replaced mTsid, so this reply belongs to an earlier song and
				// must not overwrite the label.
				if (tsid != mTsid) {
					return
				}
				// The reply is read as an object keyed by tsid; a missing key yields an empty
				// string, and setPersonNum then leaves the label blank.
				val returnObj = JsonParser.parseString(result).asJsonObject
				setPersonNum(returnObj?.get(tsid)?.asString ?: "")
			}

			override fun onParseFailure(errMsg: String?) {

			}
		})

	}

	fun setPersonNum(person_num: String?) {
		this.person_num = person_num
		// Empty input leaves the label as initData cleared it.
		if (!TextUtils.isEmpty(person_num)) {
			if (tv_person_num != null) {
				// For example, "12" shows as "有12人讨论→".
				tv_person_num!!.text = "有" + person_num + "人讨论→"
			}
		}
	}

}
