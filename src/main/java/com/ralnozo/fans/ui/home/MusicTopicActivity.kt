/*
 * Shows a song's topic page: a header built from a Music and an optional Album, and a paged list
 * of articles for that song loaded through HttpUtils.post. The song comes either from a "musicId"
 * extra fetched through MusicManager, or from Gson JSON extras. Both paths end in initData
 * followed by getData(1, "0"). Tab changes, the publish callback and pull-up loading all go
 * through getData, which shares hot, mPage and lastMinId between calls.
 */
package com.ralnozo.fans.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.ArticleResultBean
import com.ralnozo.fans.databinding.ActivityMusicTopicBinding
import com.ralnozo.fans.db.modelhelper.UserModelHelper
import com.ralnozo.fans.dialog.MusicDescDialog
import com.ralnozo.fans.http.GsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.model.UserModel
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter
import com.ralnozo.fans.ui.home.activity.MusicPublishActivity
import com.ralnozo.fans.utils.GsonUtils
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.music.api.MusicManager
import com.ralnozo.music.interfaces.RequestCallBack
import com.ralnozo.music.model.Album
import com.ralnozo.music.model.Music
import com.ralnozo.music.model.MusicList

class MusicTopicActivity : NewBaseActivity() {

    lateinit var binding: ActivityMusicTopicBinding

    lateinit var pullRefreshLayout: PullRefreshLayout

    override fun getContentViewByViewBind(): View {
        binding = ActivityMusicTopicBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var recycleList: RecyclerView
    var squareAdapter: SquareAdapter? = null

    /**
     * Built on the first tap of the right title text, then reused; it is handed the current album
     * and music before every show.
     */
    private val musicDescDialog: MusicDescDialog by lazy {
        MusicDescDialog(this)
    }
    private var album: Album? = null
    private var music: Music? = null

    /**
     * Remembers the hot value of the last request so that pull-up loads ask for the next page of
     * the same tab.
     */
    private var hot: String = "0"

    /**
     * Next page for pull-up loads. A page-1 response resets it to 1 and every parsed response adds
     * one, so it is 2 after the first page.
     */
    var mPage = 1

    private var musicId: String? = ""

    /**
     * Id of the last article in the most recent non-empty response, sent as minId for pages after
     * the first; an empty response leaves it unchanged.
     */
    var lastMinId = "";

    override fun initView(savedInstanceState: Bundle?) {
        offSetContentToTop()
        root_titleBar!!.setToolBackgroundColor(0)
        setTitle("")
        root_titleBar!!.setRightText("详情")

        recycleList = findViewById(R.id.recycleList)
        pullRefreshLayout = findViewById(R.id.pullRefreshLayout)
        binding.layoutEmpty.setEmptyIcon(R.mipmap.k_lost)
        binding.layoutEmpty.setEmptyTitle("还没有人发帖哦")
        binding.layoutTop.ttvTabView.setTabViewBackgroundColor(
            ContextCompat.getColor(
                this, R.color.white
            )
        )

        musicId = intent.getStringExtra("musicId")
        root_titleBar!!.setRightTextClickListener {
            musicDescDialog.let {
                it.setData(album, music)
                it.show()
            }
        }

        binding.layoutPublish.setOnClickListener {
            // After a publish, Onrefrash reloads the list, but only while the first tab is
            // selected.
            MusicPublishActivity.open(ctx, music) {
                Onrefrash()
            }
        }

        // Only pull-up is wired to loading; the pull-down callback does nothing, so a reload from
        // page 1 comes only from tabs, publishing or setup.
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullupRefresh(actionFromClick: Boolean) {
                getData(mPage, hot)
            }

            override fun onPullDownRefresh() {
            }
        })
        pullRefreshLayout.setPageSize(8)
        pullRefreshLayout.isEnabled = false
        pullRefreshLayout.setCanLoadMore(true)

        recycleList.layoutManager = LinearLayoutManager(this)
        squareAdapter = SquareAdapter(ctx)
        squareAdapter!!.isInMusicTopic = true
        squareAdapter!!.setType(1)
        recycleList.adapter = squareAdapter

