/*
 * Shows the music of one tag as a paged list. getInstance stores the tag id in the arguments, init
 * wires the list view and adapter, initData loads the first page, and pulling up asks for the next
 * page. getMusicList requests the tag detail from ResourceManager with the current pageNo and
 * pageSize. In its callback it ends the refresh indicator and appends the rows, or steps pageNo
 * back after a failed later page so the same page is requested again. onPageSelected lets a host
 * redraw the rows when this page is shown.
 */
package com.ralnozo.fans.dialog.dmh

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore
import com.ralnozo.music.api.ResourceManager

class MusicItemFragment : BaseFragment() {
    private var listview: SwipeRefreshLoadMore? = null
    private var musicLayout: FrameLayout? = null
    /**
     * Page numbers start at 1; pageNo is raised before a load-more request and lowered again if
     * that request fails.
     */
    private var pageNo = 1
    private val pageSize = 20
    private var tagId: String? = null
    private val adapter: MusicItemMainAdapter by lazy {
        MusicItemMainAdapter(ctx as Context)
    }

    override fun getResource(): Int {
        return R.layout.music_item_main
    }

    override fun init(rootView: View) {
        listview = findViewByIdNoCast(R.id.listview)
        musicLayout = findViewByIdNoCast(R.id.musicLayout)
        pageNo = 1
        // The key must match the one getInstance writes; a missing argument leaves tagId null, and
        // it is passed as is to getTagDetail.
        tagId = arguments?.getString("bean")
        listview?.pageSize = pageSize
        listview?.needPullDownRefresh = false
        listview?.needPullUpRefresh = true
        val emptyView = EmptyView(ctx)
        emptyView.setEmptyTitle("获取音乐失败")
        listview?.emptyView = emptyView
        listview?.setAdapter(adapter)
    }

    override fun initListener() {
        listview?.setRefreshListener(object : SwipeRefreshLoadMore.onRefrshListener {
            override fun onPullupRefresh() {
                pageNo++
                getMusicList(false)
            }

            override fun onPullDownRefresh() {
                pageNo = 1
                getMusicList(false)
            }
        })
    }

    override fun initData() {
        getMusicList(true)
    }

    private fun checkView(): Boolean {
        // Returns true when either view is missing, which tells getMusicList to skip the request.
        return musicLayout == null || listview == null
    }

    fun onPageSelected() {
        if (adapter.count > 0) {
            adapter.notifyDataSetChanged()
        }
    }

    private fun getMusicList(showPro: Boolean = false) {
        if (checkView()) return
        ResourceManager.getInstance().getTagDetail(tagId, pageNo, pageSize) { detail ->
            if (checkView()) return@getTagDetail
            listview?.onRefreshComplete()
            if (detail.isSuccess) {
                val list = detail.items
                // Only the initial load (showPro true) clears the old rows; later pages are added
                // after them.
                if (showPro) adapter.removeAll()
                if (list != null && list.size > 0) adapter.addAll(list)
            } else if (pageNo != 1) {
                pageNo--
                ToastUtil.showToast(detail.errorMsg)
            }
        }
    }

    companion object {

        fun getInstance(tagId: String): MusicItemFragment {
            val fragment = MusicItemFragment()
            val bundle = Bundle()
            bundle.putString("bean", tagId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
