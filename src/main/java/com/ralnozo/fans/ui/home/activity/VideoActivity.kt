/*
 * Shows a two-column grid of videos with pull-to-refresh paging, optionally limited to one
 * category passed in as JSON. initView decodes the category, sets up the title, grid and refresh
 * listener, then loads the first page. getData requests a page of news-list items and, on success,
 * appends them to the adapter and advances mPage. Pull-up therefore asks for the page after the
 * last one loaded, while pull-down restarts from page 1.
 */
package com.ralnozo.fans.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.VideoAdapter
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.CategoryInfoBean
import com.ralnozo.fans.bean.NewsBean
import com.ralnozo.fans.databinding.PullRefreshRecyclerviewBinding
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.utils.GsonUtils
import skin.support.content.res.SkinCompatResources

class VideoActivity : NewBaseActivity() {

    private var categoryInfoBean: CategoryInfoBean? = null
    lateinit var binding: PullRefreshRecyclerviewBinding

    /**
     * Next page to request; only a successful response advances it.
     */
    var mPage = 1

    val adapter by lazy {
        VideoAdapter(this)
    }

    override fun getContentViewByViewBind(): View {
        binding = PullRefreshRecyclerviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        try {
            // Decoding errors are swallowed, leaving categoryInfoBean null. That gives the default
            // title and sets adapter.canClickCategory to true.
            categoryInfoBean = GsonUtils.toObject(
                intent.getStringExtra("categoryInfo"),
                CategoryInfoBean::class.java
            )
        } catch (_: Exception) {

        }
        setTitle(if (TextUtils.isEmpty(categoryInfoBean?.name)) "视频" else categoryInfoBean!!.name)
        adapter.canClickCategory = categoryInfoBean == null

        root_titleBar!!.setToolBackgroundColor(SkinCompatResources.getColor(this, R.color.B1))
        binding.pullRefreshLayout.setBackgroundColor(SkinCompatResources.getColor(this, R.color.B1))


        val paddingStart = resources.getDimensionPixelSize(R.dimen.dimen_sw_15dp)
        binding.pullRefreshLayout.setPadding(paddingStart, binding.pullRefreshLayout.paddingTop, paddingStart, binding.pullRefreshLayout.paddingBottom)


        val layoutManager = GridLayoutManager(this, 2)
        // 第一项占满两列
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Position 0 spans both columns and every other item takes one, so the grid shows one
            // wide item followed by pairs.
            override fun getSpanSize(position: Int): Int {
                if (position == 0) {
                    return 2
                }
                return 1
            }
        }
        binding.recycleList.layoutManager = layoutManager

        binding.recycleList.adapter = adapter

        binding.pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(categoryInfoBean?.id, 1)

            }

            override fun onPullupRefresh(autoRefrsh: Boolean) {
                getData(categoryInfoBean?.id, mPage)
            }

        })

        showProgressBar()
        getData(categoryInfoBean?.id, mPage)
    }

    private fun getData(categoryId: String?, page: Int) {
        // A null category id is sent as an empty string; the other arguments are fixed.
        ApiUtil.getInstance().getNewsList(
            this,
            categoryId ?: "",
            "1",
            "",
            page.toString(),
            "2",
            object : JsonCallBack<NewsBean>(ctx, NewsBean::class.java) {
                override fun onParseResponse(
                    result: String?,
                    bean: NewsBean?,
                    list: MutableList<NewsBean>?
                ) {
                    dissmissProgressBar()
                    binding.pullRefreshLayout.onRefreshComplete()

                    // A page-1 response clears the old items first. Example: the first load leaves
                    // mPage at 2, a pull-up loads page 2 and sets 3, then a pull-down loads page
                    // 1, clears the list and sets mPage back to 2.
                    if (page == 1) {
                        mPage = 1
                        adapter.removeAll()
                    }
                    adapter.addAll(list)
                    mPage++
                }

                // mPage is left as it is, so the next pull-up retries the same page.
                override fun onParseFailure(errMsg: String?) {
                    dissmissProgressBar()
                    binding.pullRefreshLayout.onRefreshComplete()
                }

            }

        )
    }

    companion object {
        @JvmStatic
        fun open(context: Context, categoryInfo: CategoryInfoBean?) {
            context.startActivity(
                Intent(context, VideoActivity::class.java)
                    .putExtra("categoryInfo", GsonUtils.toJson(categoryInfo))
            )
        }
    }
}
