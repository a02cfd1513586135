/*
 * Shows a paged list of articles in one of several modes, picked by the "currentType" argument:
 * square, hot or attention feeds, or the day and week rankings. init wires the views, the adapter
 * and a header view for the chosen mode. initData sets up scroll-driven footer behaviour, shows
 * any cached first page, then refreshes after 500 ms. loadArticle is the single entry point for
 * pull-down (page 1) and pull-up (mPageNum), and it hands attention and ranking modes to their own
 * loaders. All loaders share the isLoadingData guard and the mPageNum counter. Praise and review
 * delivery listeners and EventBus events update, remove or reload rows, and onDestroy unregisters
 * them.
 */
package com.ralnozo.fans.ui.conmunication.fragment

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.ArticleBean
import com.ralnozo.fans.bean.ArticleResultBean
import com.ralnozo.fans.bean.ShortVideoListData
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.deliver.PraiseDeliver
import com.ralnozo.fans.deliver.ReviewDeliver
import com.ralnozo.fans.event.ArticlePointEvent
import com.ralnozo.fans.event.CurrentPosUpdateEvent
import com.ralnozo.fans.event.RefreshArticleEvent
import com.ralnozo.fans.event.RefreshAttentTopic
import com.ralnozo.fans.http.api.RoleApi
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.utils.RxJavaUtil
import com.ralnozo.fans.utils.UI
import com.ralnozo.fans.utils.log.CrashLogUtil
import com.ralnozo.fans.view.AttentTopicHeaderView
import com.ralnozo.fans.view.ChannelHeadSquareView
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.RecommendTopicView
import com.ralnozo.fans.view.more.QuickReturnListViewOnScrollListener
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty
import io.rong.eventbus.EventBus

//广场/最热/关注列表
class SquareFragment : BaseFragment() {
    /**
     * Indexed by currentType, so the positions follow TypeSquare, TypeHot and TypeAttention; only
     * the first two are read back as a startup cache.
     */
    private val saveKey = arrayOf("KeySquare", "KeyHot", "KeyAttention")
    /**
     * Indexed by currentType in the same order as saveKey; the ranking modes use their own
     * endpoint in getRankData instead.
     */
    private val urls = arrayOf(
        "ARTICLE/articleHomePage.json",
        "ARTICLE/articleHotPage.json",
        "ARTICLE/articleFavoritePage.json"
    )
    private var currentType = 0//当前类型
    /**
     * Sent to the ranking endpoint as the "mode" parameter; it stays 0 when the fragment was built
     * with the one-argument newInstance.
     */
    private var actType = 0//本期的排行榜类型
    private lateinit var recycleList: LoadMoreRecyclerView
    private var squareAdapter: SquareAdapter? = null
    /**
     * Shared by all three loaders: it is set before a request and cleared first thing in the
     * callback, so a pull that arrives while a request is in flight is dropped.
     */
    private var isLoadingData = false
    private var quickOnScrollListener: QuickReturnListViewOnScrollListener? = null
    private var attentTopicHeaderView: AttentTopicHeaderView? = null
    private lateinit var refrshLayout: ViewGroup
    private var channelGrid: ChannelHeadSquareView? = null
    private lateinit var pullRefreshLayout: PullRefreshLayout
    private var recommendTopicView: RecommendTopicView? = null
    private var praiseListener: PraiseDeliver.OnPraiseListener? = null
    private var reviewListener: ReviewDeliver.OnReviewListener? = null

    /**
     * Registers for EventBus before anything else so the onEvent handlers below work; onDestroy
     * unregisters.
     */
    protected override fun init(rootView: View) {
        EventBus.getDefault().register(this)
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout) as PullRefreshLayout
        recycleList = findViewByIdNoCast(R.id.recycleList) as LoadMoreRecyclerView
        refrshLayout = findViewByIdNoCast(R.id.refrshLayout) as ViewGroup

