/*
 * Loads a user's articles page by page into a SquareAdapter list inside a PullRefreshLayout, where
 * load-more fetches the next page and pull-down does nothing. The host calls initView before init,
 * since init passes the stored app bar to the refresh layout. It calls initData after init, since
 * initData reads the lateinit views. mPager holds the next page to fetch, and a first-page
 * response clears the list. When the page is the user's own, scrolling shows the host's publish
 * control only when the list is idle.
 */
package com.ralnozo.fans.ui.mine.fragment

import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.calvania.pullupdownrefresh.ViewUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.ArticleBean
import com.ralnozo.fans.bean.GetUserInfoBean
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.ui.conmunication.adapter.SquareAdapter
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment
import com.ralnozo.fans.ui.mine.activity.UserPagerActivity
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView

/**
 * Describe: 我的-文章
 */
class UserPagerArticleFragment : BaseFragment() {
    internal lateinit var pullRefreshLayout: PullRefreshLayout
    internal lateinit var recycleList: LoadMoreRecyclerView
    private var appBarLayout: AppBarLayout?=null
    /**
     * Next page to request: reset to 1 on a first-page load and incremented after each parsed
     * list.
     */
    internal var mPager: Int = 1
    private var isUser: Boolean = false
    internal var adapter: SquareAdapter? = null
    private var mBean: GetUserInfoBean? = null
    /**
     * Set from bean.myArticle in initData; when false, no request is made and only the empty view
     * is shown.
     */
    private var isCanSeeArticle = true // 防止某人文章不可见

    /**
     * Built on first use and then reused for the hidden-articles case and after every response.
     */
    internal val mEmptyView by lazy {
        val emptyView = EmptyView(context)
        emptyView.setEmptyIcon(R.mipmap.k_lost)
        emptyView.setEmptyTitle("这里什么也看不到哦~")
        emptyView
    }


    override fun init(rootView: View) {
        pullRefreshLayout = findViewByIdNoCast(R.id.pullRefreshLayout)
        recycleList = findViewByIdNoCast(R.id.recycleList)
        adapter = SquareAdapter(ctx)
        adapter?.setCurrentType(SquareFragment.UserPager)//我的——文章
        // The request itself sends only the page number, not this size.
        pullRefreshLayout.setPageSize(8)
        pullRefreshLayout.setEnabled(false)
        pullRefreshLayout.setCanLoadMore(true)
        // appBarLayout comes from initView, so it is null here unless initView ran first.
        pullRefreshLayout.setBarLayout(appBarLayout)
        recycleList.layoutManager = LinearLayoutManager(ctx)
        recycleList.adapter = adapter

    }

    /**
     * Stores the host's app bar and whether this page belongs to the current user; init, initData
     * and the scroll listener read them later.
     */
    fun initView(appBarLayout: AppBarLayout?,isUser: Boolean){
        this.appBarLayout = appBarLayout
        this.isUser = isUser

    }

    fun initData(bean: GetUserInfoBean){
        this.mBean = bean
        adapter?.let {
            // The bottom more button shows only on the user's own page.
            it.showBottomMoreBtn = isUser
        }
        // A null myArticle marks the articles as not visible.
        isCanSeeArticle = bean.myArticle != null
        getListData(1)

    }

    override fun initListener() {
        pullRefreshLayout.setRefreshListener(object : PullRefreshLayout.onRefrshListener{
            override fun onPullupRefresh(actionFromClick: Boolean) {
                // Requests mPager, the next page not yet loaded.
                getListData(mPager)
            }

            // Left empty, so pull-down triggers no reload.
            override fun onPullDownRefresh() {

            }

        })
        recycleList?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the own-user page toggles the publish control; ctx is cast to
                    // UserPagerActivity, so in that case the fragment must be hosted there.
                    if (!isUser){
                        return
                    }
                    (ctx as UserPagerActivity).showPublish(newState == RecyclerView.SCROLL_STATE_IDLE)
                }
            })
        }
    }

    /**
     * p is the page to load: p == 1 replaces the list, and any other value appends to it.
     */
    private fun getListData(p : Int){
        if (!isCanSeeArticle!!){
            ViewUtil.setNoDataEmptyView(ctx, recycleList, mEmptyView)
            return
        }
        // A null mBean or userInfo passes a null user id to the request.
        ApiUtil.getInstance().userArticle(ctx,mBean?.userInfo?.userId,p,object : JsonCallBack<ArticleBean>(ctx,ArticleBean::class.java){
            override fun onParseFailure(e: String?) {
                // Ends the loading state without changing mPager, so the next load-more retries
                // the same page.
                pullRefreshLayout.onRefreshComplete()
            }

            override fun onParseResponse(result: String?, bean: ArticleBean?, list: List<ArticleBean>?) {
                // Runs for every parsed response, before the list is checked.
                ViewUtil.setNoDataEmptyView(ctx, recycleList, mEmptyView)
                pullRefreshLayout.onRefreshComplete()
                // A null list leaves the adapter and mPager unchanged.
                if (list == null){
                    return
                }
                // Example: for p = 1, the adapter is cleared, the items are added and mPager ends
                // at 2, so the next load-more asks for page 2.
                if (p == 1){
                    mPager = 1
                    adapter?.removeAll()
                }
                val size = list.size
                adapter?.addAll(list)
                // Advances even when the returned list is empty.
                mPager++
            }
        })
    }

    companion object {
        @JvmStatic
        fun NewInstance() : UserPagerArticleFragment = UserPagerArticleFragment()

    }

    override fun getResource(): Int {
        return R.layout.fragment_user_pager_article
    }

    /**
     * Rebinds every row whenever playback state changes.
     */
    override fun playbackStateChanged(state: PlaybackStateCompat?) {
        super.playbackStateChanged(state)
        adapter?.let {
            it.notifyDataSetChanged()
        }
    }

}
