/*
 * Shows a vertically paged, full-screen feed of short-video articles and fetches more of them as
 * the user nears the end. A caller hands over the article list and an optional page-change
 * callback through static companion fields, then starts the screen. beforeInitView takes them
 * over, initView attaches the paging layout manager and adapter, and initData fills the adapter
 * and sends the first fetch. Each page selection updates currentPos, which playback, sharing, the
 * role dialog and deletion all read. Off wifi, non-live videos are stopped, and live playback
 * plays only once a confirmation has been given; that choice is kept in a static flag.
 */
package com.ralnozo.fans.ui.conmunication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.jiecao.playerui.JCVideoPlayer
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.ShortVideoAdapter
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.ArticleBean
import com.ralnozo.fans.bean.ArticleResultBean
import com.ralnozo.fans.bean.ContributeBean
import com.ralnozo.fans.bean.RoleBean
import com.ralnozo.fans.bean.ShortVideoListData
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.dialog.MessageDialog
import com.ralnozo.fans.dialog.RoleDialog
import com.ralnozo.fans.dialog.ShareDialog
import com.ralnozo.fans.event.RefreshMyArticleTop
import com.ralnozo.fans.http.api.RoleApi.RoleType
import com.ralnozo.fans.listener.RoleStatusListener
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment
import com.ralnozo.fans.ui.conmunication.fragment.VideoListFragment
import com.ralnozo.fans.utils.DownloadUtils
import com.ralnozo.fans.utils.MathUtils
import com.ralnozo.fans.utils.NetWorkUtil
import com.ralnozo.fans.utils.RxJavaUtil
import com.ralnozo.fans.utils.ShareUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.fans.view.recyclerview.OnViewPagerListener
import com.ralnozo.fans.view.recyclerview.ViewPagerLayoutManager
import com.ralnozo.fans.view.video.VaeVideoPlayView
import io.rong.eventbus.EventBus
import kotlinx.android.synthetic.main.activity_shortvideodetail.*
import org.lasque.tusdkvideodemo.utils.VideoUtils

/**
 * initView and initData read clickPositon, currentPos and isLivePlayBack, which beforeInitView
 * sets, so they depend on it running first.
 */
class ShortVideoDetailActivity : BaseActivity() {

    private val adapter by lazy { ShortVideoAdapter(ctx) }

    /**
     * The OnViewPagerListener set on it in beforeInitView starts playback on the first layout and
     * on each page change.
     */
    private val layoutManager by lazy {
        ViewPagerLayoutManager(ctx, OrientationHelper.VERTICAL)
    }

