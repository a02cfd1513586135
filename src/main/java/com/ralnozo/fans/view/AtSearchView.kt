/*
 * Searches users by keyword and shows paged results in a list with pull-down reload and pull-up
 * load-more. Both search() and the pull handlers go through searchFromHttp, which shares searchKey
 * and pageNum with them. Each request captures a new requestSeq value, and clearing the search
 * also bumps it, so callbacks from superseded requests are ignored. Clicking a result appends that
 * user to checks and forwards it to onCheckListener.
 */
package com.ralnozo.fans.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ralnozo.fans.R
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.extensions.dismissSoftKeyboard
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.HttpCallBack
import com.ralnozo.fans.ui.conmunication.adapter.AtSearchAdapter
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore

import kotlinx.android.synthetic.main.view_at_search.view.*

import java.util.ArrayList

class AtSearchView : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var adapter: AtSearchAdapter? = null
    /**
     * Pages are 1-based; search and pull-down set this to 1 before requesting, and pull-up
     * increments it first.
     */
    private var pageNum: Int = 0
    private var searchKey: String = ""
    /**
     * Callbacks compare their captured value with this, so only the newest request updates the
     * list.
     */
    private var requestSeq: Int = 0

    /**
     * Users are only appended here, never removed, so clicking the same user twice adds them
     * twice.
     */
    val checks : ArrayList<UserInfoBean> = ArrayList()

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.view_at_search, null))
        adapter = AtSearchAdapter(context)
        listView.setAdapter(adapter)
        listView.setPageSize(6)
        listView.setNeedPullDownRefresh(true)
        listView.setNeedPullUpRefresh(true)
        val emptyView = EmptyView(context)
        emptyView.setEmptyIcon(R.mipmap.k_nosearch)
        emptyView.setEmptyTitle(context.getString(R.string.empty_search))
        listView.setEmptyView(emptyView)
        listView.setRefreshListener(object : SwipeRefreshLoadMore.onRefrshListener {
            // Reuses the last trimmed key; for example, on page 2 this requests page 3, and a
            // failure rolls pageNum back to 2.
            override fun onPullupRefresh() {
                pageNum++
                searchFromHttp(searchKey)
            }

            override fun onPullDownRefresh() {
                pageNum = 1
                searchFromHttp(searchKey)
            }
        })
        adapter?.onitemClickListener = {_ , userInfoBean ->
            checks.add(userInfoBean)
            onCheckListener.invoke(userInfoBean)
        }
    }

    fun search(str: CharSequence?) {
        // Clearing the text bumps requestSeq so that a response still in flight for the old key
        // cannot refill the emptied list.
        if (TextUtils.isEmpty(str)) {
            searchKey = ""
            requestSeq++
            adapter?.removeAll()
            return
        }
        // Pull-up is re-enabled here because an earlier empty first page may have turned it off.
        pageNum = 1
        listView.setNeedPullDownRefresh(true)
        listView.setNeedPullUpRefresh(true)
        searchFromHttp(str.toString())
    }

    private fun searchFromHttp(query: String) {
        // The trimmed key is stored so later pull refreshes repeat the same query.
        searchKey = query.trim()
        val seq = ++requestSeq
        ApiUtil.getInstance().searchUser(context as Activity, searchKey, "", pageNum, 10, object : HttpCallBack<UserInfoBean>() {
            override fun onFailure(errMsg: String?, errNo: String?) {
                if (seq != requestSeq) return
                ToastUtil.showToast(errMsg)
                listView.onRefreshComplete()
                // A failed first page shows the empty view, while a failed later page undoes the
                // increment so the next pull-up retries that page.
                if (pageNum == 1) {
                    listView.addEmptyView()
                } else {
                    pageNum--
                }
            }

            override fun onSuccess(result: String?, data: UserInfoBean?, list: List<UserInfoBean>?) {
                if (seq != requestSeq) return
                listView.onRefreshComplete()
                dismissSoftKeyboard(context, (context as Activity))
                // An empty first page clears old results and disables load-more, since there is
                // nothing further to page through.
                if (pageNum == 1 && (list == null || list.isEmpty())) {
                    adapter?.removeAll()
                    listView.addEmptyView()
                    listView.setNeedPullUpRefresh(false)
                    return
                }
                // Page 1 replaces the current rows, and later pages append to them.
                if (pageNum == 1) adapter?.removeAll()
                listView.removeEmptyView()
                adapter?.addAll(list)
            }

        })

    }

    /**
     * Must be assigned before a result is clicked, because the click handler invokes it unguarded.
     */
    lateinit var onCheckListener : ((UserInfoBean) -> Unit)

}
