/*
 * Shows topics matching a search keyword as one list, with no paging. The host calls onClickSearch
 * or onPageSelected with a keyword, and both go through ApplySearch. ApplySearch remembers the
 * keyword and sends it to the topic search endpoint. On reply it replaces the whole adapter
 * content and reports the count to the pull-refresh layout. Pulling down repeats the search with
 * the remembered keyword, and pulling up does nothing because load-more is off.
 */
package com.ralnozo.fans.ui.conmunication.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.ui.conmunication.adapter.HotTopicMoreAdapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty

class Search_TopicFragment : BaseFragment() {
    private lateinit var pullRefreshLayout: PullRefreshLayout
    private lateinit var recycleList: LoadMoreRecyclerView
    /**
     * Built on first use so it can take the fragment's context, then reused as the no-data view
     * for every reply.
     */
    private val mEmptyView by lazy {
        EmptyView(this@Search_TopicFragment.context).apply {
            setEmptyIcon(R.mipmap.k_nosearch)
            setEmptyTitle("暂时搜寻不到相关的结果~ \n尝试去申请相关的话题吧！")
        }
    }

    private val adapter by lazy { HotTopicMoreAdapter(context, false) }

    private var keyWord = ""
    private var mPage = 1


    override fun init(rootView: View) {
       pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout)
        recycleList = findViewByIdNoCast(R.id.recycleList)

        // Load-more is disabled here, which is why onPullupRefresh below has no body.
        pullRefreshLayout.setCanLoadMore(false)
        pullRefreshLayout.setPageSize(8)
        recycleList.layoutManager = LinearLayoutManager(this@Search_TopicFragment.ctx)
        recycleList.adapter = adapter

    }

    override fun initListener() {
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                ApplySearch(keyWord, 1)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
            }

        })
    }

    /**
     * 点击滑动或者搜索结果
     */
    fun onPageSelected(current: Int, keyWord: String) {
        // A request goes out only when the keyword changed, so returning to this page with the
        // same text keeps the shown results.
        if (this.keyWord != keyWord) ApplySearch(keyWord, 1, true)
    }

    fun onClickSearch(keyWord: String) {
        ApplySearch(keyWord, 1, true)
    }

    private fun ApplySearch(keyWord: String, page: Int = 1, showLoading: Boolean = false) {
        // The keyword is stored before the empty check, so an empty search clears it and a later
        // pull-down then sends no request.
        this.keyWord = keyWord
        if (TextUtils.isEmpty(keyWord)) return
        // 显示进度条
        if (showLoading) (context as NewBaseActivity).showProgressBar("搜索中")

        // Only searchText is added, and the page argument never reaches the request, so each call
        // fetches the same full result.
        val params = OkHttpHelper.getInstance().apply {
            add("searchText", keyWord)

        }
        HttpUtils.get(
            context, "/BASE_INFO/searchTopicByText.json",
            params, object : JsonCallBack<TopicBean>(context, TopicBean::class.java) {
                override fun onParseResponse(result: String?, bean: TopicBean?, list: MutableList<TopicBean>?) {
                    (this@Search_TopicFragment.context as NewBaseActivity).dissmissProgressBar()
                    // The count is the list size, or 0 when the list is null; removeAll before
                    // addAll makes each reply replace the shown topics instead of appending to
                    // them.
                    pullRefreshLayout.onRefreshComplete(list?.size ?: 0)
                    ViewUtil.setNoDataEmptyView(this@Search_TopicFragment.ctx, recycleList as RecyclerViewEmpty, mEmptyView)
                    adapter.removeAll()
                    adapter.addAll(list)
                }

                override fun onParseFailure(errMsg: String?) {
                    (this@Search_TopicFragment.context as NewBaseActivity).dissmissProgressBar()
                    // A failure reports -1 instead of a count, and the adapter keeps whatever it
                    // showed before.
                    pullRefreshLayout.onRefreshComplete(-1)
                }
            })
    }

    override fun getResource() = R.layout.fragment_topic_search

    companion object {
        fun NewInstance() = Search_TopicFragment()
    }
}
