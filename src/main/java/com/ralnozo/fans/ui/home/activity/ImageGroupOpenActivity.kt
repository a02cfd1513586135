/*
 * Shows a two-column staggered grid of images for one news media item, loading pages from the
 * server on pull-down and pull-up. The launch helper puts the bean into the intent as JSON, and
 * initView parses it back and closes the screen if that fails. Each response copies its topicInfo
 * onto every media entry before appending the entries to the view model. The observed view model
 * list then replaces the adapter contents. mPage holds the next page to request and is reset when
 * page 1 returns.
 */
package com.ralnozo.fans.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.adapter.ImageGroupOpenAdapter
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.ImageGroupBean
import com.ralnozo.fans.bean.NewsBean
import com.ralnozo.fans.databinding.PullRefreshRecyclerviewBinding
import com.ralnozo.fans.deliver.ImageDataViewModel
import com.ralnozo.fans.http.GsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.GsonUtils
import com.ralnozo.fans.utils.HttpUtils

class ImageGroupOpenActivity : NewBaseActivity() {

    internal lateinit var binding: PullRefreshRecyclerviewBinding

    private var data: NewsBean? = null


    /**
     * Incremented after each successful response, so after pages 1 and 2 load it holds 3.
     */
    var mPage = 1


    private val adapter: ImageGroupOpenAdapter by lazy {
        ImageGroupOpenAdapter(this)
    }

    internal val viewModel: ImageDataViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ImageDataViewModel.Factory()
        )[ImageDataViewModel::class.java]
    }

    override fun getContentViewByViewBind(): View {
        binding = PullRefreshRecyclerviewBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        val stringExtra = intent.getStringExtra("data_json")
        // A parse failure is swallowed, which leaves data null for the check below.
        try {
            data = GsonUtils.toObject(stringExtra, NewsBean::class.java)
        } catch (ignored: Exception) {
        }
        // Returning here keeps getData from running, since getData dereferences data with !!.
        if (null == data) {
            showToast("数据有错误")
            finish()
            return
        }
        title = data?.title ?: "图集"
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager does not move items between columns to close
        // gaps.
        layoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recycleList.setHasFixedSize(true)
        binding.recycleList.layoutManager = layoutManager
        binding.recycleList.markIsStaggeredGridLayoutManager()
        binding.recycleList.adapter = adapter
        binding.pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(1)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                // Pull-up asks for mPage, the page after the last one loaded.
                getData(mPage)
            }

        })
        // Each change clears the adapter and refills it with the whole list, so the adapter
        // mirrors the view model instead of appending.
        viewModel.ImageData.observe(this) {
            adapter.removeAll()
            adapter.addAll(it)
        }
        getData(1)
    }

    private fun getData(page: Int) {
        val params = OkHttpHelper.getInstance()
        params.add(
            "mediaId",
            data!!.mediaId
        )

        params.add("page", page)
        HttpUtils.get(getCtx(), "/NEWS/getMediaDetail.json", params, object :
            GsonCallBack<ImageGroupBean>(this, ImageGroupBean::class.java) {
            override fun onParseResponse(
                result: String?,
                bean: ImageGroupBean?,
                list: List<ImageGroupBean>?
            ) {
                binding.pullRefreshLayout.onRefreshComplete()
                dissmissProgressBar()
                // A page-1 result drops earlier items and resets the counter, so the increment
                // below leaves mPage at 2.
                if (page == 1) {
                    viewModel.removeAllData()
                    mPage = 1
                }
                bean?.mediaList?.let {
                    for (item in it) {
                        item.topicInfo = bean.topicInfo
                    }
                }
                // A null bean or list appends an empty list, and mPage still advances.
                viewModel.addData(bean?.mediaList ?: ArrayList())
                mPage++
            }

            // mPage is left unchanged here, so the next pull-up requests the same page again.
            override fun onParseFailure(errMsg: String?) {
                binding.pullRefreshLayout.onRefreshComplete()
                dissmissProgressBar()
            }

        })
    }


    companion object {
        @JvmStatic
        fun open(context: Context, bean: NewsBean?) {
            val intent = Intent(context, ImageGroupOpenActivity::class.java)
            // The key must match the one initView reads back.
            intent.putExtra("data_json", GsonUtils.toJson(bean))
            context.startActivity(intent)
        }
    }
}
