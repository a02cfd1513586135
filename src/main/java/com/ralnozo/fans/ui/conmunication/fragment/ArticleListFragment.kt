/*
 * Shows a paged list of articles from "/SEARCH/article.json", filtered by an article type taken
 * from the "type" argument and sorted by pagerIndex. init reads the arguments, attaches the
 * adapter and loads page 1. A pull-down reloads page 1, and a pull-up requests mPage. The response
 * handler resets mPage on page 1 and raises it after each successful response. Praise and review
 * listeners on the shared delivers update single rows in place until onDestroy removes them, and
 * playback changes rebind every row.
 */
package com.ralnozo.fans.ui.conmunication.fragment

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.ArticleResultBean
import com.ralnozo.fans.deliver.PraiseDeliver
import com.ralnozo.fans.deliver.ReviewDeliver
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.http.api.RoleApi
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView

/*** 文章列表界面 */
class ArticleListFragment : BaseFragment() {

    /**
     * Picks the sort order: 0 sends sort 1, and any other value sends sort 4.
     */
    private var pagerIndex = 0
    private var mType = ""

    private var articleType = ""
    /**
     * Next page for a pull-up. For example, page 1 loads, mPage is reset to 1 and then raised to
     * 2, so the next pull-up asks for page 2.
     */
    private var mPage = 1
    private lateinit var pullRefreshLayout: PullRefreshLayout
    private lateinit var recycleList: LoadMoreRecyclerView
    /**
     * Created on first access, which happens in the first successful response, so context is read
     * then.
     */
    private val mEmptyView by lazy {
        val emptyView = EmptyView(context)
        emptyView.setEmptyIcon(R.mipmap.k_lost)
        emptyView.setEmptyTitle("暂时没有数据哦 ~ ")
        emptyView
    }


    private val adapter: SquareAdapter by lazy { SquareAdapter(ctx) }
    private var praiseListener: PraiseDeliver.OnPraiseListener? = null
    private var reviewListener: ReviewDeliver.OnReviewListener? = null

    override fun getResource(): Int {
        return R.layout.pull_refresh_recyclerview
    }


    override fun init(rootView: View) {
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout)
        recycleList = findViewByIdNoCast(R.id.recycle_list)
        // Without arguments, pagerIndex stays 0 and mType stays "", so articleType remains "".
        arguments?.let { args ->
            pagerIndex = args.getInt("pagerIndex")
            mType = args.getString("type") ?: ""
        }
        // Map the tab type to the server's article type; unknown types keep the current value
        articleType = when (mType) {
            "0" -> "5"
            "1" -> "2"
            "2" -> "1"
            "3" -> "7"
            "4" -> "4"
            else -> articleType
        }
        // Matches the pageSize of "20" sent in getData, and onRefreshComplete is given the count
        // of returned articles.
        pullRefreshLayout.setPageSize(20)
        recycleList.layoutManager = LinearLayoutManager(ctx)
        recycleList.adapter = adapter
        (ctx as NewBaseActivity).showProgressBar("获取数据中...")
        getData(1)
    }

    override fun initListener() {
        // Only article praises are handled. The row is found by id, and the review count is passed
        // as "".
        praiseListener = PraiseDeliver.OnPraiseListener { praiseType, id, s, p ->
            if (PraiseUtils.TargetType.article == praiseType) {
                adapter.updateSingleRow(recycleList, id, "", s, p)
            }
        }
        PraiseDeliver.getInstance().addListener(praiseListener)
        // Only article reviews are handled. The praise value is passed as "" and the flag as
        // false, and only the count reNum is passed.
        reviewListener = ReviewDeliver.OnReviewListener { reviewType, id, reNum ->
            if (RoleApi.ReviewType.ARTICLE == reviewType) {
                adapter.updateSingleRow(recycleList, id, reNum, "", false)
            }
        }
        ReviewDeliver.getInstance().addListener(reviewListener)
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(1)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                getData(mPage)
            }
        })
    }

    /**
     * Removing both listeners keeps the shared deliver instances from calling into this fragment
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        PraiseDeliver.getInstance().removeListener(praiseListener)
        ReviewDeliver.getInstance().removeListener(reviewListener)
    }


    companion object {
        fun NewInstance(pagerIndex: Int, type: String): ArticleListFragment {
            val fragment = ArticleListFragment()
            val args = Bundle()
            args.putInt("pagerIndex", pagerIndex)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }


    private fun getData(page: Int) {
        val okHttpHelper = OkHttpHelper.getInstance()
        okHttpHelper.add("articleType", articleType)
        okHttpHelper.add("query", "")
        okHttpHelper.add("pageNo", page)
        okHttpHelper.add("pageSize", "20")
        okHttpHelper.add("sort", if (pagerIndex == 0) 1 else 4)
        HttpUtils.get(ctx, "/SEARCH/article.json", okHttpHelper, object : JsonCallBack<ArticleResultBean>(context, ArticleResultBean::class.java) {
            override fun onParseResponse(result: String, bean: ArticleResultBean?, list: MutableList<ArticleResultBean>?) {
                (ctx as NewBaseActivity).dissmissProgressBar()
                // Receives 0 when the bean or its articleList is null.
                pullRefreshLayout.onRefreshComplete(bean?.articleList?.size ?: 0)
                // Only page 1 clears the adapter, and later pages append to it.
                if (page == 1) {
                    mPage = 1
                    adapter.removeAll()
                }
                bean?.articleList?.let { if (it.size > 0) adapter.addAll(it) }
                ViewUtil.setNoDataEmptyView(ctx, recycleList, mEmptyView)
                // Runs after any successful response, even one with no articles.
                mPage++
            }

            override fun onParseFailure(errMsg: String) {
                (ctx as NewBaseActivity).dissmissProgressBar()
                // Failure is reported as -1. mPage stays unchanged, so the next pull-up asks for
                // the same page again.
                pullRefreshLayout.onRefreshComplete(-1)
            }
        })
    }

    override fun playbackStateChanged(state: PlaybackStateCompat) {
        super.playbackStateChanged(state)
        // Rebinds every row so each can redraw for the new playback state.
        adapter.notifyDataSetChanged()
    }

}
