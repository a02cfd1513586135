/*
 * Shows a paged list of reviews that mention the user, taken from MSG/notifyReview.json 20 items
 * at a time. init sets up the list and empty view and loads page 1. Pull-down resets pageNum to 1
 * and pull-up moves it forward. getData's callback either replaces or appends the rows, then
 * toggles the empty view from the adapter's total count. Tapping reply on a row sets the bottom
 * operation layout to answer that review and opens its input.
 */
package com.ralnozo.fans.ui.message.fragment

import android.view.View
import com.alibaba.fastjson.JSON
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.MyReviewBean
import com.ralnozo.fans.bean.ReviewBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.ui.message.adapter.MyReviewAdapter
import com.ralnozo.fans.view.BottomOperationLayout
import com.ralnozo.fans.view.EmptyView
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore

/**
 * 消息-----消息列表---评论@我列表
 */
class RevieweAtMeFragment : BaseFragment() {


    /** 列表控件  */
    private lateinit var listview: SwipeRefreshLoadMore

    /** 适配器  */
    private lateinit var adapter: MyReviewAdapter

    /** 加载评论点击事件所需要的控件  */
    private lateinit var operationView: BottomOperationLayout

    /** 数据页 */
    private var pageNum = 1

    override fun getResource(): Int {
        return R.layout.fragment_review_at_me
    }

    override fun init(rootView: View) {
        operationView = findViewByIdNoCast(R.id.operationView) as BottomOperationLayout
        listview = findViewByIdNoCast(R.id.listview) as SwipeRefreshLoadMore
        // Keep this equal to the pageSize sent in getData, or the list's load-more check will not
        // match the pages the server returns.
        listview.setPageSize(20)
        listview.setNeedPullDownRefresh(true)
        listview.setNeedPullUpRefresh(true)
        val view2 = EmptyView(ctx)
        view2.setEmptyIcon(R.mipmap.k_noreview)
        view2.setEmptyTitle("还没有评论@我")
        listview.setEmptyView(view2)
        adapter = MyReviewAdapter(ctx, MyReviewAdapter.Type.REVIEW, false)
        listview.setAdapter(adapter)
        // The first load starts during init; every getData callback dismisses this progress bar,
        // whether the request succeeded or failed.
        showProgressBar("")
        getData()
    }

    override fun initListener() {
        listview.setRefreshListener(object : SwipeRefreshLoadMore.onRefrshListener {

            override fun onPullupRefresh() {
                // The page number advances before the request and is rolled back if the request
                // fails, so the next pull-up asks for that page again.
                pageNum++
                getData()
            }

            override fun onPullDownRefresh() {
                pageNum = 1
                getData()
            }
        })

        // Passes the review's target id and voice flag to the bottom layout and makes it a reply
        // to this review. The input is prefilled with "回复" plus the reviewer's name.
        adapter.setReviewCallBack { detailBean, type ->
            operationView.setData(null, detailBean.targetId, false, "", -1, null, type, detailBean.isMustHaveVoice)
            operationView.setTypeToReviewComment(detailBean as ReviewBean, detailBean.reviewId, "回复" + detailBean.userName + ":")
            operationView.showInputView()
        }
    }

    /**
     * 获取评论@我数据
     */
    fun getData() {
        val params = ApiParams()
        params.put("pageNo", pageNum)
        params.put("pageSize", 20)
        ApiHelper.get(ctx, params, "MSG/notifyReview.json") { result ->
            listview.onRefreshComplete()
            dissmissProgressBar()
            if (result.isSuccess()) {
                var mList: List<MyReviewBean>? = null
                try {
                    // A parse failure leaves mList null, so nothing is added, yet a page-1
                    // response has still cleared the old rows below.
                    mList = JSON.parseArray(result.result, MyReviewBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Page 1 replaces the contents and any later page appends to them, so a pull-down
                // refresh never duplicates rows.
                if (pageNum == 1) {
                    adapter.getList()?.clear()
                }
                if (mList != null) {
                    adapter.addAll(mList)
                }
                // Checked after adding, so the empty view reflects the combined total rather than
                // this page alone.
                if (adapter.getCount() == 0) {
                    listview.addEmptyView()
                } else {
                    listview.removeEmptyView()
                }
            } else {
                // Later pages that fail leave the list unchanged and step pageNum back.
                if (pageNum == 1) {  // 请求失败且为第一页时，列表为空则显示空视图
                    if (adapter.getCount() == 0) {
                        listview.addEmptyView()
                    }
                } else {
                    // For example, if page 3 fails, pageNum goes back to 2 and the next pull-up
                    // asks for page 3 again.
                    pageNum--
                }
            }
        }
    }

}
