/*
 * Shows the reviews for one target id: a hot list when tab is 0, or a paged, time-sorted list when
 * tab is 1. initData must run before the fragment's init, because init and later loads read the
 * lateinit fields it sets. Refresh and load-more callbacks go through getData to
 * GetReViewUtils.getReview, whose callback fills HotCommentAdapter, keeps any roles in mRoleBeans
 * and tells each registered OnNeedListener the result. Tapping a review opens RoleDialog, and a
 * refresh signal from that dialog is passed on to the listeners as onRefresh(false). EventBus is
 * registered in init and unregistered in onDestroy, so RefreshReviewRoleEvent can change a listed
 * review's role in place.
 */
package com.ralnozo.fans.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.HotCommentAdapter
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.GetReviewBean
import com.ralnozo.fans.bean.ReviewListBean
import com.ralnozo.fans.bean.ReviewRoleBean
import com.ralnozo.fans.bean.RoleBean
import com.ralnozo.fans.dialog.RoleDialog
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.api.RoleApi
import com.ralnozo.fans.listener.RoleStatusListener
import com.ralnozo.fans.model.RefreshReviewRoleEvent
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.GetReViewUtils
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.BottomOperationLayout
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView
import io.rong.eventbus.EventBus

class ReviewListFragment : BaseFragment() {

    /**
     * Created lazily by addOnNeedListener, so it stays null until the first listener is added;
     * null entries are skipped when notifying.
     */
    var onNeedListeners: ArrayList<OnNeedListener>? = null

    lateinit var pullRefreshLayout_review: PullRefreshLayout
    /**
     * 0 selects the hot list and 1 the paged list; for any other value getData requests nothing.
     */
    var tab = 0
    private var id = ""
    private lateinit var type_reView: PraiseUtils.TargetType
    private lateinit var mode: GetReViewUtils.Mode
    lateinit var adapter: HotCommentAdapter
    /**
     * Replaced only by a response with a non-empty role list, so an empty one keeps the previous
     * roles.
     */
    var mRoleBeans: List<RoleBean>? = null

    private var mRoleDialog: RoleDialog? = null
    /**
     * Overwritten by every getData call, so the first load in init resets it to null.
     */
    private var sort: GetReViewUtils.Sort? = null
    private lateinit var recycleList_review: LoadMoreRecyclerView
    private lateinit var ReviewtType:RoleApi.ReviewType
    private var mBottomOperationLayout:BottomOperationLayout? = null

