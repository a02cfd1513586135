/*
 * Runs a paged article search for a keyword and shows the results in a pull-to-refresh list.
 * Nothing loads until the host calls onClickSearch or onPageSelected, and both start at page 1
 * with a loading dialog. After that, pull-down reloads page 1 and pull-up asks for the page held
 * in mPage. On success, ApplySearch clears the list for page 1, appends the articles and advances
 * mPage. The host context must be a NewBaseActivity, since the dialog is shown and hidden through
 * a cast to it.
 */
package com.ralnozo.fans.ui.conmunication.fragment

import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.ArticleResultBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty

class Search_CircleFragment : BaseFragment() {

    companion object {
        fun NewInstance(): Search_CircleFragment {
            return Search_CircleFragment()
        }
    }

    override fun getResource(): Int {
        return R.layout.fragment_article_search
    }

    override fun init(rootView: View) {
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout) as PullRefreshLayout
        recycleList = findViewByIdNoCast(R.id.recycleList) as LoadMoreRecyclerView
        adapter.showFirstTopLine = false
        pullRefreshLayout.setPageSize(20)
        recycleList.layoutManager = LinearLayoutManager(ctx)
        recycleList.adapter = adapter
    }


    override fun initListener() {
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                ApplySearch(keyWord, 1)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                ApplySearch(keyWord, mPage)
            }

        })
    }


    /**
     * This is the next page to request. A page-1 success leaves it at 2 and each later success
     * adds one, so the second pull-up asks for page 3. A failure leaves it unchanged, so pull-up
     * retries the same page.
     */
    private var mPage = 1
    private var keyWord = ""
    private lateinit var pullRefreshLayout: PullRefreshLayout
    private lateinit var recycleList: LoadMoreRecyclerView
    private val mEmptyView by lazy {
        EmptyView(context).apply {
            setEmptyIcon(R.mipmap.k_nosearch)
            setEmptyTitle("暂时搜寻不到相关的结果~ ")
        }
    }

    /**
     * The current argument is unused. The search reruns only when the keyword differs from the
     * last one stored, so returning to this page keeps its results.
     */
    fun onPageSelected(current: Int, keyWord: String) {
        if (this.keyWord != keyWord) {
            ApplySearch(keyWord, 1,true)
        }
    }

    fun onClickSearch(keyWord: String) {
        ApplySearch(keyWord, 1,true)
    }

    private fun ApplySearch(keyWord: String, page: Int,showLoading: Boolean= false) {
        // The keyword is stored before the empty check, so after an empty search every later pull
        // also returns early without a request.
        this.keyWord = keyWord
        if (TextUtils.isEmpty(keyWord))
            return
        if (showLoading)
        (ctx as NewBaseActivity).showProgressBar("正在搜索...")
        val params = OkHttpHelper.getInstance()
        params.add("query", keyWord)
        params.add("pageNo", page)
        // This page size of 20 is the same as the value passed to setPageSize in init.
        params.add("pageSize", "20")
        HttpUtils.get(ctx, "/SEARCH/article.json", params, object : JsonCallBack<ArticleResultBean>(context, ArticleResultBean::class.java) {
            override fun onParseResponse(result: String?, bean: ArticleResultBean?, data: MutableList<ArticleResultBean>?) {
                (ctx as NewBaseActivity).dissmissProgressBar()
                // Ends the refresh with the number of articles on this page. It passes 0 when the
                // bean or its list is null, and -1 on failure.
                pullRefreshLayout.onRefreshComplete(if (bean == null || bean.articleList == null) 0 else bean.articleList?.size ?: 0)
                // A page-1 response empties the list and restarts the counter, so results for a
                // new keyword never mix with old ones.
                if (page == 1) {
                    mPage = 1
                    adapter.removeAll()
                }
                if (bean != null) {
                    if (bean.articleList?.size ?: 0 > 0)
                        bean.articleList?.let { adapter.addAll(it) }
                }
                ViewUtil.setNoDataEmptyView(ctx, recycleList as RecyclerViewEmpty, mEmptyView)
                mPage++
            }

            override fun onParseFailure(msg: String?) {
                (ctx as NewBaseActivity).dissmissProgressBar()
                pullRefreshLayout.onRefreshComplete(-1)
            }
        })
    }

    private val adapter by lazy { SquareAdapter(ctx) }
    /**
     * Redraws all rows whenever the playback state changes.
     */
    override fun playbackStateChanged(state: PlaybackStateCompat) {
        super.playbackStateChanged(state)
        if (adapter != null)
            adapter.notifyDataSetChanged()
    }
}
