/*
 * Loads page 1 of "/app/shop/sglist.json" and parses it into PineConesStoreBean. The banner list
 * goes to the header banner, and the goods list replaces the adapter's contents. fromType, read
 * from the arguments, decides the layout: 1 enables refresh, nested scrolling and the banner
 * header, while fromLive (2) turns all three off. refreshLayout and storeList are lateinit, so
 * init must run before initListener or initData touches them.
 */
package com.ralnozo.fans.ui.mine.store

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.PineConesStoreBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.ui.mine.activity.GiftCardActivity
import com.ralnozo.fans.utils.RxJavaUtil
import com.ralnozo.fans.view.BannerView
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty

class StoreShopFragment : BaseFragment() {
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var storeList: RecyclerViewEmpty
    private var bv_BannerView: BannerView? = null
    /**
     * Stays 1 unless the arguments hold a different "fromType".
     */
    private var fromType: Int = 1
    private val adapter: PineConesStoreAdapter by lazy { PineConesStoreAdapter(ctx) }

    override fun getResource(): Int = R.layout.layout_shope_store
    override fun init(rootView: View?) {
        arguments?.let {
            // A missing key keeps the current value of 1.
            fromType = it.getInt("fromType",fromType)
        }
        refreshLayout = rootView!!.findViewById(R.id.refreshLayout)
        storeList = rootView.findViewById(R.id.storeList)
        refreshLayout.setColorSchemeResources(R.color.actionbar_color, R.color.button_color, R.color.colorPrimary, R.color.colorPrimaryDark)
        refreshLayout.isEnabled = fromType==1
        refreshLayout.isNestedScrollingEnabled = fromType==1
        storeList.adapter = adapter
        if (fromType==1){
            // The banner is bound only in this header, so for fromLive bv_BannerView stays null
            // and the banner update is skipped.
            adapter.addHeaderView(getHeader())
        }
    }

    private fun getHeader(): View? {
        return LayoutInflater.from(ctx).inflate(R.layout.view_header_pinestore, null).apply {
            bv_BannerView = findViewById(R.id.bv_BannerView)
        }
    }

    private fun getFooterView(): View? {
        return LayoutInflater.from(ctx).inflate(R.layout.view_footer_pinestore, null).apply {
            findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                openActivity(GiftCardActivity::class.java)
            }
        }
    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener {
            getStroeData()
        }
    }

    override fun initData() {
        // Shows the spinner before the first load; onRefreshComplete clears it when the request
        // returns.
        refreshLayout.isRefreshing = true
        getStroeData()
    }

    /**
     * With the default false it hides the spinner 500 ms after a response, whether the response
     * succeeded or failed.
     */
    private fun onRefreshComplete(onComplete: Boolean = false) {
        RxJavaUtil.delayAction(500) { refreshLayout.isRefreshing = onComplete }
    }
    private fun getStroeData() {
        ApiHelper.get(ctx,
            ApiParams().apply { put("pageNo", "1") },
            "/app/shop/sglist.json") { result ->
            onRefreshComplete()
            // A failed result leaves the list and banner as they were.
            if (result.isSuccess) {
                val storeData = JSON.parseObject(result.result, PineConesStoreBean::class.java)
                storeData?.let { info ->
                    bv_BannerView?.setData(info.bannerList,"松果商店")
                    // Clearing before adding means each pull-to-refresh replaces the list rather
                    // than appending a duplicate page 1.
                    adapter.removeAll()
                    adapter.addAll(info.list)
                }
            }
        }
    }

    companion object {
        fun getInstance(fromType: Int=1): StoreShopFragment
                = StoreShopFragment().apply {
            arguments = bundleOf("fromType" to fromType)
        }

        /**
         * Passed by LiveShopStoreDialog; any value other than 1 disables refresh and the header.
         */
        const val fromLive = 2
    }
}
