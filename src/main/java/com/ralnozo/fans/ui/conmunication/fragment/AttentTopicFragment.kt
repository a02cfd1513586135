/*
 * Shows the user's followed topics in a pull-to-refresh list with load-more turned off. init wires
 * the views and adapter, shows a loading dialog and makes the first request, and every later
 * reload comes from pulling down. A successful response replaces the whole list, while a failure
 * only ends the refresh and leaves the current rows in place.
 */
package com.ralnozo.fans.ui.conmunication.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.ui.conmunication.adapter.HotTopicMoreAdapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty

/**
 * 关注话题
 */
class AttentTopicFragment : BaseFragment() {

    companion object {
        fun NewInstance(): AttentTopicFragment {
            return AttentTopicFragment()
        }
    }

    override fun getResource(): Int {
        return R.layout.pull_refresh_recyclerview
    }

    override fun init(rootView: View) {
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout) as PullRefreshLayout
        recycleList = findViewByIdNoCast(R.id.recycle_list) as LoadMoreRecyclerView
        pullRefreshLayout.setCanLoadMore(false)
        recycleList.layoutManager = LinearLayoutManager(ctx)
        // This is the first access to the lazy adapter, so it is created here with ctx, which must
        // already be usable when init runs.
        recycleList.adapter = adapter
        pullRefreshLayout.setCanLoadMore(false)
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData()
            }

            // Pull-up does nothing, because load-more is disabled and getFocusTopicList takes no
            // page argument.
            override fun onPullupRefresh(actionFromClick: Boolean) {

            }

        })
        showProgressBar("加载中")
        getData()
    }

    override fun initListener() {

    }

    private lateinit var pullRefreshLayout: PullRefreshLayout
    private lateinit var recycleList: LoadMoreRecyclerView
    private val mEmptyView by lazy {
        EmptyView(ctx).apply {
            this.setEmptyTitle("您还没有关注话题哦")
        }
    }

    private fun getData() {
        HttpUtils.getFocusTopicList(ctx, object : HttpUtils.OnHttpGetDataListener<TopicBean> {
            override fun onParseResponse(result: String?, bean: TopicBean?, data: MutableList<TopicBean>?) {
                ViewUtil.setNoDataEmptyView(ctx, recycleList as RecyclerViewEmpty, mEmptyView)
                dissmissProgressBar()
                // Ends the refresh with the number of items received, which is 0 when data is
                // null. A failure passes -1 instead.
                pullRefreshLayout.onRefreshComplete(data?.size ?: 0)
                // Clearing the list before adding makes each response a full replacement, so
                // repeated pull-downs never duplicate rows.
                adapter.removeAll()
                adapter.addAll(data)
            }

            override fun onParseFailure(msg: String?) {
                dissmissProgressBar()
                pullRefreshLayout.onRefreshComplete(-1)
            }

        })
    }
    private val adapter by lazy { HotTopicMoreAdapter(ctx) }
}