    companion object {
        /**
         * Written by both start overloads and read in beforeInitView and initData; onDestroy sets
         * it back to null.
         */
        var articleList: ArrayList<ArticleBean>? = null

        /**
         * Set true from beforeInitView of a live-playback screen until its onDestroy; a non-live
         * screen sets it false.
         */
        var isLiveBackActivityActive = false

        // Shared across instances so the non-wifi confirmation is only asked once
        private var isCheckPlayInNotWifi = false

        /**
         * Invoked with the new position on every page change so the caller can keep its own list
         * in step; each new screen takes it over and clears the static reference.
         */
        private var onPageChangeListener:((Int)->Unit) ?= null

        /**
         * Wraps the article, or an empty ArticleBean when null, in a one-item list, so the tapped
         * position is 0. No pageNo extra is sent, so beforeInitView falls back to 1.
         */
        fun start(ctx: Context, article: ArticleBean?, data: ShortVideoListData?) {
            articleList = ArrayList()
            articleList?.add(article ?: ArticleBean())
            onPageChangeListener = null
            val intent = Intent(ctx, ShortVideoDetailActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("clickPositon", 0)
            ctx.startActivity(intent)
        }

        /**
         * Stores the caller's list object itself rather than a copy. position must be a valid
         * index into it; a null or empty list makes the screen show a toast and finish.
         */
        fun start(ctx: Context, articleList: ArrayList<ArticleBean>? = null, position: Int, pageNo:Int, data: ShortVideoListData?,onPageChangeListener:((Int)->Unit)?) {
            this.articleList = articleList
            this.onPageChangeListener = onPageChangeListener
            val intent = Intent(ctx, ShortVideoDetailActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("clickPositon", position)
            intent.putExtra("pageNo", pageNo)
            ctx.startActivity(intent)
        }

    }

    /**
     * Adapter index of the page on screen: it starts at clickPositon, is updated in onPageSelected
     * and steps back after the last item is deleted.
     */
    private var currentPos = 0

    private var clickArticle: ArticleBean? = null
    private var clickPositon = 0
    private var pageNo = 1
    /**
     * onInitComplete can fire again, so playback is started from it only once.
     */
    private var isInitDone = false
    /**
     * Set in initData so the first successful fetch prefetches around currentPos, then cleared.
     */
    private var itemNeedPreLoad = false
    private var videoListData: ShortVideoListData? = null
    private var isLivePlayBack = false
    /**
     * Lets onResume tell a return from pause apart from the first resume.
     */
    private var isHavePause = false
    private var pageChangeListener: ((Int)->Unit)? = null

    override fun beforeInitView() {
        setBarColorWhite(false)
        // The listener is taken before the data check, so the static field is cleared even when
        // the screen finishes early.
        pageChangeListener = onPageChangeListener
        onPageChangeListener = null
        if (articleList == null || articleList!!.size == 0) {
            showToast("数据有误，请重试")
            finish()
            return
        }
        // The list is indexed with the tapped position read from the intent extra.
        clickPositon = intent.getIntExtra("clickPositon", 0)
        currentPos = clickPositon
        clickArticle = articleList!![clickPositon]
        pageNo = intent.getIntExtra("pageNo", 1)
        videoListData = intent.getParcelableExtra("data")
        // Live-playback mode hides More, shares by liveListID, skips the refresh in onResume and
        // asks before playing off wifi.
        isLivePlayBack = "6" == clickArticle?.type

        // Locked closed so swipes don't open it; openDrawer still opens it from code.
        drawer_layout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        icback!!.setOnClickListener { onBackPressed() }

        iconShare!!.setOnClickListener { actionVideoShare() }
        iconMore!!.setOnClickListener { actionMore() }


        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                if (isInitDone) return
                startPlayVideo()
                isInitDone = true
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
            }

            // currentPos is set first because startPlayVideo and the adapter read it.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                currentPos = position
                startPlayVideo()
                adapter.onPageSelected(position)
                pageChangeListener?.invoke(position)
            }
        })

        // Scrolling near the end triggers getVideoData through the loadMoreListener below.
        shortVideo.addOnScrollListener(loadMoreListener(loadmore = { getVideoData() }))
        if (isLivePlayBack) {
            iconMore.visibility = View.GONE
            isLiveBackActivityActive = true
        } else {
            iconMore.visibility = View.VISIBLE
            isLiveBackActivityActive = false
        }

    }

    override fun getContentViewID(): Int {
        return R.layout.activity_shortvideodetail
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(true, false, false)
        adapter.isLivePlayBack = isLivePlayBack
        // The start position is given before the manager is attached; initData also scrolls there
        // after filling the adapter.
        layoutManager.initShowPosition(currentPos)
        shortVideo.layoutManager = layoutManager
        shortVideo.adapter = adapter

    }

    override fun initData() {
        if (articleList != null) {
            // A copy of the static list is passed, so nulling articleList in onDestroy leaves the
            // adapter's items alone.
            adapter.addAll(ArrayList<ArticleBean?>(articleList!!))
            shortVideo.scrollToPosition(clickPositon)
            itemNeedPreLoad = true
            // Fetches the next page right away, regardless of how many items were handed over.
            getVideoData()
        } else {
            ToastUtil.showToast("数据有问题")
        }
    }

    override fun onViewClick(v: View) {

    }

    override fun onPause() {
        super.onPause()
        isHavePause = true
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows a pause redraws the items and restarts playback, and only for
        // non-live videos.
        if (isHavePause) {
            isHavePause = false
            if (!isLivePlayBack) {
                adapter.notifyDataSetChanged()
                startPlayVideo()
            }
        }
    }

    private fun actionMore() {
        val itemData = adapter.getItemData(currentPos) ?: return
        // The item's own roles come first, and a download entry is always added at the end.
        val roleList = itemData.roleList ?: emptyList<RoleBean>()
        val totalRoleList = ArrayList<RoleBean>()
        totalRoleList.addAll(roleList)
        totalRoleList.add(RoleBean(RoleType.DOWNLOAD.type, "下载"))
        val dialog = RoleDialog(ctx)
        dialog.Open(totalRoleList, itemData.id, itemData.addUserId)
        dialog.setRoleStatusListener(object : RoleStatusListener() {
            // Removes the item and stops all players. Example: with 3 items and currentPos 2,
            // deleting leaves total 2, so currentPos becomes 1 and that page plays after 200 ms.
            // When the list is empty the screen is left instead.
            override fun OnDeleteArticleSuccess() {
                adapter.remove(currentPos)
                JCVideoPlayer.releaseAllVideos()
                val total = adapter.itemCount
                if (total <= 0 || currentPos > total) {
                    if (total == 0) {
                        onBackPressed()
                    }
                    return
                }
                if (currentPos == total) {
                    currentPos--
                }
                RxJavaUtil.delayAction(200) { startPlayVideo() }
            }

            override fun OnOtherArticleSuccess(permissionName: String?) {
                // Every other role action goes to postEnd at the current position.
                postEnd(permissionName, currentPos)
            }

            override fun OnClickDownload() {
                showProgressBar("下载中 0%")
                // Progress text in the loading dialog is updated by onVideoDownloadListener.
                DownloadUtils.downloadVideo(ctx, itemData.video.videoUrl, itemData.addUserId, onVideoDownloadListener)
            }

        })
    }

    private val onVideoDownloadListener = object : VideoUtils.OnVideoDownloadListener {
        override fun onProgress(progress: Float) {
            // The result of MathUtils.mul_Float(progress, 100f) is truncated, so 45.6 shows as
            // 45%.
            loadingDialog!!.setContent("下载中 " + MathUtils.mul_Float(progress, 100f).toInt() + "%")
        }

        /**
         *
         * @param videoPath 视频保存路径
         */
        override fun onCompleted(videoPath: String) {
            // Completion and error both just close the progress dialog, with no message.
            dissmissProgressBar()
        }

        /**
         *
         * @param e 异常
         */
        override fun onError(e: Exception) {
            dissmissProgressBar()
        }
    }


    private fun postEnd(permissionName: String?, position: Int) {
        var permissionName = permissionName
        // A null name becomes empty, so it matches no role type and nothing changes.
        if (permissionName == null) permissionName = ""
        var state = -1
        // Only delete, hot and my-post-top change anything here; the other listed types fall
        // through with no local effect.
        if (
                permissionName == RoleType.USER_SHUTUP_DAY.type
                || permissionName == RoleType.USER_SHUTUP_WEEK.type
                || permissionName == RoleType.ARTICLE_POST_TOP.type
        ) {
        } else if (permissionName == RoleType.ARTICLE_POST_DELETE.type) {
            adapter.remove(position)
        } else if (permissionName == RoleType.ARTICLE_POST_HOT.type) {
            state = 1
        } else if (
                permissionName == RoleType.ARTICLE_TRANSGRESS.type
                || permissionName == RoleType.ARTICLE_POST_ALL_TOP.type
                || permissionName == RoleType.ARTICLE_POST_MOVE.type
        ) {
        } else if (permissionName == RoleType.ARTICLE_MY_POST_TOP.type) {
            EventBus.getDefault().post(RefreshMyArticleTop())
        }
        // state is 1 only for the hot action: the item is marked hot and the list redrawn.
        if (state == 1) {
            val artice = adapter.getItemData(position)
            if (artice != null) {
                artice.hot = "1"
                adapter.notifyDataSetChanged()
            }
        }
    }
    private fun actionVideoShare() {
        val itemData = adapter.getItemData(currentPos) ?: return
        val dialog = ShareDialog(ctx)
        dialog.Open()
        // Live playback shares the liveListID as a Live target; everything else shares the article
        // id as TieZi.
        if (isLivePlayBack)
            dialog.initData(itemData!!.liveListID, ShareUtils.TargetType.Live)
        else
            dialog.initData(itemData!!.id, ShareUtils.TargetType.TieZi)
    }

    private fun getVideoData() {
        getVideoNextListData()
    }

    private fun getVideoNextListData() {
        // Nothing is fetched without list data; the single-article start may pass null.
        if (videoListData == null) return
        // pageNo is raised before every request, so a screen opened with pageNo 1 asks for page 2
        // first. Only the PAGER_HOT and PAGER_NEW search sends pageNo; the other feeds send page 2
        // and adapter.minid.
        pageNo++
        val params = ApiParams()
        var url = ""
        params["page"] = 2
        params.put("minId", adapter.minid);
        params["video"] = 1
        if (videoListData!!.fromWhere == SquareFragment.TypeSquare) {
            url = "ARTICLE/articleHomePage.json"
        } else if (videoListData!!.fromWhere == SquareFragment.TypeHot) {
            url = "ARTICLE/articleHotPage.json"
        } else if (videoListData!!.fromWhere == SquareFragment.TypeDay || videoListData!!.fromWhere == SquareFragment.TypeWeek) {
            // TypeDay sends mode 1 and TypeWeek sends mode 2, both to the rank feed.
            params["mode"] = if (videoListData!!.fromWhere == SquareFragment.TypeDay) 1 else 2
            url = "ARTICLE/articleRankPage.json"
        } else if (videoListData!!.fromWhere == ChannelStuffActivity.fromChannelStuff) {
            params["channleId"] = videoListData!!.channleId
            params["hot"] = videoListData!!.hot
            params["orderBy"] = videoListData!!.orderBy
            url = "ARTICLE/articleChannlePage.json"
        } else if (videoListData!!.fromWhere == VideoListFragment.PAGER_HOT || videoListData!!.fromWhere == VideoListFragment.PAGER_NEW) {
            params["articleType"] = "5"
            params["query"] = ""
            params["pageNo"] = pageNo
            params["pageSize"] = "20"
            // PAGER_NEW sorts by "1", PAGER_HOT by "4".
            params["sort"] = if (VideoListFragment.PAGER_NEW == videoListData!!.fromWhere) "1" else "4"
            url = "/SEARCH/article.json"
        }
        ApiHelper.get(ctx, params, url) { result ->
            try {
                // Failed responses and parse exceptions are dropped silently, so the list just
                // stops growing.
                if (!result.isSuccess)
                    return@get
                // These feeds answer with an object holding articleList; the day and week rank
                // feeds answer with a bare array.
                if (videoListData!!.fromWhere == VideoListFragment.PAGER_HOT || videoListData!!.fromWhere == VideoListFragment.PAGER_NEW || videoListData!!.fromWhere == SquareFragment.TypeSquare
                        || videoListData!!.fromWhere == SquareFragment.TypeHot || videoListData!!.fromWhere == ChannelStuffActivity.fromChannelStuff) {
                    val articlePageObject: ArticleResultBean = JSON.parseObject(result.result, ArticleResultBean::class.java)
                            ?: return@get
                    if (articlePageObject != null && articlePageObject.articleList != null) {
                        adapter?.addAll(articlePageObject.articleList)
                        // Neighbour prefetch after a fetch happens once per screen and only on
                        // wifi.
                        if (itemNeedPreLoad) {
                            itemNeedPreLoad = false;
                            if (NetWorkUtil.isWifi(ctx))
                                adapter?.prefetchLoadImageBeforeAndNext(currentPos)
                        }

                    }
                } else if (videoListData!!.fromWhere == SquareFragment.TypeDay || videoListData!!.fromWhere == SquareFragment.TypeWeek) {
                    val articlePageObject: List<ArticleBean> = JSON.parseArray(result.result, ArticleBean::class.java)
                            ?: return@get
                    if (articlePageObject != null) {
                        adapter?.addAll(articlePageObject)
                        if (itemNeedPreLoad) {
                            itemNeedPreLoad = false;
                            if (NetWorkUtil.isWifi(ctx))
                                adapter?.prefetchLoadImageBeforeAndNext(currentPos)
                        }
                    }
                }
            } catch (ex: Exception) {
            }

        }

    }

    private fun startPlayVideo() {
        // Off wifi, a non-live video is stopped. Live playback plays if already confirmed,
        // otherwise it asks first.
        if (!NetWorkUtil.isWifi(ctx)) {
            if (isLivePlayBack) {
                if (isCheckPlayInNotWifi) {
                    startPlayVideo2()
                } else {
                    showNotWifiDialog()
                }
            } else
                JCVideoPlayer.releaseAllVideos()
            return
        }

        startPlayVideo2()
    }

    private fun startPlayVideo2() {
        try {
            adapter.prefetchLoadImageBeforeAndNext(currentPos)
            // Playback starts only when exactly one page is laid out; while two are attached
            // during a swipe, nothing starts here.
            if (layoutManager.childCount == 1) {
                val view = shortVideo.getChildAt(0)
                if (view != null) {
                    val videoPlayer = view.findViewById<VaeVideoPlayView?>(R.id.id_short_view)
                    if (videoPlayer != null)
                        videoPlayer.startPlayVideo()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Called from outside to show or hide the top-right icons; More stays hidden in live-playback
     * mode.
     */
    fun setShowRightView(isShow: Boolean) {
        if (isShow) {
            iconShare.visibility = View.VISIBLE
            if (!isLivePlayBack) {
                iconMore.visibility = View.VISIBLE
            }
        } else {
            iconShare.visibility = View.GONE
            iconMore.visibility = View.GONE
        }
    }

    /**
     * Opens the end drawer from code despite the lock and fills the contribute view with the bean.
     */
    fun openDrawer(bean: ContributeBean) {
        drawer_layout.openDrawer(Gravity.END)
        cv_ContributeView.initData(bean)
    }

    private fun showNotWifiDialog() {
        val dialog = WindowUtil.showMesssgeDialog(this, "当前在非wifi环境，是否播放？", "取消", "播放", object : MessageDialog.OnBtnClickListener {
            override fun OnRightClick(view: View): Boolean {
                // The static flag keeps the consent for later pages and later screens, so the
                // dialog is not shown again.
                isCheckPlayInNotWifi = true
                startPlayVideo2()
                return false
            }

            override fun OnLeftClick(view: View): Boolean {
                // Declining clears the consent and closes the screen.
                isCheckPlayInNotWifi = false
                finish()
                return false
            }
        })
        // Neither back nor an outside tap dismisses it, so one of the two buttons must be pressed.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        isLiveBackActivityActive = false
        // Clears the shared hand-off list so the next start sets it afresh.
        articleList = null
        clickPositon = 0;
        adapter?.release()
    }

    /**
     * Calls loadmore when at most ITEM_LEFT_TO_LOAD_MORE items remain after the last visible one.
     * Example: with 12 items and last visible index 10, 12 − 10 = 2, which triggers. With fewer
     * than pageSize items it never triggers.
     */
    private class loadMoreListener(mPageSize: Int = 10, val loadmore: () -> Unit) : RecyclerView.OnScrollListener() {

        private var isLoadingMore = false
        private var lastItemCount = 0
        private var ITEM_LEFT_TO_LOAD_MORE = 2
        private var pageSize = mPageSize
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            try {
                processOnMore(recyclerView)
            } catch (ex: Exception) {
            }
        }

        /**
         * Clearing it lets the same item count trigger loading again.
         */
        fun resetLastItemCount() {
            lastItemCount = 0;
        }

        private fun processOnMore(mRecycler: RecyclerView): Unit {
            val layoutManager: LinearLayoutManager = mRecycler?.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount

            val currentAchieveItemCount = totalItemCount - lastVisibleItemPosition

            if ((currentAchieveItemCount <= ITEM_LEFT_TO_LOAD_MORE || (currentAchieveItemCount == 0 && totalItemCount > visibleItemCount)) && isLoadingMore.not() &&
                    ((mRecycler?.adapter?.itemCount!! >= pageSize) && lastItemCount != totalItemCount)) {
                // Remembering the count blocks another call until the item count changes.
                lastItemCount = totalItemCount;
                loadmore()
            }
        }

    }
}
