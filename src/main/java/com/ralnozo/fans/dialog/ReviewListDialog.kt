/*
 * Shows reviews in a bottom sheet with a review tab pager, a praise view and a button to write a
 * new review. setData only stores values in fields. initView reads them and force-unwraps the
 * target type, mode, review type and count, so setData must be called before the dialog's views
 * are created. The praise listener is handed over once in initView, while onReviewListener is read
 * each time a comment succeeds. A successful comment raises the stored count by one and refreshes
 * the tab.
 */
package com.ralnozo.fans.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fans.lib_common.utils.StatusBarUtil
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseBottomSheetDialogFragment
import com.ralnozo.fans.bean.CommentBean
import com.ralnozo.fans.databinding.DialogReviewListBinding
import com.ralnozo.fans.http.api.RoleApi
import com.ralnozo.fans.utils.GetReViewUtils
import com.ralnozo.fans.utils.MathUtils
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.view.BottomOperationLayout
import com.ralnozo.fans.view.PraiseView
import com.ralnozo.fans.view.ReviewTabView

class ReviewListDialog(act: AppCompatActivity? = null) : BaseBottomSheetDialogFragment(act) {
    private lateinit var binding: DialogReviewListBinding
    private var id = ""
    private var type_reView: PraiseUtils.TargetType? = null
    private var onReviewListener: OnReviewListener? = null
    private var mode: GetReViewUtils.Mode? = null
    private var ReviewtType: RoleApi.ReviewType? = null
    private var reviewNum: String? = null
    private var isCanReview = true
    private var isPrise = false
    private var dingCount = ""
    private var onPraiseResultListener: PraiseView.OnPraiseResultListener? = null
    override fun getDialogView(
            inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding = DialogReviewListBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        // The top offset is the 45dp dimension plus the status bar height.
        setTopOffset(ctx!!.resources.getDimensionPixelOffset(R.dimen.dimen_sw_45dp) + StatusBarUtil.getStatusBarHeight(ctx!!))
        binding.tvGotoReview.setOnClickListener {
            // The comment request is built with the review type passed to setData.
            val commentBean = CommentBean(
                    id,
                    null,
                    true,
                    "",
                    BottomOperationLayout.TYPE.REVIEW_DETAILS,
                    "",
                    ReviewtType!!,
                    false
            )
            // On success the stored count is replaced by MathUtils.strAdd of it and 1, so repeated
            // reviews keep adding up. Then the tab redraws and the listener gets the review id and
            // tips.
            OpenUtils.OpenCommentActivity(ctx, commentBean) { reviewId: String, tips: String ->
                val newNum = MathUtils.strAdd(reviewNum, 1)
                reviewNum = newNum
                binding.reviewTab.setData(newNum, isCanReview)
                binding.reviewTab.OnRefresh()
                onReviewListener?.OnReviewSuccess(reviewId, tips)
            }
        }
        // Fails with a NullPointerException if setData was not called first.
        binding.reviewTab.initView(binding.viewPagerReview, childFragmentManager, id, type_reView!!, mode!!, ReviewtType!!, null)
        binding.reviewTab.setData(reviewNum!!, isCanReview)
        binding.pvPraise.setData(type_reView, id, isPrise, dingCount, -1)
        binding.pvPraise.setOnPraiseResultListener(onPraiseResultListener)
    }

    /**
     * Only stores values, and views that are already built are not updated until initView runs
     * again.
     */
    fun setData(
            id: String,
            type_reView: PraiseUtils.TargetType,
            mode: GetReViewUtils.Mode,
            type: RoleApi.ReviewType,
            reviewNum: String,
            isCanReview: Boolean,
            dingCount: String,
            isPrise: Boolean,
    ) {
        this.id = id
        this.type_reView = type_reView
        this.mode = mode
        ReviewtType = type
        this.reviewNum = reviewNum
        this.isCanReview = isCanReview
        this.isPrise = isPrise
        this.dingCount = dingCount
    }

    /**
     * Must be set before initView, which passes the listener to the praise view only once.
     */
    fun setOnPraiseResultListener(listener: PraiseView.OnPraiseResultListener) {
        onPraiseResultListener = listener
    }

    fun setOnReviewListener(listener: OnReviewListener) {
        onReviewListener = listener
    }

    interface OnReviewListener {
        fun OnReviewSuccess(result: String?, tips: String?)
    }
}
