/*
 * Shows the user's followed cities from "/BASE_INFO/getCityFav.json" in one unpaged list. init
 * turns off load-more, attaches the adapter, shows a progress bar and fetches. Pull-down fetches
 * again. Each successful response replaces the adapter's whole contents with the returned list,
 * and a failure leaves them in place.
 */
package com.ralnozo.fans.ui.conmunication.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.CityBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.ui.conmunication.adapter.CityAdapter
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView

/*** 关注的城市 */

class AttentCityFragment : BaseFragment() {

    internal lateinit var pullRefreshLayout: PullRefreshLayout
    internal lateinit var recycleList: LoadMoreRecyclerView
    /**
     * Created on first access, which is the first successful response.
     */
    internal val mEmptyView by lazy { EmptyView(ctx).apply { setEmptyTitle("您还没有关注城市哦") } }

    internal val adapter: CityAdapter by lazy { CityAdapter(ctx) }

    override fun getResource(): Int {
        return R.layout.pull_refresh_recyclerview
    }

    override fun init(rootView: View) {
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout)
        recycleList = findViewByIdNoCast(R.id.recycle_list)
        // With load-more off, only pull-down calls getData, and the pull-up handler below does
        // nothing.
        pullRefreshLayout.setCanLoadMore(false)
        recycleList.layoutManager = LinearLayoutManager(ctx)
        recycleList.adapter = adapter
        pullRefreshLayout.setCanLoadMore(false)
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData()
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
            }
        })
        showProgressBar("加载中")
        getData()
    }

    override fun initListener() {}

    private fun getData() {
        // No query parameters are added, so the request sends nothing of its own.
        val okHttpHelper = OkHttpHelper.getInstance()
        HttpUtils.post(ctx, "/BASE_INFO/getCityFav.json", okHttpHelper, object : JsonCallBack<CityBean>(ctx, CityBean::class.java) {
            override fun onParseResponse(result: String, bean: CityBean?, list: MutableList<CityBean>?) {
                ViewUtil.setNoDataEmptyView(ctx, recycleList, mEmptyView)
                dissmissProgressBar()
                // The count comes from the parsed list, not the bean, and is 0 when the list is
                // null.
                pullRefreshLayout.onRefreshComplete(list?.size ?: 0)
                // Clearing first means a refresh replaces the rows instead of adding them after
                // the old ones.
                adapter.removeAll()
                adapter.addAll(list)
            }

            override fun onParseFailure(errMsg: String) {
                dissmissProgressBar()
                // Reports -1 and leaves the previously loaded cities visible.
                pullRefreshLayout.onRefreshComplete(-1)
            }
        })
    }

    companion object {

        /**
         * Takes no arguments, since the fragment reads no Bundle.
         */
        fun NewInstance(): AttentCityFragment {
            return AttentCityFragment()
        }
    }
}
