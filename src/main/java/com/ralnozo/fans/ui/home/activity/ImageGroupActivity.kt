/*
 * Shows a paged two-column staggered grid of media groups fetched from /NEWS/getMediaGroup.json,
 * with pull-down to reload and pull-up to append. initView builds the list and starts the first
 * request. Both refresh callbacks go through getData, whose success handler clears the adapter
 * only for page 1, appends the returned list and advances mPage. The shared mPage field therefore
 * holds the next page to ask for. The refresh layout and progress bar are released on both success
 * and failure.
 */
package com.ralnozo.fans.ui.home.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fans.lib_common.view.SpacingDecoration
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.ImageGroupAapter
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.NewsBean
import com.ralnozo.fans.databinding.ActivityImageGroupBinding
import com.ralnozo.fans.http.GsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView

class ImageGroupActivity : NewBaseActivity() {

    lateinit var pullRefreshLayout: PullRefreshLayout
    private lateinit var recycleList: LoadMoreRecyclerView
    private lateinit var binding: ActivityImageGroupBinding
    private val adapter: ImageGroupAapter by lazy { ImageGroupAapter(ctx) }
    /**
     * Next page to request. It starts at 1 and becomes 2 after the first successful load, so a
     * pull-up then asks for page 2 and moves it to 3.
     */
    var mPage = 1


    override fun getContentViewByViewBind(): View? {
        binding = ActivityImageGroupBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("图集")
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout)
        recycleList = findViewByIdNoCast(R.id.recycle_list)
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager does not move items between the two columns to
        // close gaps while the list scrolls.
        staggeredGridLayoutManager.setGapStrategy(
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        )
        recycleList.setHasFixedSize(true)
        recycleList.setLayoutManager(staggeredGridLayoutManager)
        recycleList.markIsStaggeredGridLayoutManager()
        recycleList.setAdapter(adapter)
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_sw_10dp)

        recycleList.addItemDecoration(SpacingDecoration(padding, padding, true))
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(1)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                // A failed request leaves mPage unchanged, so a later pull-up asks for the same
                // page again.
                getData(mPage)
            }
        })
        showProgressBar()
        getData(1)
    }

    private fun getData(page: Int) {
        val params = OkHttpHelper.getInstance()
        params.add("page", page)
        params.add("pageSize", "20")
        HttpUtils.get(
            ctx, "/NEWS/getMediaGroup.json", params,
            object : GsonCallBack<NewsBean>(
                this@ImageGroupActivity,
                NewsBean::class.java
            ) {
                override fun onParseResponse(
                    result: String?,
                    bean: NewsBean?,
                    list: List<NewsBean>?
                ) {
                    pullRefreshLayout.onRefreshComplete()
                    dissmissProgressBar()
                    // A page-1 response replaces the list and resets mPage. A pull-down after
                    // several pages therefore starts over from 1 and leaves mPage at 2.
                    if (page == 1) {
                        mPage = 1
                        adapter.removeAll()
                    }
                    adapter.addAll(list!!)
                    mPage++
                }

                override fun onParseFailure(errMsg: String?) {
                    pullRefreshLayout.onRefreshComplete()
                    dissmissProgressBar()
                }
            })
    }
}
