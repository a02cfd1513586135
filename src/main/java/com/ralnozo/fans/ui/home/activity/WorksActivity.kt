/*
 * Shows a two-column grid of albums fetched page by page through HttpUtils.getVaeAllAlbum, with
 * pull-down to reload and pull-up to load more. initView sets the colours, padding, grid and
 * refresh listener, then starts the first request for page 1. getData feeds each response into the
 * shared adapter and advances mPage, which the pull-up handler reads to pick the next page.
 * Loading page 1 also posts the first album's asset code through postRedPoint.
 */
package com.ralnozo.fans.ui.home.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fans.lib_common.view.SpacingDecoration
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.WorksAdapter
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.databinding.PullRefreshRecyclerviewBinding
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.music.model.Album
import skin.support.content.res.SkinCompatResources

class WorksActivity : NewBaseActivity() {

    private lateinit var binding: PullRefreshRecyclerviewBinding
    /**
     * Next page for pull-up to request; e.g. the first load ends with 2, a pull-up fetches 2 and
     * leaves 3.
     */
    private var mPage = 1
    private val adapter by lazy { WorksAdapter(this) }

    override fun getContentViewByViewBind(): View {
        binding = PullRefreshRecyclerviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("作品")
        root_titleBar!!.setToolBackgroundColor(SkinCompatResources.getColor(this, R.color.B1))
        binding.pullRefreshLayout.setBackgroundColor(SkinCompatResources.getColor(this, R.color.B1))

        val padding = resources.getDimensionPixelSize(R.dimen.dimen_sw_5dp)
        // Sets only the left and bottom padding to 5dp and keeps the existing top and right.
        binding.pullRefreshLayout.setPadding(padding, binding.pullRefreshLayout.paddingTop, binding.pullRefreshLayout.paddingRight, padding)
        val manager = GridLayoutManager(this, 2)
        binding.recycleList.layoutManager = manager
        binding.recycleList.adapter = adapter
        val decorationSize = resources.getDimensionPixelSize(R.dimen.dimen_sw_25dp)
        val topSize = resources.getDimensionPixelSize(R.dimen.dimen_sw_15dp)
        binding.recycleList.addItemDecoration(SpacingDecoration(decorationSize, topSize, true))

        binding.pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(1)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                // Requests whatever mPage holds, so a failed load is retried for the same page.
                getData(mPage)
            }
        })
        showProgressBar()
        getData(1)
    }

    /**
     * Asks for 20 albums of the given page; both callbacks end the progress bar and the refresh
     * animation.
     */
    private fun getData(page: Int) {
        HttpUtils.getVaeAllAlbum(this, page, 20, object : HttpUtils.OnHttpGetDataListener<Album> {
            override fun onParseResponse(result: String?, bean: Album?, list: MutableList<Album>?) {
                dissmissProgressBar()
                binding.pullRefreshLayout.onRefreshComplete()
                // A page-1 response replaces the list and resets the counter, so after the
                // increment below mPage is 2 again.
                if (page == 1) {
                    mPage = 1
                    adapter.removeAll()
                    // Only a non-empty first page posts a record, using the asset code of its
                    // first album.
                    if (list != null && list.size > 0) {
                        val albumAssetCode = list[0].albumAssetCode
                        postRedPoint(albumAssetCode)
                    }
                }
                if (list != null) {
                    adapter.addAll(list)
                }
                // Runs on every parsed response, even when list is null, and is skipped on
                // failure, where mPage stays unchanged.
                mPage++
            }

            override fun onParseFailure(errMsg: String?) {
                dissmissProgressBar()
                binding.pullRefreshLayout.onRefreshComplete()
            }

        })
    }

    /**
     * Posts the code as "recordId" to the work bubble endpoint and passes no listener, so the
     * result is not handled here.
     */
    private fun postRedPoint(recordId: String) {
        val okHttpHelper = OkHttpHelper.getInstance()
        okHttpHelper.add("recordId", recordId)
        HttpUtils.post(getCtx(), "/app/bubble/record/work", okHttpHelper, null)
    }
}
