/*
 * Shows a paged list of live broadcasts, 20 per page, with pull-down to restart and pull-up to
 * load the next page. initData first calls app/live/check. When that reports "true", the title bar
 * gets an action that opens a new live broadcast. Either way, the check's callback then requests
 * the first page. pageNum is shared between requests and replies: each reply is matched against
 * it, a successful reply advances it, and onRefresh or an EventVaelistRefresh event resets it to
 * 1.
 */
package com.ralnozo.fans.ui.found

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.alibaba.fastjson.JSON
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.VaeLiveListBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.data.Result
import com.ralnozo.fans.event.EventVaelistRefresh
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.tools.SystemTimeManager
import com.ralnozo.fans.ui.found.adapter.VaeLiveListAdapter
import com.ralnozo.fans.utils.LiveUtils
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.TitleBar
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore
import com.umeng.socialize.UMShareAPI

import io.rong.eventbus.EventBus

class VaeLiveListActivity : BaseActivity() {

    private lateinit var listview: SwipeRefreshLoadMore
    private lateinit var adapter: VaeLiveListAdapter
    /**
     * The next page to request. It starts at 1 and only a successful, non-stale reply advances it.
     */
    private var pageNum = 1

    override fun getContentViewID(): Int {
        return R.layout.activity_vaelive_list
    }

    override fun beforeInitView() {
    }

    override fun onViewClick(v: View) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Guards against registering the same subscriber with EventBus twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        listview = findViewByIdNoCast(R.id.listview) as SwipeRefreshLoadMore
        listview.setPageSize(20)
        listview.setNeedPullDownRefresh(true)
        listview.setNeedPullUpRefresh(true)

        val mEmptyView = EmptyView(ctx)
        mEmptyView.setEmptyIcon(R.mipmap.k_nobody)
        mEmptyView.setEmptyTitle("还没有直播哦")
        listview.setEmptyView(mEmptyView)

        adapter = VaeLiveListAdapter(this)
        listview.setAdapter(adapter)

        listener()
    }

    override fun initData() {
        checkIfHaveOptionOpenLiveVideo()
    }

    private fun listener() {
        listview.setRefreshListener(object : SwipeRefreshLoadMore.onRefrshListener {

            override fun onPullupRefresh() {
                getLiveVideoListData()
            }

            override fun onPullDownRefresh() {
                onRefresh()
            }
        })
    }

    private fun actionViewOpenLiveVideo() {
        findViewById<TitleBar>(R.id.titleBar).setRightText("新建直播", Color.parseColor("#6CA5FE"))
        findViewById<TitleBar>(R.id.titleBar).setRightTextClickListener { LiveUtils.openLive(this, null) }
    }

    private fun checkIfHaveOptionOpenLiveVideo() {
        showProgressBar("")
        ApiHelper.post(ctx, ApiParams(), "app/live/check") { result ->
            if (result.isSuccess) {
                try {
                    // Only the exact string "true" in result.obj enables the new-live action; any
                    // other value leaves the title bar unchanged.
                    if (result.obj == "true") {
                        actionViewOpenLiveVideo()
                    }
                } catch (e: Exception) {
                }

            }

            // Called outside the success check, so the list loads even when the check fails. The
            // progress bar shown above is dismissed in the list callback.
            getLiveVideoListData()
        }
    }

    fun getLiveVideoListData() {
        val params = ApiParams()
        // The requested page number is captured here. For example, if page 3 is in flight and the
        // user pulls down, pageNum becomes 1, and the late page-3 reply no longer matches.
        val page = pageNum
        params.put("pageNo", page)
        params.put("pageSize", 20)

        ApiHelper.post(ctx, params, "app/live/viewer/get/list") { result ->
            // A reply for a page that is no longer the next one (the list restarted meanwhile) is dropped.
            if (page != pageNum) return@post
            listview.onRefreshComplete()
            dissmissProgressBar()
            if (result.isSuccess) {
                // Records the server time value held by OkHttpHelper into SystemTimeManager after
                // each successful page.
                SystemTimeManager.getInstance().setServiceTimeMillis(OkHttpHelper.SERVISE_TIME.toString())
                var list: List<VaeLiveListBean>? = null
                try {
                    list = JSON.parseArray(result.result, VaeLiveListBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A first-page reply replaces the current items, while later pages are appended.
                if (pageNum == 1) {
                    adapter.list?.clear()
                }

                // A reply that fails to parse leaves list null, which adds nothing but still
                // advances pageNum below.
                if (list != null && list!!.size > 0) {
                    adapter.addAll(list!!)
                }

                if (adapter.count == 0) {
                    listview.addEmptyView()
                } else {
                    listview.removeEmptyView()
                }

                pageNum++
            } else {
                // A failed page does not advance pageNum, so the next pull-up asks for the same
                // page again. The empty view is shown only if a first-page failure leaves nothing
                // on screen.
                if (pageNum == 1) {
                    if (adapter.count == 0) {
                        listview.addEmptyView()
                    }
                }
            }
        }
    }

    fun onRefresh() {
        pageNum = 1
        getLiveVideoListData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Leaving the screen also logs out of the live service through LiveUtils and lets the
        // adapter release its own resources.
        LiveUtils.logoutLive()
        adapter.onDestory()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Forwards the result to the UMeng share SDK so a share flow started from this screen
            // can complete. Any exception it throws is swallowed.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
        }

    }

    /**
     * Called by this EventBus for a posted EventVaelistRefresh, which restarts the list from page
     * 1.
     */
    public fun onEvent(event: EventVaelistRefresh) {
        onRefresh()
    }
}
