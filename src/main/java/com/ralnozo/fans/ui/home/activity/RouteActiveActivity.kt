/*
 * Shows a paged list of itineraries or activities, chosen by an integer mode passed in the
 * launching intent, with a banner header above the list. Pull-down reloads page 1 and pull-up
 * loads mPage. Both go through OnLoadMore to the request for the current mode. A first-page
 * response clears the adapter and resets mPage, and later pages append. Each batch is folded into
 * month groups by initList, which changes the adapter's list in place and then refreshes it.
 */
package com.ralnozo.fans.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.RouteAdapter
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.ActiveDetailsBean
import com.ralnozo.fans.bean.RouteActiveListBean
import com.ralnozo.fans.bean.RouteActiveListParentBean
import com.ralnozo.fans.databinding.ActivityRouteActiveBinding
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.view.BannerView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView
import skin.support.content.res.SkinCompatResources

/**
 * 行程或活动
 */
class RouteActiveActivity : NewBaseActivity() {

    private lateinit var binding: ActivityRouteActiveBinding

    /**
     * 刷新控件
     */
    lateinit var pullRefreshLayout: PullRefreshLayout

    private lateinit var recycleList: LoadMoreRecyclerView
    private lateinit var headerView: View

    /**
     * 列表适配器
     */
    lateinit var adapter: RouteAdapter
    /**
     * Next page a pull-up asks for: a successful page 1 resets it to 1 and then increments it to
     * 2, and each appended batch increments it again.
     */
    @JvmField
    var mPage = 1

    lateinit var mBannerView: BannerView

    /**
     * 1行程,其他为活动
     */
    private var mode = 1

    companion object {
        /**
         * Starts the screen with mode in the "mode" extra, which beforeInitView reads with 1
         * (itineraries) as the default.
         */
        @JvmStatic
        fun open(context: Context, mode: Int) {
            val intent = Intent(context, RouteActiveActivity::class.java)
            intent.putExtra("mode", mode)
            context.startActivity(intent)
        }
    }

