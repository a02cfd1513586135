/*
 * Shows a horizontally paged list of level medals with a tab strip (LevelMedalTabView) whose
 * vertical position is computed from the first page's height. initData fills the shared medal
 * list, refreshes the pager adapter, hands the owned-medal count to the tab strip and then jumps
 * to the equipped medal. MedalPagerAdapter inflates one MedalDetalView page per medal, caches each
 * page by position and binds it with the flags stored on the outer view. When a page reports a
 * successful use or cancel, the outer listener is notified and every cached page is re-bound.
 */
package com.ralnozo.fans.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BasePagerAdapter
import com.ralnozo.fans.bean.MedalBean
import com.ralnozo.fans.extensions.doOnGlobalLayout
import com.ralnozo.fans.utils.DisplayUtil

class LevelMedalDetalView : FrameLayout {
    /**
     * initData clears and refills this list in place and then notifies the adapter built over it.
     */
    private val viewPages = mutableListOf<MedalBean>()
    private var medalBean: MedalBean? = null
    private var viewAdapter: MedalPagerAdapter? = null
    private var vp_ViewPager: ViewPager? = null
    /**
     * Called with the page position when a page's background layout is tapped.
     */
    var onBGClickListener: ((position: Int) -> Unit)? = null
    var listener: MedalDetalView.OnUseMedalListener? = null
    private var isShowColor = false
    private var userHaveFlag = false
    private var isOther = false

    /**
     * All three constructors run the same setup, so a change here must be repeated in the other
     * two.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.view_medal_detal_level, this)
        vp_ViewPager = findViewById(R.id.vp_ViewPager)
        viewAdapter = MedalPagerAdapter(context, viewPages)
        vp_ViewPager?.adapter = viewAdapter
        vp_ViewPager?.pageMargin = -DisplayUtil.dip2px(getContext(), 90f) //负边距使左右两边会有Page露出来
        vp_ViewPager?.setPageTransformer(true, ZoomOutPageTransformer(false));
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.view_medal_detal_level, this)
        vp_ViewPager = findViewById(R.id.vp_ViewPager)
        viewAdapter = MedalPagerAdapter(context, viewPages)
        vp_ViewPager?.adapter = viewAdapter
        vp_ViewPager?.pageMargin = -DisplayUtil.dip2px(getContext(), 90f) //负边距使左右两边会有Page露出来
        vp_ViewPager?.setPageTransformer(true, ZoomOutPageTransformer(false));
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(getContext(), R.layout.view_medal_detal_level, this)
        vp_ViewPager = findViewById(R.id.vp_ViewPager)
        viewAdapter = MedalPagerAdapter(context, viewPages)
        vp_ViewPager?.adapter = viewAdapter
        vp_ViewPager?.pageMargin = -DisplayUtil.dip2px(getContext(), 90f) //负边距使左右两边会有Page露出来
        vp_ViewPager?.setPageTransformer(true, ZoomOutPageTransformer(false));
    }

    /**
     * A null medalBean returns at once and leaves earlier data and flags untouched.
     */
    fun initData(
        showColor: Boolean,
        userHaveFlag: Boolean, isOther: Boolean, medalBean: MedalBean?
    ) {
        if (medalBean == null) {
            return
        }
        this.isShowColor = showColor
        this.userHaveFlag = userHaveFlag
        this.isOther = isOther
        this.medalBean = medalBean
        viewPages.clear()
        viewPages.addAll(medalBean.medalList)
        // count is the number of owned medals and curPage is the index of the last equipped one,
        // or 0 if none is equipped; for example, flags owned, owned, not owned with index 1
        // equipped give count 2 and curPage 1.
        var count = 0
        var curPage = 0
        for (i in 0 until medalBean.medalList.size) {
            if (medalBean.medalList[i].isUserHaveFlag) {
                count++
            }
            if (medalBean.medalList[i].isEquiped) {
                curPage = i
            }
        }
        viewAdapter?.notifyDataSetChanged()
        // A limit equal to the page count keeps every created page alive, so viewMap can hold all
        // of them for notifyDataSet.
        vp_ViewPager?.offscreenPageLimit = viewPages.size
        findViewById<LevelMedalTabView>(R.id.rv_tab).setViewPager(vp_ViewPager!!, count)
        // The jump is posted so it runs on a later main-thread pass after the adapter change,
        // without animation.
        findViewById<LevelMedalTabView>(R.id.rv_tab)?.post {
            vp_ViewPager?.setCurrentItem(curPage, false)
        }
        initLayout()
    }

    /**
     * Only page 0's measured height is used; top = height / 2 + getWindowsMetrics().y / 2 + the
     * 35dp dimension, e.g. 600 and 2000 give 300 + 1000 + that offset. The context must be an
     * Activity or the cast throws.
     */
    private fun initLayout() {
        viewAdapter?.onMedalViewSizeListener = { position: Int, height: Int ->
            if (position == 0) {
                val top = height / 2 + DisplayUtil.getWindowsMetrics(context as Activity).y / 2 +
                        resources.getDimensionPixelOffset(R.dimen.dimen_sw_35dp)
                val params = findViewById<LevelMedalTabView>(R.id.rv_tab).layoutParams as LayoutParams
                params.topMargin = top
                findViewById<LevelMedalTabView>(R.id.rv_tab).layoutParams = params
            }
        }
    }
    internal inner class MedalPagerAdapter(context: Context, list: List<MedalBean>) :
        BasePagerAdapter<MedalBean>(context, list) {

        /**
         * Keyed by page position; an entry is overwritten when its page is created again.
         */
        private val viewMap = HashMap<Int, View>()

        var onMedalViewSizeListener: ((position: Int, height: Int) -> Unit)? = null

        override fun onCreateView(position: Int): View? {
            val view = LayoutInflater.from(this@LevelMedalDetalView.context).inflate(R.layout.page_medal_level, null)
            val mdv_medalDetalView_page = view.findViewById<MedalDetalView>(R.id.mdv_medalDetalView_page)
            mdv_medalDetalView_page.doOnGlobalLayout {
                onMedalViewSizeListener?.invoke(position, it.height)
            }
            val v_close = view.findViewById<View>(R.id.layout_page_bg)
            v_close.setOnClickListener {
                onBGClickListener?.invoke(position)
            }
            viewMap[position] = view
            initPageView(view, position)
            return view
        }

        /**
         * Positions without a cached view are skipped.
         */
        fun notifyDataSet() {
            for (i in 0 until count) {
                viewMap[i]?.apply {
                    initPageView(this, i)
                }
            }
        }

        private fun initPageView(view: View, position: Int) {
            val medalBean: MedalBean = list[position]
            val mdv_medalDetalView_page = view.findViewById<MedalDetalView>(R.id.mdv_medalDetalView_page)
            mdv_medalDetalView_page.initData(isShowColor, userHaveFlag, isOther, medalBean)
            // Use and cancel successes forward to the outer listener and then re-bind every cached
            // page so all pages show the new state; failures only forward.
            mdv_medalDetalView_page.listener = object : MedalDetalView.OnUseMedalListener {
                override fun OnUseMeda(medal: MedalBean?) {
                    listener?.OnUseMeda(medal)
                    notifyDataSet()
                }

                override fun OnCancelMeda(medal: MedalBean?) {
                    listener?.OnCancelMeda(medal)
                    notifyDataSet()
                }

                override fun OnUseMedaFailure() {
                    listener?.OnUseMedaFailure()
                }

                override fun OnCancelMedaFailure() {
                    listener?.OnCancelMedaFailure()
                }
            }
        }
    }
}
