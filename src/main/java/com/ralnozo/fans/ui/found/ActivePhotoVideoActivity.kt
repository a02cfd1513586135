/*
 * Shows the photos and videos of one activity in a two-column staggered grid, loaded page by page.
 * open puts the activity id and a RouteActiveDetailsView.Mode into the intent, and initView reads
 * both back, sets up the list and loads page 1. Pull-down calls getData with page 1, and pull-up
 * calls it with mPage. Each successful response clears the adapter for page 1, appends the
 * returned list and advances mPage.
 */
package com.ralnozo.fans.ui.found

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.ImageAdapter
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.InfoBean
import com.ralnozo.fans.databinding.ActivitActivePhotoVideoBinding
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.GsonCallBack
import com.ralnozo.fans.view.RouteActiveDetailsView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView

class ActivePhotoVideoActivity : NewBaseActivity() {

    companion object {
        /**
         * Starts this screen. The extra keys "activityId" and "mode" must match the ones read in
         * initView.
         */
        @JvmStatic
        fun open(
            context: Context,
            activityId: String,
            mode: RouteActiveDetailsView.Mode
        ) {
            context.startActivity(
                Intent(context, ActivePhotoVideoActivity::class.java).apply {
                    putExtra("activityId", activityId)
                    putExtra("mode", mode)
                }
            )
        }
    }

    private lateinit var binding: ActivitActivePhotoVideoBinding

    private var activityId: String = ""
    lateinit var pullRefreshLayout: PullRefreshLayout
    private lateinit var recycleList: LoadMoreRecyclerView
    private var mode: RouteActiveDetailsView.Mode? = null
    /**
     * First accessed in initView after mode is read from the intent, so ImageAdapter receives that
     * mode. Reading adapter earlier would pass null.
     */
    private val adapter: ImageAdapter by lazy {
        ImageAdapter(this, mode)
    }

    /**
     * Next page for pull-up. A page-1 response resets it to 1, and each successful response adds
     * one, so it is 2 after the first load.
     */
    var mPage: Int = 1

    override fun getContentViewByViewBind(): View {
        binding = ActivitActivePhotoVideoBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        setTitle("图集/视频")

        // A missing extra becomes an empty id rather than null.
        activityId = intent.getStringExtra("activityId") ?: ""
        mode = intent.getSerializableExtra("mode") as RouteActiveDetailsView.Mode

        pullRefreshLayout = binding.root.findViewById(R.id.pullRefreshLayout)
        recycleList = binding.root.findViewById(R.id.recycleList)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        recycleList.apply {
            setHasFixedSize(true)
            layoutManager = staggeredGridLayoutManager
            markIsStaggeredGridLayoutManager()
            adapter = this@ActivePhotoVideoActivity.adapter
        }

        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(1)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                getData(mPage)
            }
        })

        // Initial load. Later loads come only from the refresh listener above.
        getData(1)
    }

    private fun getData(page: Int) {

        // The page number is sent as a string, so page 3 becomes "3".
        ApiUtil.getInstance().activityPhotoPage(
            this,
            activityId,
            "" + page,
            "2",
            "",
            object : GsonCallBack<InfoBean>(this, InfoBean::class.java) {
                override fun onParseFailure(errMsg: String?) {
                    // Only ends the refresh animation. mPage and the list are unchanged, so the
                    // next pull-up asks for the same page again.
                    pullRefreshLayout.onRefreshComplete()
                }

                override fun onParseResponse(
                    result: String?,
                    bean: InfoBean?,
                    beanList: List<InfoBean>?,
                ) {

                    pullRefreshLayout.onRefreshComplete()
                    // A page-1 response, from the first load or a pull-down, replaces the existing
                    // items instead of appending to them.
                    if (page == 1) {
                        mPage = 1
                        adapter.removeAll()
                    }
                    adapter.addAll(beanList)
                    // Example: after getData(1), mPage is 2, so the next pull-up requests page 2.
                    mPage = mPage + 1

                }
            })
    }
}