        // A missing or empty "musicId" selects the JSON path. open(context, null) therefore lands
        // here with no JSON extras and closes with the error toast.
        if (TextUtils.isEmpty(musicId)) {
            val albumJson = intent.getStringExtra("dataJson_album")
            val musicJson = intent.getStringExtra("dataJson")
            // A parse exception for either JSON closes the page. A missing album is accepted, but
            // a missing music is not, because getData needs its id.
            try {
                music = if (!TextUtils.isEmpty(musicJson)) {
                    GsonUtils.toObject<Music>(musicJson, Music::class.java)
                } else {
                    null
                }
                album = if (!TextUtils.isEmpty(albumJson)) {
                    GsonUtils.toObject<Album>(albumJson, Album::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                showToast("音乐数据错误")
                finish()
                return
            }
            if (music == null) {
                showToast("音乐数据错误")
                finish()
                return
            }
            initData(music)
            getData(1, "0")
        } else {
            getMusicData()
        }
    }

    private fun getMusicData() {
        // The first item of a successful, non-empty result becomes the page's song; anything else
        // closes the page.
        MusicManager.getInstance().getMusicInfo(musicId, object : RequestCallBack<MusicList?> {
            override fun onComplete(result: MusicList?) {
                if (result != null && result.isSuccess && result.items.size > 0) {
                    initData(result.items[0])
                    getData(1, "0")
                } else {
                    showToast("音乐数据错误")
                    finish()
                }
            }
        })
    }

    fun Onrefrash() {
        // On the second tab the list is left as it is.
        if (binding.layoutTop.ttvTabView.currentIndex == 0) {
            getData(1, "0")
            recycleList.scrollToPosition(0)
        }

    }

    private fun initData(data: Music?) {
        // Assigned before the null check, so passing null clears the stored song.
        music = data

        if (data == null) {
            return
        }

        // The round avatar shows the stored user's avatar, not anything from the song.
        val user = UserModelHelper.getInstence().selectModel() as UserModel
        ImageLoader.loadImage(this, binding.uhvUserHeadView, user.avatar)
        ImageLoader.loadImage(this, binding.layoutTop.ivZoomImageBgl, data.pic, 0, 0, false, true, null)

        binding.layoutTop.ttvTabView.apply {
            setData(false, "最热")
        }
        binding.layoutTop.mvpMusicView.setData(data, true)

        // Tab 0 maps to hot "0" and tab 1 to hot "1". Either one restarts at page 1 and scrolls to
        // the top.
        binding.layoutTop.ttvTabView.onTabChangeListener = { pos: Int ->
            when (pos) {
                0 -> getData(1, "0")
                1 -> getData(1, "1")
            }
            recycleList.scrollToPosition(0)
        }
    }

    private fun getData(page: Int, hot: String) {
        this.hot = hot
        val params = OkHttpHelper.getInstance().apply {
            add("page", page)
            add("hot", hot)
            // Throws if music is null. The data-json path with an empty or absent "dataJson" extra
            // closes the page before getData(1, "0") is called.
            add("songId", music!!.id)
            // Example: page 1 returns 8 articles, lastMinId becomes the 8th id and mPage becomes
            // 2; the next pull-up sends page=2 with that minId.
            if (page > 1) {
                add("minId", lastMinId)
            }
        }
        HttpUtils.post(
            ctx,
            "/ARTICLE/getArticleSongPage.json",
            params,
            object : GsonCallBack<ArticleResultBean>(ctx, ArticleResultBean::class.java) {
                // On failure only the layout is told; the list, mPage and lastMinId stay as they
                // were.
                override fun onParseFailure(errMsg: String?) {
                    pullRefreshLayout.onLoadMoreErrorHappen()
                }

                override fun onParseResponse(
                    result: String?,
                    bean: ArticleResultBean?,
                    list: List<ArticleResultBean>?
                ) {
                    // A first-page response replaces the list instead of appending to it.
                    if (page == 1) {
                        squareAdapter?.removeAll();
                        mPage = 1;
                    }
                    val articleList = bean?.articleList
                    if (!articleList.isNullOrEmpty()) {
                        lastMinId = articleList[articleList.size - 1].id;
                        squareAdapter?.addAll(articleList)
                    }
                    // Reports this response's count, or 0 when the body or its list is null.
                    pullRefreshLayout.onRefreshComplete(articleList?.size ?: 0)
                    // The empty view depends on the adapter's total, so an empty later page keeps
                    // the earlier items visible.
                    if (squareAdapter!!.itemCount > 0) {
                        binding.layoutEmptyParent.visibility = View.GONE
                    } else {
                        binding.layoutEmptyParent.visibility = View.VISIBLE
                    }
                    // Advances even when the page is empty, so the next pull-up asks for the page
                    // after it.
                    ++mPage
                }
            })
    }

    companion object {
        /**
         * 打开音乐话题页，传入音乐id
         *
         * @param context 上下文对象
         * @param musicId        音乐id
         */
        fun open(context: Context, musicId: String?) {
            // Sets only "musicId", which sends initView into the MusicManager lookup path.
            context.startActivity(Intent(context, MusicTopicActivity::class.java).putExtra("musicId", musicId))
        }

        /**
         * 打开音乐话题页，传入专辑对象和歌曲对象
         *
         * @param context 上下文对象
         * @param album        专辑对象
         * @param music        歌曲对象
         */
        fun open(context: Context, album: Album?, music: Music?) {
            // The keys match the ones initView reads when no "musicId" is present.
            context.startActivity(
                Intent(context, MusicTopicActivity::class.java)
                    .putExtra("dataJson_album", GsonUtils.toJson(album))
                    .putExtra("dataJson", GsonUtils.toJson(music))
            )
        }
    }

}
