/*
 * Shows one album: the album arrives as a JSON extra, is parsed, and fills a collapsing header
 * with its cover, title, release date and a blurred background. Its songs are then loaded into a
 * list 20 at a time. For each page, the song TSIDs are joined and posted to fetch a count per
 * song, and only after that response are the songs and their counts added to the adapter and mPage
 * advanced. A media controller callback is registered in initView and removed in onDestroy, and it
 * redraws the list whenever the playback state changes.
 */
package com.ralnozo.fans.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonParser
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.AlbumMusicAdapter
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.databinding.ActivityAlbumDetailsBinding
import com.ralnozo.fans.dialog.AlbumDescDialog
import com.ralnozo.fans.http.GsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.JsonUtils
import com.ralnozo.fans.utils.TimeUtil
import com.ralnozo.music.api.AlbumManager
import com.ralnozo.music.model.Album
import com.ralnozo.music.model.Music
import skin.support.content.res.SkinCompatResources
import kotlin.math.abs

class AlbumDetailsActivity : NewBaseActivity() {


    /**
     * Declared lateinit, so it is set in getContentViewByViewBind, and reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAlbumDetailsBinding

    override fun getContentViewByViewBind(): View? {
        binding = ActivityAlbumDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Raw album JSON from the intent; it is only used for parsing in initView.
     */
    private var dataJson: String? = null

    companion object {

        /**
         * The album is serialized with JsonUtils under the key "dataJson", which must match the
         * key that initView reads.
         */
        fun open(context: Context, albun: Album?) {
            context.startActivity(
                Intent(
                    context, AlbumDetailsActivity::class.java
                ).putExtra("dataJson", JsonUtils.getString(albun))
            )
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        this.offSetContentToTop()
        root_titleBar!!.setToolBackgroundColor(Color.TRANSPARENT)
        this.setTitle("")
        dataJson = intent.getStringExtra("dataJson")

        binding.viewTop.tvTitleTop.visibility = View.INVISIBLE
        binding.pullRefresh.pullRefreshLayout.isEnabled = false
        binding.pullRefresh.pullRefreshLayout.setCanLoadMore(true)
        binding.pullRefresh.pullRefreshLayout.setBarLayout(binding.appBarLayout)
        // A parse error is only printed; the null check below then closes the screen before any
        // later album!! use can run.
        try {
            album = JsonUtils.parseBean(dataJson, Album::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (album == null) {
            showToast("专辑数据错误")
            finish()
            return
        }
        val layoutTop = binding.viewTop.layoutTop
        layoutTop.setAppBarLayout(binding.appBarLayout)
        binding.pullRefresh.recycleList.layoutManager = LinearLayoutManager(this)
        binding.pullRefresh.recycleList.adapter = adapter
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Show the top title only once the header is mostly collapsed
            val halheight = appBarLayout!!.totalScrollRange / 2
            // Example: totalScrollRange 400 gives halheight 200; offset -360 gives alpha
            // (360-200)/200 = 0.8, which is visible, while -350 gives 0.75, which stays invisible.
            // So the title shows from 90% collapse onward.
            val alpha = if (abs(verticalOffset) >= halheight) {
                (abs(verticalOffset) - halheight) * 1.0f / halheight * 1.0f
            } else {
                0.0f
            }
            binding.viewTop.tvTitleTop.visibility = if (alpha >= 0.8f) View.VISIBLE else View.INVISIBLE
        }
        binding.pullRefresh.pullRefreshLayout.setRefreshListener(object :
            PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(1)
            }

            // mPage already names the next unloaded page, because it is only incremented after a
            // page has been added.
            override fun onPullupRefresh(actionFromClick: Boolean) {
                getData(mPage)
            }
        })
        // The intro button is added only when the album has a non-empty introduction; the dialog
        // is shown first and then given the album.
        if (!TextUtils.isEmpty(album?.introduce)) {
            root_titleBar!!.setRightText(
                "简介", SkinCompatResources.getColor(ctx, R.color.C2)
            )
            root_titleBar?.setRightTextClickListener {
                albumDescDialog.show()
                albumDescDialog.setData(album)
            }
        }
        // This registration is paired with unregisterCallback in onDestroy so the callback is not
        // left attached after the activity is gone.
        val controller = Constants.controller
        controller?.registerCallback(callBack)
        initTopData()
        // The spinner is dismissed either on a failed song query or when the count request answers
        // or fails.
        showProgressBar()
        getData(1)

    }

