/*
 * Shows a horizontal row of numbered level cells that follows a ViewPager, with one cell per page.
 * setViewPager stores the pager and the owned count, registers a page listener, and posts
 * initAdapter so cell sizes are computed once this view has a width. Tapping a cell sets the
 * pager's current page. The pager's onPageSelected then moves the highlight through
 * setCheckPosition and scrolls the list to that cell. The inner adapter reads haveNum from the
 * outer view, so cells below that index are drawn as owned.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.utils.RxJavaUtil
import kotlinx.android.synthetic.main.view_medal_level_tab.view.*

/**
 * 等级勋章tab控件
 */
class LevelMedalTabView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private var viewPager: ViewPager? = null

    private var adapter: LevelMedalTabAdapter? = null

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    // Left padding from the layout, kept so the centering padding in initAdapter is added to this
    // value rather than to an already widened one.
    private var basePaddingLeft = 0


    private fun init() {
        FrameLayout.inflate(context, R.layout.view_medal_level_tab, this)
        // Single-row horizontal list; rv_recycle comes from the inflated layout, so inflation must
        // happen first.
        rv_recycle.layoutManager = CenterStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        basePaddingLeft = rv_recycle.paddingLeft
    }

    private fun initAdapter() {
        // Each cell gets one sixth of the inner width, so six cells fill the row; e.g. width 720
        // with paddings 30 and 30 gives (720 - 30 - 30) / 6 = 110 per cell. It uses
        // basePaddingLeft because the current left padding may already include earlier centering.
        val div = (width - basePaddingLeft - rv_recycle.paddingRight) / 6
        // The adapter and its click listener are created once, and later calls only refill the
        // items. A click changes the pager page, and the pager's listener then updates the
        // highlight.
        if (adapter == null) {
            adapter = LevelMedalTabAdapter(context, div)
            rv_recycle.adapter = adapter
            adapter?.setOnItemClickListener(object : NewBaseRecycleAdapter.OnItemClickListener {
                override fun OnItemClick(position: Int) {
                    viewPager?.currentItem = position
                }
            })
        }
        // Refills with one placeholder item per pager page; only the positions matter, because
        // each label is derived from its index.
        adapter?.removeAll()
        // Requires the pager to have an adapter by the time this posted block runs.
        val pagerAdapter = viewPager!!.adapter!!
        for (i in 0 until pagerAdapter.count) {
            adapter?.add("")
        }
        // With fewer than six pages, half of the unused width is added to the left padding to
        // center the cells; e.g. 4 pages at 110 each add (2 * 110) / 2 = 110.
        if (pagerAdapter.count < 6) {
            val space = ((6 - pagerAdapter.count) * div) / 2
            rv_recycle.setPadding(space + basePaddingLeft, rv_recycle.paddingTop, rv_recycle.paddingRight, rv_recycle.paddingBottom)
        }
    }

    // Number of owned levels, read by the inner adapter when it binds each cell.
    private var haveNum = 0
    fun setViewPager(viewPager: ViewPager, haveNum: Int) {
        // Detaches the listener from the previously linked pager so that pager no longer drives
        // this view.
        pageChangeListener?.let { this.viewPager?.removeOnPageChangeListener(it) }
        this.viewPager = viewPager
        this.haveNum = haveNum
        // Deferred until after layout because initAdapter divides this view's width, which is
        // still 0 before measurement.
        post {
            initAdapter()
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}

            override fun onPageScrolled(position: Int, percent: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                this@LevelMedalTabView.adapter?.setCheckPosition(position)
                // The highlight changes at once, while the scroll to the cell is deferred through
                // RxJavaUtil.delayAction.
                RxJavaUtil.delayAction(200) {
                    rv_recycle.smoothScrollToPosition(position)
                }
            }
        }.also { pageChangeListener = it })
    }

    // Items are placeholders; each binding derives its label, colors and icon from the position,
    // haveNum and checkIndex.
    private inner class LevelMedalTabAdapter(context: Context, val itemWidth: Int) : NewBaseRecycleAdapter<String>(context) {

        private var checkIndex = 0

        override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(ctx).inflate(R.layout.item_medal_level_tab, parent, false)
            return Holder(view)
        }

        private inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val layout_item: LinearLayout = view.findViewById(R.id.layout_item)
            val v_line_left: View = view.findViewById(R.id.v_line_left)
            val v_line_right: View = view.findViewById(R.id.v_line_right)
            val tv_num: TextView = view.findViewById(R.id.id_index_gallery_item_text)
            val iv_bg_icon: ImageView = view.findViewById(R.id.iv_bg_icon)
        }

        override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
            val holder = mholder as Holder
            // Forces every cell to the width computed in initAdapter, overriding the item layout's
            // own width.
            val layout = holder.layout_item.layoutParams
            layout.width = itemWidth
            holder.layout_item.layoutParams = layout

            // The first cell hides its left connector line and the last cell hides its right one,
            // so lines appear only between neighbouring cells.
            if (real_position == 0) {
                holder.v_line_left.visibility = View.INVISIBLE
                holder.v_line_right.visibility = View.VISIBLE
            } else if (real_position == realItemCount - 1) {
                holder.v_line_left.visibility = View.VISIBLE
                holder.v_line_right.visibility = View.INVISIBLE
            } else {
                holder.v_line_left.visibility = View.VISIBLE
                holder.v_line_right.visibility = View.VISIBLE
            }
            // Labels are 1-based, so position 0 shows 1.
            setText(holder.tv_num, "${real_position + 1}")
            // A cell is owned when its position is below haveNum; e.g. haveNum 3 marks labels 1 to
            // 3 as owned.
            val have = real_position < haveNum
            holder.tv_num.setTextColor(if (have) Color.parseColor("#FBAB16") else Color.parseColor("#4A5171"))
            val resColor = if (have) Color.parseColor("#F7B500") else Color.parseColor("#909399")
            holder.v_line_left.setBackgroundColor(resColor)
            holder.v_line_right.setBackgroundColor(resColor)
            // Picks one of four icons from the checked state and the owned state.
            if (real_position == checkIndex) {
                holder.iv_bg_icon.setImageResource(if (have) R.mipmap.icon_hava_check else R.mipmap.icon_unhava_check)
            } else {
                holder.iv_bg_icon.setImageResource(if (have) R.mipmap.icon_hava_uncheck else R.mipmap.icon_unhava_uncheck)
            }
        }

        fun setCheckPosition(position: Int) {
            checkIndex = position
            // Rebinds every cell so both the old and the new checked cells redraw.
            notifyDataSetChanged()
        }
    }
}