    /**
     * Must be called before init, since type_reView is read there and mode and ReviewtType are
     * read by later loads; reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun initData(tab : Int,id : String,type_reView: PraiseUtils.TargetType,mode:GetReViewUtils.Mode,type: RoleApi.ReviewType,mBottomOperationLayout:BottomOperationLayout?){
        this.tab=tab
        this.id =id
        this.type_reView = type_reView
        this.mode = mode
        this.ReviewtType = type
        this.mBottomOperationLayout = mBottomOperationLayout
    }

    override fun init(rootView: View?) {
        // Paired with the unregister in onDestroy; onEvent receives the posted events.
        EventBus.getDefault().register(this)
        pullRefreshLayout_review = findViewByIdNoCast<PullRefreshLayout>(R.id.pullRefreshLayout)
        recycleList_review = findViewByIdNoCast<LoadMoreRecyclerView>(R.id.recycleList)

        // The pull-down gesture is turned off, so a refresh starts from OnRefresh while load-more
        // stays on.
        pullRefreshLayout_review!!.isEnabled = false
        pullRefreshLayout_review!!.setCanLoadMore(true)
        recycleList_review!!.setLayoutManager(LinearLayoutManager(ctx))
        adapter = HotCommentAdapter(ctx, type_reView)
        recycleList_review!!.setAdapter(adapter)
        mRoleDialog = RoleDialog(ctx)
        // First load uses the defaults: page 1, an empty min id and a null sort.
        getData()

    }


    override fun getResource(): Int {
        return R.layout.fragment_list_review
    }

    override fun initListener() {
        pullRefreshLayout_review!!.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(1,"",sort)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                // This local id shadows the fragment's id; it holds the id of the last item in the
                // adapter, used as the paging cursor, or stays empty when the list is empty.
                var id = ""
                var list = adapter.list
                if (list != null && !list.isEmpty()){
                    val i: Int = adapter.itemCount - 1
                    if (i >= 0) {
                        val reviewListBean = adapter.getItemData(i)
                        if (reviewListBean != null) {
                            id = reviewListBean.id
                        }
                    }
                }

                // mPager holds the next page number, because each successful paged load advances
                // it.
                getData(mPager,id,sort)
            }

        })
        adapter.setOnItemClickListener { bean, view ->
            selector_bean = bean
            // Receives the clicked bean; a null bean shows a toast instead of the dialog.
            OpenReviewDialog(bean)
        }
        mRoleDialog!!.setRoleStatusListener(object : RoleStatusListener() {
            // A role change made in the dialog asks every listener to refresh without animation.
            override fun NeedRefreshListener(result: String) {
                if (onNeedListeners !=null){
                    for (listener in onNeedListeners!!) {
                        if (listener == null)
                            continue
                       listener!!. onRefresh(false)
                    }
                }
            }

        })
    }

    /**
     * The sort stored here is what the pull-down listener passes to getData when the refresh runs.
     */
    fun OnRefresh( sort: GetReViewUtils.Sort? =null){
        this.sort = sort
        pullRefreshLayout_review.ApplyRefresh()
    }

    fun getCount():Int{return adapter.itemCount}

    fun onRefreshComplete(){pullRefreshLayout_review.onRefreshComplete()}

    private fun getData(pager: Int = 1, minId: String = "", sort: GetReViewUtils.Sort? = null) {
        // Runs on every call, including calls that use the default null sort.
        this.sort = sort
        when (tab) {
            // The hot list ignores pager and minId: it always asks for page "1" with an empty min
            // id.
            0 ->  getHotListData(id)
            1 -> getListData(id, pager, minId, sort)

        }
    }

    private var mPager = 1


    private fun getHotListData(newsId: String) {
        if (TextUtils.isEmpty(newsId)) {
            ToastUtil.showToast("newsId为空")
            return
        }
        val sortvalue = GetReViewUtils.Sort.HOT.value
        GetReViewUtils.getReview(ctx,newsId, mode, "", sortvalue, "1", object : JsonCallBack<GetReviewBean?>(ctx,GetReviewBean::class.java) {

            // Replaces the whole adapter content on each success; if the bean or hotReivew is
            // null, the old items stay.
            override fun onParseResponse(result: String?, getReviewBean: GetReviewBean?, reviewRoleBean_hot: List<GetReviewBean?>?) {
                if (getReviewBean != null) {
                    val reviewRoleBean_hot =  getReviewBean.hotReivew
                    if (reviewRoleBean_hot != null) {
                        if (reviewRoleBean_hot.getRoleList() != null && reviewRoleBean_hot.roleList.size > 0) {
                            mRoleBeans = reviewRoleBean_hot.roleList
                        }
                        adapter.removeAll()
                        adapter.addAll(reviewRoleBean_hot.reviewInfo)
                    }
                }
                // Reports a count of 0 whatever number of items was added.
                pullRefreshLayout_review.onRefreshComplete(0)
                if (onNeedListeners !=null){
                    for (listener in onNeedListeners!!) {
                        if (listener == null)
                            continue
                        listener!!. onDataSuccess(getReviewBean)
                    }
                }
            }

            override fun onParseFailure(e: String?) {
                if (onNeedListeners !=null){
                    for (listener in onNeedListeners!!) {
                        if (listener == null)
                            continue
                        listener!!.onDataFailure()
                    }
                }
                pullRefreshLayout_review.onLoadMoreErrorHappen()
            }
        })
    }