    /**
     * album is non-null here because initView returns before this call when parsing failed.
     */
    private fun initTopData() {
        ImageLoader.loadImage(this, binding.viewTop.sdvConver, album!!.pic)
        binding.viewTop.tvTitle.text = album!!.title
        binding.viewTop.tvTitleTop.text = album!!.title
        if (album != null && !TextUtils.isEmpty(album!!.releaseDate)) {
            try {
                // The stored value is parsed as "yyyy-MM-dd'T'HH:mm:ss" and shown with the time
                // dropped; any parse error leaves the label empty.
                val timeStamp = TimeUtil.date2TimeStamp(album!!.releaseDate, "yyyy-MM-dd'T'HH:mm:ss")
                binding.viewTop.tvTime.text =
                    "发行日期 ：" + TimeUtil.getFormatTimeFromTimestamp(timeStamp, "yyyy-MM-dd")
            } catch (e: Exception) {
                e.printStackTrace()
                binding.viewTop.tvTime.text = ""
            }
        } else {
            binding.viewTop.tvTime.text = ""
        }

        val layoutParams = binding.layotBg.getLayoutParams()
        val density_Height = DisplayUtil.getDensity_Height(this)
        // The background is sized to 60% of the DisplayUtil height, e.g. 2000 becomes 1200.
        layoutParams.height = (density_Height * 0.6f).toInt()
        binding.layotBg.setLayoutParams(layoutParams)
        ImageLoader.loadImage(this, binding.sdvBgBurl, album!!.pic, 0, 0, false, true, null)
    }


    private var mPage = 1
    private var album: Album? = null
    /**
     * The adapter is lazy so it is built on first access in initView, after album has been parsed,
     * and receives that album.
     */
    private val adapter: AlbumMusicAdapter by lazy { AlbumMusicAdapter(this, album) }

    /**
     * The album's songs are requested 20 per page by asset code.
     */
    private fun getData(page: Int) {
        AlbumManager.getInstance().getAlbumSongList(
            album!!.albumAssetCode,
            page,
            20
        ) { result ->
            if (result.isSuccess) {
                // Page 1 comes from pull-down or the first load, so old rows are cleared and
                // paging restarts; the increment after the counts arrive then moves mPage to 2.
                if (page == 1) {
                    adapter.removeAll()
                    mPage = 1
                }
                // The next page number is advanced only after the songs have been added, so a failed
                // load leaves mPage unchanged and a retry asks for the same page again.
                getSongTipicCount(result.items)
            } else {
                dissmissProgressBar()
                binding.pullRefresh.pullRefreshLayout.onRefreshComplete()
            }
        }
    }


    /**
     * The rows of a page are added only inside the count response, so the counts and the songs of
     * one page arrive together.
     */
    private fun getSongTipicCount(datas: List<Music>?) {


        // A null list returns at once, with no request sent.
        val ids = datas ?: return
        var tsids = ""
        // The TSIDs are joined with commas and the trailing comma is dropped, e.g. a, b, c gives
        // "a,b,c"; an empty list posts an empty string.
        for (item in ids) {
            tsids += item!!.TSID + ","
        }
        if (!TextUtils.isEmpty(tsids) && tsids.isNotEmpty()) {
            tsids = tsids.subSequence(0, tsids.length - 1).toString();
        }
        val params = OkHttpHelper.getInstance()
        params.add("tsid", tsids)
        HttpUtils.post(
            this,
            "/BASE_INFO/getSongTipicCount.json",
            params,
            object : GsonCallBack<String>(this, String::class.java) {
                override fun onParseResponse(result: String?, bean: String?, list: List<String>?) {
                    dissmissProgressBar()
                    binding.pullRefresh.pullRefreshLayout.onRefreshComplete()
                    // The response is read as a JSON object keyed by TSID, and a TSID with no
                    // entry gets "".
                    val `object` = JsonParser.parseString(result).asJsonObject
                    val len = datas.size
                    // start is taken before addAll, so it is the position of the first new row;
                    // after removeAll on page 1 it is 0.
                    val start = adapter.itemCount
                    for (i in 0 until len) {
                        val it = ids[i]!!
                        // The count key is the overall adapter position, so rows of page 2
                        // follow those of page 1 instead of overwriting them.
                        adapter.tipicCountMap[start + i] = `object`[it.TSID]?.asString ?: ""
                    }
                    adapter.addAll(datas)
                    mPage += 1
                }

                override fun onParseFailure(errMsg: String?) {
                    dissmissProgressBar()
                    binding.pullRefresh.pullRefreshLayout.onRefreshComplete()
                }
            })
    }


    private val albumDescDialog: AlbumDescDialog by lazy { AlbumDescDialog(this) }
    private val callBack: MediaControllerCompat.Callback =
        object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                super.onPlaybackStateChanged(state)
                // Every row is rebound on each playback state change, whatever the new state is.
                adapter.notifyDataSetChanged()
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        val controller = Constants.controller
        controller?.unregisterCallback(callBack)
    }
}
