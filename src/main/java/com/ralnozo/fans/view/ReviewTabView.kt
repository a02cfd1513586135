/*
 * Hosts a two-page review pager, one page for hot reviews and one for all reviews, with a sort
 * toggle that applies only to the all-reviews page. initView must run first: it creates both
 * ReviewListFragment pages, builds the pager adapter, binds the tab strip and registers listeners,
 * and OnRefresh, canShowSort and setData depend on that setup. The sort field is shared by the
 * toggle and OnRefresh. The toggle opens a loading dialog, and the all-reviews fragment's result
 * callbacks close it. The hot page is dropped when its load returns no hot reviews.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.ralnozo.fans.R
import com.ralnozo.fans.bean.GetReviewBean
import com.ralnozo.fans.databinding.ViewReviewTabBinding
import com.ralnozo.fans.dialog.LoadingDialog
import com.ralnozo.fans.http.api.RoleApi
import com.ralnozo.fans.ui.home.fragment.ReviewListFragment
import com.ralnozo.fans.utils.GetReViewUtils
import com.ralnozo.fans.utils.PraiseUtils
import com.ralnozo.fans.utils.WindowUtil

import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter

import skin.support.content.res.SkinCompatResources

class ReviewTabView : FrameLayout {
    private val tabStr = ArrayList<String>()

    val reviewFragments = ArrayList<Fragment>()
    private var adapterViewPager_Review: BaseFragmentPagerAdapter? = null

    private var viewPager_review: ViewPager? = null
    private lateinit var HotReviewFragment: ReviewListFragment
    private lateinit var AllReviewFragment: ReviewListFragment
    /**
     * Meant to run once, because each call appends two more titles and fragments to the lists.
     */
    fun initView(viewPager_review: ViewPager, fm: FragmentManager, id: String, type_reView: PraiseUtils.TargetType, mode: GetReViewUtils.Mode, type: RoleApi.ReviewType, mBottomOperationLayout: BottomOperationLayout?) {
        this.viewPager_review = viewPager_review

        HotReviewFragment = ReviewListFragment.NewInstance()
        AllReviewFragment = ReviewListFragment.NewInstance()
        // Tab value 0 marks the hot page and 1 marks the all-reviews page; the hot-page removal
        // and canShowSort look for these values.
        HotReviewFragment.initData(0, id, type_reView, mode, type, mBottomOperationLayout)
        AllReviewFragment.initData(1, id, type_reView, mode, type, mBottomOperationLayout)

        // Titles are added in the same order as the fragments below, so title i labels page i.
        tabStr.add("热门评论")
        tabStr.add("全部评论")

        reviewFragments.add(HotReviewFragment)
        reviewFragments.add(AllReviewFragment)

        //创建适配器，多个标签，用一个适配器就行
        adapterViewPager_Review = BaseFragmentPagerAdapter(tabStr, reviewFragments, fm)

        viewPager_review.adapter = adapterViewPager_Review
        binding.tabReview.setViewPager(viewPager_review)
        // Runs last because it dereferences viewPager_review and both lateinit fragments assigned
        // above.
        listener()
    }

    /**
     * Reloads both lists with the current sort, which stays null until the toggle is first tapped.
     */
    fun OnRefresh(){
        HotReviewFragment.OnRefresh(sort)
        AllReviewFragment.OnRefresh(sort)
    }
    val hotReviewFragment: ReviewListFragment
        get() = HotReviewFragment

    val allReviewFragment: ReviewListFragment
        get() = AllReviewFragment


    private fun listener() {
        viewPager_review!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The sort control is shown only while the selected page is the all-reviews page.
                binding.layoutSort.visibility = if (canShowSort()) VISIBLE else GONE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.layoutSort.setOnClickListener {
            loadingDialog = WindowUtil.showLoadingDialog(context, null)
            // null and TIME_DESC both become TIME_ASC, and TIME_ASC becomes TIME_DESC, so the
            // first tap gives ascending order.
            sort = if (GetReViewUtils.Sort.TIME_ASC === sort) GetReViewUtils.Sort.TIME_DESC else GetReViewUtils.Sort.TIME_ASC
            if (GetReViewUtils.Sort.TIME_DESC === sort) {
                binding.tvSortLeft.setTextColor(SkinCompatResources.getColor(context, R.color.C4))
                binding.tvSortRight.setTextColor(SkinCompatResources.getColor(context, R.color.A1))
            } else {
                binding.tvSortLeft.setTextColor(SkinCompatResources.getColor(context, R.color.A1))
                binding.tvSortRight.setTextColor(SkinCompatResources.getColor(context, R.color.C4))
            }
            // Only the all-reviews list reloads; its listener below closes the dialog opened by
            // this tap.
            AllReviewFragment.OnRefresh(sort)
        }

        HotReviewFragment.addOnNeedListener(object : ReviewListFragment.OnNeedListener {
            override fun onDataSuccess(getReviewBean: GetReviewBean?) {
                //热门评论为空时移除该标签
                if (getReviewBean == null ||
                        getReviewBean.hotReivew == null ||
                        getReviewBean.hotReivew.reviewInfo == null ||
                        getReviewBean.hotReivew.reviewInfo.size <= 0) {
                    // The hot page is found by its tab value, not by a fixed position. With pages
                    // [hot, all] the loop ends with reviewIndex 0.
                    var reviewIndex = -1
                    for (i in 0 until adapterViewPager_Review!!.count) {
                        if ((adapterViewPager_Review!!.getItem(i) as ReviewListFragment).tab == 0) {
                            reviewIndex = i
                        }
                    }
                    // If the hot page is already gone, reviewIndex stays -1 and nothing changes.
                    // After a removal the tab strip is refreshed and its indicator width is set to
                    // 0.
                    if (reviewIndex >= 0 && reviewIndex < adapterViewPager_Review!!.count) {
                        adapterViewPager_Review!!.removePage(reviewIndex)
                        binding.tabReview.notifyDataSetChanged()
                        binding.tabReview.setIndicatorWidth(0F)
                    }
                }
            }

            override fun onDataFailure() {}
            override fun onRefresh(needAnimal: Boolean) {}
        })

        AllReviewFragment.addOnNeedListener(object : ReviewListFragment.OnNeedListener {
            override fun onDataSuccess(getReviewBean: GetReviewBean?) {
                // The dialog is closed on success and on failure, so a sort tap never leaves it
                // open.
                if (loadingDialog != null) loadingDialog!!.Close()
            }

            override fun onDataFailure() {
                if (loadingDialog != null) loadingDialog!!.Close()
            }

            override fun onRefresh(needAnimal: Boolean) {}
        })
    }

    //是否有排序功能
    private fun canShowSort(): Boolean {
        // 在全部评论tab下展示
        var fragment = reviewFragments.get(viewPager_review!!.currentItem)
        // True only when the fragment at the pager's current position has tab 1.
        return ((fragment as ReviewListFragment).tab == 1)
    }

    fun setData(reviewNum: String, isCanReview: Boolean) {
        var tabTitles: MutableList<String>? = adapterViewPager_Review!!.titles
        // The last tab is taken to be the all-reviews tab. With reviewNum "12" its title becomes
        // the AllReview string followed by "(12)".
        tabTitles!!.set(binding!!.tabReview.getTabCount() - 1, resources.getString(R.string.AllReview) + "(" + reviewNum + ")")
        binding!!.tabReview.notifyDataSetChanged()
        // toInt throws NumberFormatException if reviewNum is not a plain integer.
        val parseInt = reviewNum.toInt()
        // Sorting needs at least two reviews. With reviewNum "1" the control stays hidden even on
        // the all-reviews page.
        if (canShowSort() && parseInt >= 2) {
            binding!!.layoutSort.visibility = View.VISIBLE
        } else {
            binding!!.layoutSort.visibility = View.GONE
        }
        // With no reviews, the title row is shown only when reviewing is allowed.
        if (parseInt > 0) {
            binding!!.layoutReviewTitle.visibility = View.VISIBLE
        } else {
            if (!isCanReview) {
                binding!!.layoutReviewTitle.visibility = View.GONE
            } else {
                binding!!.layoutReviewTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Assigned in every constructor before any other member reads it.
     */
    private val binding: ViewReviewTabBinding
    private var sort: GetReViewUtils.Sort? = null
    /**
     * Set by the sort toggle and closed by the all-reviews fragment's callbacks.
     */
    private var loadingDialog: LoadingDialog? = null

    constructor(context: Context) : super(context) {
        binding = ViewReviewTabBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvReviewCount.setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewReviewTabBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvReviewCount.setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewReviewTabBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvReviewCount.setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = ViewReviewTabBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvReviewCount.setVisibility(View.GONE)
    }
}