    private fun getListData(newsId: String, pager: Int, minId: String, sort: GetReViewUtils.Sort?) {
        if (TextUtils.isEmpty(newsId)) {
            ToastUtil.showToast("Id为空")
            return
        }
        // A null sort is sent as an empty string.
        val sortvalue = sort?.value ?: ""

        DebugUtils.Log_V("minid=$minId")
        GetReViewUtils.getReview(ctx,newsId, mode, minId, sortvalue, pager.toString(), object : JsonCallBack<GetReviewBean?>(ctx,GetReviewBean::class.java) {
            override fun onParseResponse(result: String?, getReviewBean: GetReviewBean?, list: List<GetReviewBean?>?) {
                var size = 0
                if (getReviewBean != null) {
                    // newest-first list unless ascending order was asked for
                    var reviewRoleBean : ReviewRoleBean ?= getReviewBean.reviewTimeDesc
                    // Only TIME_ASC picks the ascending list; a null sort, HOT or any other value
                    // keeps reviewTimeDesc.
                    when(sort){
                       GetReViewUtils.Sort.TIME_DESC ->reviewRoleBean = getReviewBean.reviewTimeDesc
                        GetReViewUtils.Sort.TIME_ASC ->reviewRoleBean = getReviewBean.reviewTimeAsc
                        else -> {}
                    }
                    if (reviewRoleBean != null) {
                        if (reviewRoleBean.getRoleList() != null && reviewRoleBean.roleList.size > 0) {
                            mRoleBeans = reviewRoleBean.roleList
                        }
                        val listdata = reviewRoleBean.reviewInfo
                        // Passed to onRefreshComplete; it stays 0 when the bean or the chosen list
                        // is null.
                        size = listdata.size
                        // Page 1 clears the list and resets mPager, and the increment below makes
                        // it 2; the next pull-up then asks for page 2 with the last item's id as
                        // minId.
                        if (pager == 1) {
                            adapter.removeAll()
                            mPager = 1
                        }
                        adapter.addAll(listdata)
                        mPager++
                    }
                }
                // Called even when the bean is null, so the layout's refresh state is always
                // closed.
                pullRefreshLayout_review.onRefreshComplete(size)
                if (onNeedListeners !=null){
                    for (listener in onNeedListeners!!) {
                        if (listener == null)
                            continue
                        listener!!. onDataSuccess(getReviewBean)
                    }
                }
            }

            // On failure the adapter and mPager stay unchanged, so the next pull-up asks for the
            // same page again.
            override fun onParseFailure(e: String?) {
                if (onNeedListeners !=null){
                    for (listener in onNeedListeners!!) {
                        if (listener == null)
                            continue
                        listener!!.onDataFailure()
                    }
                }
                pullRefreshLayout_review.onLoadMoreErrorHappen()
            }
        })

    }

    private var selector_bean: ReviewListBean? = null
    private fun OpenReviewDialog(selector_bean: ReviewListBean?) {
        if (selector_bean ==null){
            ToastUtil.showToast("selector_bean为空")
            return
        }
        mRoleDialog?.Open(selector_bean, ReviewtType, mBottomOperationLayout)
    }

    fun addOnNeedListener(listener: OnNeedListener) {
        if (onNeedListeners == null)
            onNeedListeners = ArrayList()
        onNeedListeners!!.add(listener)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Sets the role on every listed review whose id matches the event's id, changing the items in
     * place.
     */
    fun onEvent(event: RefreshReviewRoleEvent?) {
        if (event ==null){
            return
        }

        val list = adapter.list
        if (list != null){
            for (reView in list) {
                if (reView.id == event.id){
                    reView.role = event.role
                }
            }
        }
    }

    /**
     * Implemented by callers registered through addOnNeedListener; each loop skips null entries.
     */
    interface OnNeedListener {
        fun onDataSuccess(getReviewBean: GetReviewBean?)
        fun onDataFailure()
        fun onRefresh(needAnimal: Boolean)
    }

    companion object {
        @JvmStatic
        fun NewInstance() : ReviewListFragment{
            val fragment =  ReviewListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
