/*
 * Shows the detail page for a single activity or itinerary on top of BaseDetailsActivity. The
 * launch extras set the id and mode in beforeInitView, and the overridden hooks supply the id,
 * open type, header view and data loading to the base class. getRouteData fetches the details, and
 * initHeaderData then either fills the header view and the bottom bar or marks the item deleted
 * when no bean comes back. Result and lifecycle events are forwarded to the header view, so
 * getHeaderView must have created it first.
 */
package com.ralnozo.fans.ui.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.fans.lib_common.utils.StatusBarUtil
import com.google.android.material.appbar.AppBarLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.ActiveDetailsBean
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.fans.view.RouteActiveDetailsView
import skin.support.content.res.SkinCompatResources
import kotlin.math.abs
import kotlin.math.min

class RouteActiveDetailsActivity : BaseDetailsActivity() {

    // 0是活动，1是行程
    private var mode = 0
    private var activityId: String? = null
    private var mRouteActiveDetailsView: RouteActiveDetailsView? = null

    override fun beforeInitView() {
        // Extras are read before super.beforeInitView so that activityId and mode are already set
        // when the base setup continues.
        activityId = intent.getStringExtra("activityId")
        mode = intent.getIntExtra("mode", 0)
        super.beforeInitView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTitleBar.visibility = View.GONE
        top_empty_view.visibility = View.GONE
        setShowTitleBar()
        root_titleBar?.setToolBackgroundColor(ContextCompat.getColor(ctx, R.color.A1))
        root_titleBar?.setBackImageColor(R.color.white)
        root_titleBar?.setTitleTextColor(SkinCompatResources.getColor(ctx, R.color.white))
        // Any mode other than 1 is treated as an activity, here and in every other mode check in
        // this class.
        setTitle(if (mode == 1) "行程" else "活动")
        offSetContentToTop()
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                val totalScrollRange = appBarLayout.totalScrollRange
                // Opacity grows by 1% per pixel of collapse offset and is capped at fully opaque:
                // an offset of -40 gives 0.4, while -100 or further gives 1.0.
                var percentage = abs(i) * 0.01f
                percentage = min(1.0f, percentage)
                root_titleBar?.setToolBackgroundColor(
                    StatusBarUtil.getColorWithAlpha(
                        percentage,
                        ContextCompat.getColor(ctx, R.color.A1)
                    )
                )
            }
        })
    }

    override fun getID(): String? {
        return activityId
    }

    override fun getOpenType(): BaseDetailsActivity.OpenType {
        // Mode 1 maps to OpenType.ACTIVE and every other mode maps to OpenType.PARTY.
        return if (mode == 1) BaseDetailsActivity.OpenType.ACTIVE else BaseDetailsActivity.OpenType.PARTY
    }

    override fun getDetailsData(id: String) {
        getRouteData(id)
    }

    override fun getHeaderView(): View {
        // Inflated with no parent. initHeaderView must run after the findViewById below, because
        // it dereferences mRouteActiveDetailsView with !!.
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_listview_route_details, null)
        mRouteActiveDetailsView = headerView.findViewById(R.id.radv_RouteActiveDetailsView)
        mRouteActiveDetailsView?.setEventFrom(if (mode == 1) "行程详情" else "活动详情")
        initHeaderView()
        return headerView
    }

    private fun initHeaderView() {
        // The header stays invisible but keeps its space until initHeaderData receives a non-null
        // bean and shows it.
        mRouteActiveDetailsView!!.setVisibility(View.INVISIBLE)
        mRouteActiveDetailsView!!.setOnNeedonRefresListener { onRefres() }
    }

    private fun onRefres() {
        // Shows a loading dialog held in loadingDialog, then asks the base class to reload through
        // OnRefresh(false).
        loadingDialog = WindowUtil.showLoadingDialog(this, null)
        OnRefresh(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The header view gets the result before the base class. Like the lifecycle overrides
        // below, this relies on getHeaderView having assigned mRouteActiveDetailsView.
        mRouteActiveDetailsView!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isShowShareLayout(): Boolean {
        return false
    }

    private fun getRouteData(activityId: String?) {
        // A null or empty id shows a toast and sends no request, so neither loadResponse nor
        // initHeaderData runs.
        if (TextUtils.isEmpty(activityId)) {
            ToastUtil.showToast("activityId为空")
            return
        }
        ApiUtil.getInstance().getActivityDetail(this, activityId, object :
                JsonCallBack<ActiveDetailsBean>(this, ActiveDetailsBean::class.java) {
                override fun onParseResponse(
                    result: String?,
                    bean: ActiveDetailsBean?,
                    list: MutableList<ActiveDetailsBean>?
                ) {
                    // loadResponse runs on both success and failure; only success goes on to fill
                    // the header.
                    loadResponse()
                    initHeaderData(bean)
                }

                override fun onParseFailure(e: String) {
                    loadResponse()
                }
            })
    }

    override fun isSimpleVideoPlay(): Boolean {
        return true
    }

    private fun initHeaderData(bean: ActiveDetailsBean?) {
        // A null bean, even on a successful response, is taken to mean the item was deleted, and
        // the header stays hidden.
        if (bean == null) {
            setIsDelete(true)
            return
        }
        mRouteActiveDetailsView!!.setVisibility(View.VISIBLE)
        mRouteActiveDetailsView!!.initDetailsView(
            bean,
            if (mode == 1) RouteActiveDetailsView.Mode.Route else RouteActiveDetailsView.Mode.Active,
            activityId,
            bean.content,
            bean.topicInfo,
            null
        )
        mBottomOperationLayout.setPraiseNum(bean.dingCount)
        mBottomOperationLayout.setCanReview(bean.isCanReview)
        // Passes the review count, like state, like count, review permission and favorite state to
        // the base class; the final false is a fixed flag.
        iniBaseData(
            bean.reviewCount,
            bean.isUserDingFlag,
            bean.dingCount,
            bean.isCanReview,
            bean.isFavoriteFlag,
            false
        )
    }

    override fun onPause() {
        super.onPause()
        mRouteActiveDetailsView!!.onActivityPause()
    }

    override fun onResume() {
        super.onResume()
        mRouteActiveDetailsView!!.onActivityResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRouteActiveDetailsView!!.onActivityDestroy()
    }

    companion object {
        @JvmStatic
        fun open(context: Context, mode: Int, activityId: String, isClickComment: Boolean = false, requestCode: Int = -1) {
            val intent = Intent(context, RouteActiveDetailsActivity::class.java)
                .putExtra("mode", mode)
                .putExtra("activityId", activityId)
                .putExtra("isClickComment", isClickComment)
            // The default requestCode of -1 means a plain start. Any other value casts context to
            // Activity, so callers that pass a request code must pass an Activity.
            if (requestCode != -1) {
                (context as Activity).startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }


}
