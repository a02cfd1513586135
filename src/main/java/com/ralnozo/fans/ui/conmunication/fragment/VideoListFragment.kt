/*
 * Shows a two-column staggered grid of articles, fetched page by page from the search endpoint,
 * for one of two tabs chosen by the pagerIndex argument. NewInstance stores the index, and init
 * reads it back, sets up the adapter and list, and loads page 1. initListener makes pull-down
 * reload page 1 and pull-up request mPage. getData does all loading: on success it clears the
 * adapter for page 1, appends the items, updates the empty view and advances mPage. A praise
 * listener is added in initListener and removed in onDestroy, so praise changes update matching
 * rows.
 */
package com.ralnozo.fans.ui.conmunication.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fans.lib_common.view.SpacingDecoration
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.ArticleResultBean
import com.ralnozo.fans.bean.ShortVideoListData
import com.ralnozo.fans.deliver.PraiseDeliver
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.ui.conmunication.adapter.VideoListAapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView

class VideoListFragment : BaseFragment() {

    companion object {
        /**
         * Puts the tab index in the arguments under "pagerIndex". init reads it back with the same
         * key, so the two keys must stay equal.
         */
        fun NewInstance(pagerIndex: Int): VideoListFragment {
            val fragment = VideoListFragment()
            val bundle = Bundle()
            bundle.putInt("pagerIndex", pagerIndex)
            fragment.arguments = bundle
            return fragment
        }

        val PAGER_NEW = 324214;
        val PAGER_HOT = 233243;
    }


    private var pagerIndex: Int = 0;
    private lateinit var pullRefreshLayout: PullRefreshLayout
    private lateinit var recycleList: LoadMoreRecyclerView
    private val adapter: VideoListAapter by lazy {
        VideoListAapter(ctx)
    }

    /**
     * Next page to request on pull-up. A page-1 response resets it to 1, and every successful
     * response adds one, so it is 2 after the first load.
     */
    private var mPage: Int = 1
    private var praiseListener: PraiseDeliver.OnPraiseListener? = null

    /**
     * Built on first access, which happens in getData's success path once the list view exists.
     */
    private val mEmptyView: EmptyView by lazy {
        EmptyView(context).apply {
            setEmptyIcon(R.mipmap.k_lost)
            setEmptyTitle("暂时没有数据哦 ~ ")
        }
    }


    override fun getResource(): Int = R.layout.pull_refresh_recyclerview

    override fun init(rootView: View) {
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout)
        recycleList = findViewByIdNoCast(R.id.recycle_list)

        arguments?.let {
            pagerIndex = it.getInt("pagerIndex")
        }

        // Map the tab index to the list source handed to the adapter
        val pagerType = when (pagerIndex) {
            0 -> PAGER_NEW
            1 -> PAGER_HOT
            else -> -404543
        }

        adapter.setVideoListData(ShortVideoListData().apply {
            fromWhere = pagerType
        })

        // Kept equal to the pageSize of "20" sent in getData.
        pullRefreshLayout.setPageSize(20);
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        recycleList.apply {
            setHasFixedSize(true)
            layoutManager = staggeredGridLayoutManager
            markIsStaggeredGridLayoutManager()
            adapter = this@VideoListFragment.adapter
            val spacing = this@VideoListFragment.resources.getDimensionPixelSize(R.dimen.dimen_sw_10dp)
            addItemDecoration(
                SpacingDecoration(
                    spacing,
                    spacing,
                    true
                )
            )
        }

        (ctx as NewBaseActivity).showProgressBar("获取数据中...");
        // Initial load. The progress bar shown just above is dismissed in both getData callbacks.
        getData(1)
    }

    override fun initListener() {
        // Only article praise events update a row, passing an empty string as the second argument.
        // Other target types are ignored.
        praiseListener = PraiseDeliver.OnPraiseListener { type: PraiseUtils.TargetType, targetId: String?, praiseCount: String?, praiseState: Boolean ->
            if (PraiseUtils.TargetType.article === type) {
                adapter.updateSingleRow(targetId, "", praiseCount, praiseState)
            }
        }
        PraiseDeliver.getInstance().addListener(praiseListener)

        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(1)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                // Requests the stored next page. mPage only advances on success, so after a failed
                // load the next pull-up asks for the same page again.
                getData(mPage)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initListener, so PraiseDeliver stops calling into this
        // destroyed fragment.
        PraiseDeliver.getInstance().removeListener(praiseListener)
    }

    private fun getData(page: Int) {

        val params = OkHttpHelper.getInstance().apply {
            add("articleType", "5")
            add("query", "")
            add("pageNo", page)
            add("pageSize", "20")
            // The first tab sends sort 1, and every other tab sends 4.
            add("sort", if (pagerIndex == 0) 1 else 4)
        }

        HttpUtils.get(ctx,
            "/SEARCH/article.json", params,
            object : JsonCallBack<ArticleResultBean>(context, ArticleResultBean::class.java) {
                override fun onParseResponse(
                    result: String?,
                    bean: ArticleResultBean?,
                    beanList: MutableList<ArticleResultBean>?,
                ) {
                    (ctx as NewBaseActivity).dissmissProgressBar();
                    // Receives the number of items returned, which is 0 when the bean or its list
                    // is null.
                    pullRefreshLayout.onRefreshComplete(bean?.articleList?.size ?: 0);
                    adapter.pageNo = page
                    // A page-1 response, from the first load or a pull-down, replaces the list
                    // instead of appending to it.
                    if (page == 1) {
                        mPage = 1
                        adapter.removeAll()
                    }

                    bean?.let {
                        // A null or empty list adds nothing. After a page-1 clear, this leaves the
                        // adapter empty.
                        it.articleList?.takeIf { it.size > 0 }?.let { items ->
                            adapter.addAll(items)
                        }
                    }

                    // Runs after the adapter is updated, so the empty view reflects the current
                    // contents, including a list that was just cleared.
                    ViewUtil.setNoDataEmptyView(ctx, recycleList, mEmptyView)
                    // Example: getData(1) leaves mPage at 2, then a pull-up calls getData(2) and
                    // leaves it at 3.
                    mPage += 1
                }

                override fun onParseFailure(errMsg: String?) {
                    (ctx as NewBaseActivity).dissmissProgressBar();
                    // The list and mPage stay as they were. Only the refresh layout is told about
                    // the error.
                    pullRefreshLayout.onLoadMoreErrorHappen()
                }

            }
        );
    }

}