    override fun getContentViewByViewBind(): View {
        binding = ActivityRouteActiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun beforeInitView() {
        // Read here so that initView can build RouteAdapter with the right mode.
        mode = intent.getIntExtra("mode", 1)
        title = if (mode == 1) "行程" else "活动"
        root_titleBar?.setToolBackgroundColor(SkinCompatResources.getColor(ctx, R.color.B1))
    }

    override fun initView(savedInstanceState: Bundle?) {
        pullRefreshLayout = binding.root.findViewById(R.id.pullRefreshLayout)
        recycleList = binding.root.findViewById(R.id.recycleList)
        // The header is inflated with no parent and added to the adapter, so the banner scrolls
        // with the rows.
        headerView = LayoutInflater.from(ctx).inflate(R.layout.header_listview_route, null)
        mBannerView = headerView.findViewById(R.id.bv_BannerView)
        recycleList.layoutManager = LinearLayoutManager(ctx)
        adapter = RouteAdapter(ctx, mode)
        recycleList.adapter = adapter
        adapter.addHeaderView(headerView)
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                OnRefresh()
            }

            override fun onPullupRefresh(isClick: Boolean) {
                // Asks for the page after the last one that loaded.
                OnLoadMore(mPage)
            }
        })
    }

    override fun onViewClick(v: View?) {
    }

    override fun initData() {
        OnRefresh()
    }

    /**
     * 刷新
     */
    private fun OnRefresh() {
        // The adapter is cleared only when the page 1 response arrives, so the old rows stay
        // visible while the request runs.
        OnLoadMore(1)
    }

    /**
     * 按页加载数据
     */
    private fun OnLoadMore(page: Int) {
        if (mode == 1) { //行程
            getRouteData(page)
        } else { //活动
            getActiveData(page)
        }
    }

    /**
     * 接口请求 行程
     */
    private fun getRouteData(page: Int) {
        // The page number is sent as a string, together with a fixed second argument.
        ApiUtil.getInstance().getHomeCalendar(this, "$page", "2", object : JsonCallBack<RouteActiveListParentBean>(this@RouteActiveActivity, RouteActiveListParentBean::class.java) {
            override fun onParseResponse(result: String?, bean: RouteActiveListParentBean?, list: List<RouteActiveListParentBean>?) {
                pullRefreshLayout.onRefreshComplete()
                if (page == 1) {
                    adapter.removeAll()
                    mPage = 1
                }
                if (bean == null) {
                    return
                }
                // An empty activityInfo returns before the banner update and the increment, so the
                // next pull-up asks for the same page again. A null activityInfo still goes on:
                // initList ignores it, but mPage advances anyway.
                if (bean.activityInfo != null && bean.activityInfo!!.size == 0) {
                    return
                }
                mBannerView.setData(bean.bannerList, "行程")
                initList(bean.activityInfo)
                mPage++
            }

            override fun onParseFailure(errMsg: String?) {
                pullRefreshLayout.onRefreshComplete()
            }
        })
    }

    /**
     * 接口请求 活动
     */
    private fun getActiveData(page: Int) {
        // The banner request runs only for page 1, alongside the list request below. It stops the
        // refresh indicator on success but ignores failure.
        if (page == 1) {
            ApiUtil.getInstance().getHomeActivity(ctx, object : JsonCallBack<RouteActiveListParentBean>(ctx, RouteActiveListParentBean::class.java) {
                override fun onParseResponse(result: String?, bean: RouteActiveListParentBean?, list: List<RouteActiveListParentBean>?) {
                    pullRefreshLayout.onRefreshComplete()
                    mBannerView.setData(bean?.bannerList, "活动")
                }

                override fun onParseFailure(errMsg: String?) {}
            })
        }
        ApiUtil.getInstance().getActivityList(ctx, "$page", "", "", "", object : JsonCallBack<ActiveDetailsBean>(ctx, ActiveDetailsBean::class.java) {
            override fun onParseResponse(result: String?, bean: ActiveDetailsBean?, list: List<ActiveDetailsBean>?) {
                pullRefreshLayout.onRefreshComplete()
                if (page == 1) {
                    adapter.removeAll()
                    mPage = 1
                } else {
                    // After page 1, an empty result returns early and leaves mPage unchanged. An
                    // empty page 1 still clears the adapter and redraws it.
                    if (list == null || list.isEmpty()) {
                        return
                    }
                }
                initList(list)
                mPage++
            }

            override fun onParseFailure(e: String?) {
                pullRefreshLayout.onRefreshComplete()
            }
        })
    }

    /**
     * Only the last group already in the adapter is compared with each item's fotmatTime, so month
     * groups carry over across pages. For example, with a last group A and incoming labels A, A,
     * B, the two A items join the existing group and one new group B is appended. This only merges
     * correctly if items arrive ordered by month; an out-of-order label opens a second group with
     * the same yearMonth.
     */
    fun initList(activityInfo: List<ActiveDetailsBean>?) {
        //把数据按月份分组  -----  会有接口分页
        if (activityInfo != null) {
            for (i in activityInfo.indices) {
                val itemBean = activityInfo[i]
                if (adapter.list!!.size > 0) {
                    val temBean = adapter.list!![adapter.list!!.size - 1]
                    if (temBean.yearMonth == itemBean.fotmatTime) {
                        temBean.activityInfo!!.add(itemBean)
                    } else {
                        val routeActiveListBean = RouteActiveListBean()
                        routeActiveListBean.startTime = itemBean.startTime
                        routeActiveListBean.yearMonth = itemBean.fotmatTime
                        routeActiveListBean.activityInfo = ArrayList()
                        routeActiveListBean.activityInfo.add(itemBean)
                        adapter.list!!.add(routeActiveListBean)
                    }
                } else {
                    //添加第一项
                    val routeActiveListBean = RouteActiveListBean()
                    routeActiveListBean.startTime = itemBean.startTime
                    routeActiveListBean.yearMonth = itemBean.fotmatTime
                    routeActiveListBean.activityInfo = ArrayList()
                    routeActiveListBean.activityInfo.add(itemBean)
                    adapter.list!!.add(routeActiveListBean)
                }
            }
        }
        // Runs even when activityInfo is null, so a cleared page 1 still redraws as empty.
        adapter.notifyDataSetChanged()
    }
}
