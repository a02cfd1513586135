/*
 * Lists users matching a search keyword, paged in both directions. onClickSearch, onPageSelected
 * and pull-down all restart at page 1, while pull-up asks for page mPage. ApplySearch sends the
 * keyword and page to ApiUtil.searchUser with 10 rows per page. The callback shows the empty view
 * and stops load-more when page 1 is empty; otherwise it appends the rows and advances mPage.
 * keyWord and mPage are shared by the listeners and the callback, so a search must set them before
 * pull-up can work.
 */
package com.ralnozo.fans.ui.conmunication.fragment

import android.text.TextUtils
import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.HttpCallBack
import com.ralnozo.fans.ui.found.adapter.NearByAdapter
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore

/**
 * 描述：用户搜索的fragment
 */
class Search_UserFragment : BaseFragment() {

    private lateinit var listView: SwipeRefreshLoadMore

    private lateinit var resultAdapters: NearByAdapter

    private var keyWord = ""
    /**
     * Holds the next page to request and only changes in the success callback.
     */
    private var mPage = 1


    override fun init(rootView: View) {

        listView = findViewByIdNoCast(R.id.listView)
        // The list view is given a page size of 6, while each request asks for 10 rows.
        listView.setPageSize(6)
        listView.setNeedPullDownRefresh(true)
        listView.setNeedPullUpRefresh(true)

        // Made once and handed to the list view, which shows or hides it through addEmptyView and
        // removeEmptyView.
        EmptyView(ctx).apply {
            setEmptyIcon(R.mipmap.k_nosearch)
            setEmptyTitle(getString(R.string.empty_search))
            listView.setEmptyView(this)
        }

        resultAdapters = NearByAdapter(ctx, NearByAdapter.Type.Find)
        resultAdapters.setFromSearchPeople(true)
        listView.setAdapter(resultAdapters)

    }

    override fun initListener() {
        listView.setRefreshListener(object : SwipeRefreshLoadMore.onRefrshListener {
            override fun onPullupRefresh() {
                // mPage already points at the next page, so it is passed as is.
                ApplySearch(keyWord, mPage, false)
            }

            override fun onPullDownRefresh() {
                ApplySearch(keyWord, 1, false)
            }

        })
    }

    /**
     * 点击滑动或者搜索结果
     */
    fun onPageSelected(current: Int, keyWord: String) {
        if (this.keyWord != keyWord) ApplySearch(keyWord, 1, true)
    }

    fun onClickSearch(keyWord: String) {
        ApplySearch(keyWord, 1, true)
    }

    private fun ApplySearch(keyWord: String, page: Int = 1, showLoading: Boolean = false) {
        // The keyword is stored before the empty check, so an empty search clears it and later
        // pulls send nothing.
        this.keyWord = keyWord
        if (TextUtils.isEmpty(keyWord)) return
        // 显示进度条
        if (showLoading) (ctx as NewBaseActivity).showProgressBar("正在搜索...")

        ApiUtil.getInstance().searchUser(ctx, keyWord, "", page, 10, object : HttpCallBack<UserInfoBean>() {
            override fun onSuccess(result: String?, t1: UserInfoBean?, userInfoBeen: MutableList<UserInfoBean>?) {
                listView.onRefreshComplete()
                (context as? NewBaseActivity)?.dissmissProgressBar()
                // An empty first page clears old results and turns off pull-up, since there is no
                // further page to load.
                if (page == 1 && (userInfoBeen == null || userInfoBeen.size == 0)) {
                    resultAdapters.removeAll()
                    // 数据为空 不让上拉加载 添加空界面
                    listView.addEmptyView()
                    listView.setNeedPullUpRefresh(false)
                } else {
                    // Resetting mPage to 1 lets the += 1 below leave it at 2: a first page of 10
                    // users sets mPage to 2, then a pull-up asks for page 2 and sets it to 3.
                    if (page == 1) {
                        mPage = 1
                        resultAdapters.removeAll()
                        listView.setNeedPullUpRefresh(true)
                    }
                    listView.removeEmptyView()
                    resultAdapters.addAll(userInfoBeen)
                    mPage += 1
                }
            }

            override fun onFailure(errMsg: String, errNo: String) {
                listView.onRefreshComplete()
                (context as? NewBaseActivity)?.dissmissProgressBar()
                ToastUtil.showToast(errMsg)
                // mPage is left unchanged on failure, so the next pull-up asks for the same page
                // again; only a failed first page brings back the empty view.
                if (page == 1) listView.addEmptyView()
            }
        })
    }

    override fun getResource(): Int = R.layout.fragment_user_search

    companion object {

        fun NewInstance(): Search_UserFragment {
            return Search_UserFragment()
        }
    }
}