        val arguments = arguments
        if (arguments != null) {
            currentType = arguments.getInt("currentType")
            actType = arguments.getInt("actType")
        }
        pullRefreshLayout.canLoadMore = true
        recycleList.layoutManager = LinearLayoutManager(ctx)
        // The adapter must exist before the header views, because they are attached to it and the
        // attention header is built around it.
        squareAdapter = SquareAdapter(activity)
        squareAdapter!!.setCurrentType(currentType)
        when (currentType) {
            TypeSquare -> {
                addSquareView()
                // Only the square mode creates this view, so addRecommentTopicView does nothing in
                // every other mode.
                recommendTopicView = RecommendTopicView(ctx)
            }
            TypeAttention -> addAttenHeadView()
        }
        // Runs before the adapter is attached to the list, so the first bind already sees the
        // video list data.
        setVideoListInfo()
        recycleList.adapter = squareAdapter
        getPraiseNum()
        getReview()
    }

    /**
     * Rebinds every row so any playback indicators match the new media state.
     */
    override fun playbackStateChanged(state: PlaybackStateCompat) {
        super.playbackStateChanged(state)
        squareAdapter?.notifyDataSetChanged()
    }

    private fun setVideoListInfo() {
        // Attention and user pages get no ShortVideoListData; the other modes record their type in
        // fromWhere.
        if (currentType != TypeAttention && currentType != UserPager) {
            val shortVideoListData = ShortVideoListData()
            shortVideoListData.fromWhere = currentType
            squareAdapter!!.setVideoListData(shortVideoListData)
        }
    }

    private fun addAttenHeadView() {
        @Suppress("UNCHECKED_CAST")
        attentTopicHeaderView = AttentTopicHeaderView(ctx, squareAdapter as NewBaseRecycleAdapter<Any>)
        squareAdapter?.addHeaderView(attentTopicHeaderView)
    }

    private fun addSquareView() {
        // The header count check keeps a second call from stacking a duplicate channel grid.
        if (squareAdapter?.headerCount == 0) {
            channelGrid = ChannelHeadSquareView(ctx)
            squareAdapter?.addHeaderView(channelGrid)
        }
    }

    protected override fun initListener() {
        // Pull-down always reloads page 1, and pull-up asks for mPageNum, which holds the next
        // page after each successful load.
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                loadArticle(false, 1)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                loadArticle(false, mPageNum)
            }
        })
    }

    protected override fun getResource(): Int {
        return R.layout.content_topic_square
    }

    protected override fun initData() {
        // Ranking modes use the fragment's own back-to-top and refresh buttons; feed modes use the
        // activity's shared backRefresh footer.
        if (currentType == TypeDay || currentType == TypeWeek) {
            initRefreshLayoutInCollect()
        } else {
            initRefreshLayoutInCycle()
        }
        loadCacheData()
    }

    private fun initRefreshLayoutInCycle() {
        val backRefresh = UI.findViewById<View>(activity, R.id.backRefresh)
        // The footer hides and shows with scrolling, and it is tagged with currentType so a
        // CurrentPosUpdateEvent can mark which page's listener is current.
        quickOnScrollListener = QuickReturnListViewOnScrollListener.Builder()
            .footer(backRefresh)
            .minFooterTranslation(
                UI.findViewById<View>(activity, R.id.maintTab).height
            )
            .isJustShowAndHide(true).setDestTag(currentType).build()
        recycleList.addOnScrollListener(quickOnScrollListener!!)
        backRefresh.setOnClickListener {
            val parent = parentFragment
            // The refresh is delegated to the parent tab fragment; under any other parent the
            // click does nothing.
            if (parent is ConmunicationFragment) {
                parent.ClickTabRefresh()
            }
        }
    }

    private fun initRefreshLayoutInCollect() {
        quickOnScrollListener = QuickReturnListViewOnScrollListener.Builder()
            .footer(refrshLayout)
            .minFooterTranslation(
                resources
                    .getDimensionPixelSize(R.dimen.refrsh_bottom_layout_height)
            )
            .build()
        recycleList.addOnScrollListener(quickOnScrollListener!!)
        //返回顶部
        findViewByIdNoCast<View>(R.id.btnBackToTop).setOnClickListener { recycleList.scrollToPosition(0) }
        //回到刷新
        findViewByIdNoCast<View>(R.id.btnBackToTopRefresh).setOnClickListener { refresh() }
    }

    private fun getPraiseNum() {
        // Reacts only to article praises, updating the row for mId with the new count and state;
        // the slot that the review listener fills is passed as an empty string.
        praiseListener = PraiseDeliver.OnPraiseListener { type, mId, mNumByOptIng, isPraise ->
            if (PraiseUtils.TargetType.article === type) {
                squareAdapter?.updateSingleRow(recycleList, mId, "", mNumByOptIng, isPraise)
            }
        }
        // The listener is kept in a field so onDestroy can remove the same instance.
        PraiseDeliver.getInstance().addListener(praiseListener)
    }

    private fun getReview() {
        reviewListener = ReviewDeliver.OnReviewListener { type, reviewId, reviewNum ->
            if (RoleApi.ReviewType.ARTICLE === type) {
                squareAdapter?.updateSingleRow(recycleList, reviewId, reviewNum, "", false)
            }
        }
        ReviewDeliver.getInstance().addListener(reviewListener)
    }

    /**
     * Only square and hot keep a cache; the cached page is shown at once, and the delayed refresh
     * then replaces it when page 1 loads.
     */
    private fun loadCacheData() {
        if (currentType == TypeSquare || currentType == TypeHot) {
            val totalCacheDataStr = SharePrefrenceHelper.getInstance().getSquareCache(saveKey[currentType])
            if (!TextUtils.isEmpty(totalCacheDataStr)) {
                val articleResultBean = JSON.parseObject(totalCacheDataStr, ArticleResultBean::class.java)
                squareAdapter!!.addAll(articleResultBean.articleList)
            }
        }
        RxJavaUtil.delayAction(500) { refresh() }
    }

    /**
     * With animal true the list scrolls to the top and the layout's autoRefresh runs 100 ms later;
     * otherwise page 1 loads directly with no animation.
     */
    private fun refresh(animal: Boolean = false) {
        recycleList.scrollToPosition(0)
        if (animal) {
            recycleList.postDelayed({ pullRefreshLayout.autoRefresh() }, 100)
        } else {
            loadArticle(false, 1)
        }
    }

    private fun getAttentArticle(isShow: Boolean, page: Int) {
        if (isLoadingData) {
            return
        }
        isLoadingData = true
        val params = ApiParams()
        params["loginUserId"] = "" + SharePrefrenceHelper.getInstance().userId
        params["page"] = page
        // minId is sent only when paging past the first page with items already shown, so page 1
        // is always requested without it.
        if (squareAdapter!!.realItemCount > 0 && page > 1) {
            params["minId"] = squareAdapter!!.minid
        }
        ApiHelper.get(ctx, params, urls[currentType], isShow) { result ->
            isLoadingData = false
            if (result.isSuccess) {
                var articleResultBean: ArticleResultBean? = null
                // On a parse failure the endpoint and raw response are added to params for the
                // crash log, and the result is treated as empty.
                try {
                    articleResultBean = JSON.parseObject(result.result, ArticleResultBean::class.java)
                } catch (e: Exception) {
                    params["接口"] = urls[currentType]
                    params["接口返回"] = result.result
                    CrashLogUtil.saveCrashLog(ctx, params, e)
                    e.printStackTrace()
                }
                if (articleResultBean != null) {
                    // A fresh first page resets the counter, posts ArticlePointEvent(false) and
                    // clears the list before the new rows are added.
                    if (page == 1) {
                        mPageNum = 1
                        sendEvent(false)
                        squareAdapter?.removeAll()
                    }
                    squareAdapter?.addAll(articleResultBean.articleList)
                }
                ViewUtil.setNoDataEmptyView(ctx, recycleList as RecyclerViewEmpty, EmptyView(ctx))
                // A failed parse reports 0 rows here, while the other two loaders report -1.
                pullRefreshLayout.onRefreshComplete(
                    articleResultBean?.articleList?.size ?: 0
                )
                if (articleResultBean != null) {
                    // The counter moves on only after a parsed result; after page 1 succeeds it
                    // becomes 2, so the next pull-up asks for page 2.
                    mPageNum++
                }
            } else {
                // A failed request lets the layout show its load error state and leaves mPageNum
                // unchanged, so the same page is asked for again.
                pullRefreshLayout.onLoadMoreErrorHappen()
            }
        }
    }

    //排行榜
    fun getRankData(isSHow: Boolean, page: Int) {
        if (isLoadingData) {
            return
        }
        isLoadingData = true
        val params = ApiParams()
        params["mode"] = actType
        params["page"] = page
        if (squareAdapter!!.realItemCount > 0 && page > 1) {
            params["minId"] = squareAdapter!!.minid
        }
        ApiHelper.get(ctx, params, "ARTICLE/articleRankPage.json", isSHow) { result ->
            isLoadingData = false
            if (result.isSuccess) {
                var voicecastArrayList: List<ArticleBean>? = null
                try {
                    voicecastArrayList = JSON.parseArray(result.result, ArticleBean::class.java)
                } catch (e: Exception) {
                    params["接口"] = "ARTICLE/articleRankPage.json"
                    params["接口返回"] = result.result
                    CrashLogUtil.saveCrashLog(ctx, params, e)
                    e.printStackTrace()
                }
                if (voicecastArrayList != null) {
                    if (page == 1) {
                        mPageNum = 1
                        squareAdapter?.removeAll()
                    }
                    squareAdapter!!.addAll(voicecastArrayList)
                }
                // -1 tells the layout the parse failed, as distinct from an empty page of 0 rows.
                pullRefreshLayout.onRefreshComplete(
                    if (voicecastArrayList == null) -1 else voicecastArrayList.size
                )
                if (voicecastArrayList != null) {
                    mPageNum++
                }
            } else {
                pullRefreshLayout.onLoadMoreErrorHappen()
            }
        }
    }

    /**
     * On page 1 the header views reload before routing, so they refresh in every mode.
     */
    private fun loadArticle(isShow: Boolean, page: Int) {
        if (page == 1) {
            if (attentTopicHeaderView != null) {
                attentTopicHeaderView!!.onRefresh()
            }
            if (channelGrid != null) {
                channelGrid!!.onRefrsh()
            }
        }
        if (currentType == TypeAttention) {
            getAttentArticle(isShow, page)
            return
        }

        if (currentType == TypeDay || currentType == TypeWeek) {
            getRankData(isShow, page)
            return
        }

        // This guard comes after the routing because the attention and ranking loaders check
        // isLoadingData themselves.
        if (isLoadingData) {
            return
        }
        isLoadingData = true
        val params = ApiParams()
        params["page"] = page
        if (squareAdapter!!.realItemCount > 0 && page > 1) {
            params["minId"] = squareAdapter!!.minid
        }
        if (currentType == TypeAttention) {
            params["loginUserId"] = "" + SharePrefrenceHelper.getInstance().userId
        }
        ApiHelper.get(ctx, params, urls[currentType], isShow) { result ->
            isLoadingData = false
            // The whole callback sits inside the try, so any exception, including one thrown while
            // updating the adapter, ends in onLoadMoreErrorHappen and a crash log.
            try {
                if (result.isSuccess) {
                    val articleResultBean = JSON.parseObject(result.result, ArticleResultBean::class.java)
                    if (articleResultBean != null) {
                        if (page == 1) {
                            mPageNum = 1
                            // The channel list is stored only when the response has one or more
                            // channels, so an empty list never overwrites a saved one.
                            if (articleResultBean.allChannel!=null&&articleResultBean.allChannel!!.size > 0) {
                                SharePrefrenceHelper.getInstance()
                                    .allChannel = JSON.toJSONString(articleResultBean.allChannel)
                            }
                            // The whole page-1 response is cached under this mode's key, and
                            // loadCacheData reads it on the next start.
                            SharePrefrenceHelper.getInstance().setSquareCache(
                                saveKey[currentType],
                                JSON.toJSONString(articleResultBean)
                            )
                            squareAdapter?.removeAll()
                            if (currentType == TypeHot) {
                                sendEvent(true)
                            }
                            // Recommended topics are refreshed only with page 1; later pages keep
                            // the data set here.
                            recommendTopicView?.setData(articleResultBean.recommend)
                        }
                        squareAdapter!!.addAll(articleResultBean.articleList)
                        // After every batch of rows is added, the recommend view is inserted again
                        // at its computed position.
                        addRecommentTopicView()
                    }
                    pullRefreshLayout.onRefreshComplete(
                        articleResultBean?.articleList?.size ?: -1
                    )
                    if (articleResultBean != null) {
                        mPageNum++
                    }
                } else {
                    pullRefreshLayout.onLoadMoreErrorHappen()
                }
            } catch (e: Exception) {
                pullRefreshLayout.onLoadMoreErrorHappen()
                params["接口"] = urls[currentType]
                params["接口返回"] = result.result
                CrashLogUtil.saveCrashLog(ctx, params, e)
                e.printStackTrace()
            }
        }
    }

    private var mPageNum = 1

    /**
     * Counts the leading top articles (isTopArticle(0)) and inserts the recommend view five rows
     * below them; with two top articles, pos becomes 7.
     */
    private fun addRecommentTopicView() {
        val adpter = squareAdapter ?: return
        if (recommendTopicView == null) {
            return
        }
        var pos = 0
        for (articleBean in adpter.list!!) {
            if (!articleBean!!.isTopArticle(0)) {
                break
            }
            pos++
        }
        pos += 5
        squareAdapter?.addItem(pos, recommendTopicView)
    }

    /**
     * The flag is true when called from the hot feed and false from the attention feed.
     */
    fun sendEvent(canleHot: Boolean) {
        EventBus.getDefault().post(ArticlePointEvent(canleHot))
    }

    /**
     * Removes the same listener instances that were added in getPraiseNum and getReview, along
     * with the EventBus registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        PraiseDeliver.getInstance().removeListener(praiseListener)
        ReviewDeliver.getInstance().removeListener(reviewListener)
    }

    /**
     * Passes the event's position to setCurrentTag; the tag was set to currentType when the feed
     * listener was built.
     */
    fun onEvent(event: CurrentPosUpdateEvent?) {
        if (event != null && quickOnScrollListener != null) {
            quickOnScrollListener!!.setCurrentTag(event.getCurrentPos(), true)
        }
    }

    fun onEvent(event: RefreshAttentTopic?) {
        event ?: return
        attentTopicHeaderView?.onRefresh()
    }

    /**
     * A refresh event reloads only the fragment whose mode matches; any other event is a change to
     * one row, identified by its position.
     */
    fun onEvent(event: RefreshArticleEvent) {
        if (event.isRefresh) {
            if (event.conmunicationType == currentType) {
                refresh(true)
            }
        } else {
            val position = event.position
            if (position < 0) {
                return
            }
            // The id must still match at that position, so a shifted list never loses the wrong
            // row.
            val articleBean = squareAdapter?.getItemData(position) ?: return

            // type 2: the article was deleted
            if (articleBean.id == event.id && event.type == 2) {
                squareAdapter!!.remove(position)
            }
        }
    }

    /**
     * The first three values also index saveKey and urls.
     */
    companion object {
        const val TypeSquare = 0
        const val TypeHot = 1
        const val TypeAttention = 2
        const val TypeDay = 3
        const val TypeWeek = 4
        const val UserPager = 5
        /**
         * actType is left out here, so init reads 0 for it, because getInt returns 0 for a missing
         * key.
         */
        fun newInstance(currentType: Int): SquareFragment {
            val args = Bundle()
            args.putInt("currentType", currentType)
            val fragment = SquareFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(currentType: Int, actType: Int): SquareFragment {
            val args = Bundle()
            args.putInt("currentType", currentType)
            args.putInt("actType", actType)
            val fragment = SquareFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
