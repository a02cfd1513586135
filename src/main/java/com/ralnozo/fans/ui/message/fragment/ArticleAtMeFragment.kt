/*
 * Shows a paged list of articles from MSG/notifyAt.json in a SquareAdapter inside a
 * pull-to-refresh layout. init finds the views, sets a page size of 20, attaches the adapter and
 * loads the first page behind a progress bar. A pull-down resets pageNum to 1 and a pull-up
 * advances it; both then call getDatas. On page 1, getDatas replaces the list; on later pages it
 * appends. It reports the count to the layout, steps the page back on failure and finally updates
 * the empty view.
 */
package com.ralnozo.fans.ui.message.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.ArticleResultBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView

class ArticleAtMeFragment : BaseFragment() {

    /**
     * The 1-based page number shared by the refresh listeners and the getDatas callback.
     */
    private var pageNum = 1

    private lateinit var pullRefreshLayout: PullRefreshLayout
    private lateinit var recycleList: LoadMoreRecyclerView
    private var adapter: SquareAdapter? = null

    /**
     * Built lazily on first use, inside the request callback, then reused for later calls.
     */
    private val mEmptyView: EmptyView by lazy {
        EmptyView(context).apply {
            setEmptyIcon(R.mipmap.k_lost)
            setEmptyTitle("还没有人@我")
        }
    }

    override fun init(rootView: View) {
        // 初始化View
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout) as PullRefreshLayout
        recycleList = findViewByIdNoCast(R.id.recycleList) as LoadMoreRecyclerView

        // 初始化相关数据
        pullRefreshLayout.setPageSize(20)
        pullRefreshLayout.setCanLoadMore(true)
        adapter = SquareAdapter(ctx).apply { setCanSimplePlayVideo(true) }
        recycleList.layoutManager = LinearLayoutManager(ctx)
        recycleList.adapter = adapter

        // The progress bar is dismissed at the start of the callback, on success and on failure
        // alike.
        showProgressBar("")
        getDatas()
    }

    override fun initListener() {
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                pageNum = 1
                getDatas()
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                // The page is advanced before the request. The failure branch in getDatas undoes
                // this step.
                pageNum++
                getDatas()
            }
        })
    }

    fun getDatas() {
        val params = ApiParams().apply {
            put("pageNo", pageNum)
            put("pageSize", 20)
        }
        ApiHelper.get(ctx, params, "MSG/notifyAt.json") { result ->
            dissmissProgressBar()
            if (result.isSuccess) {
                var bean: ArticleResultBean? = null
                // A parse error is caught and leaves bean null, so nothing is added to the list.
                try {
                    bean = JSON.parseObject(result.result, ArticleResultBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (bean != null) {
                    // Page 1 clears the old rows first, so a pull-down replaces the list instead
                    // of adding to it.
                    if (pageNum == 1) {
                        adapter?.removeAll()
                    }
                    adapter?.addAll(bean.articleList)
                }

                // The count is -1 when parsing failed or the list is null. For example, 20
                // articles give 20 and an unparseable body gives -1.
                val size: Int = bean?.articleList?.size ?: -1
                pullRefreshLayout.onRefreshComplete(size)
            } else {
                // Undoes the pull-up increment. If the request for page 3 fails, pageNum drops to
                // 2, and the next pull-up asks for page 3 again. Page 1 is never decremented.
                if (pageNum > 1) pageNum--
                pullRefreshLayout.onLoadMoreErrorHappen()
            }

            // Runs after both the success and the failure path, so the empty view follows the
            // adapter's current contents.
            ViewUtil.setNoDataEmptyView(ctx, recycleList, mEmptyView)
        }
    }

    override fun getResource(): Int {
        return R.layout.fragment_article_at_me
    }

}
