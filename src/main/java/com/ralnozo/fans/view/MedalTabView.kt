/*
 * Draws a horizontal row of tabs kept in step with a ViewPager. setViewPager, the entry point,
 * waits until the view is laid out, then fills a RecyclerView with one tab per page title, each a
 * quarter of this view's width. Tapping a tab sets the pager's current item. When the pager
 * selects a page, that tab is marked and the strip scrolls to it after 200 ms. The selected tab is
 * taller and uses its own background, text colour and text size.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.utils.RxJavaUtil
import skin.support.content.res.SkinCompatResources

class MedalTabView : FrameLayout {
    private var viewPager: ViewPager? = null
    private var adapter: MedalTabAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun init(context: Context) {
        inflate(context, R.layout.view_medal_tab, this)
        // A span count of 1 with horizontal orientation lays all tabs out in a single row.
        val manager = CenterStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        (findViewById<View>(R.id.rv_recycle) as RecyclerView).layoutManager = manager
    }

    /**
     * The adapter is created only once, so the tab width comes from the first call: width 1080px
     * gives 270px tabs. Later calls clear the titles and add them again. The pager must have an
     * adapter, and a null page title becomes the text "null".
     */
    private fun initAdapter() {
        if (adapter == null) {
            adapter = MedalTabAdapter(context, width / 4)
            (findViewById<View>(R.id.rv_recycle) as RecyclerView).adapter = adapter
            adapter?.setOnItemClickListener { index ->
                if (viewPager != null) {
                    viewPager!!.currentItem = index
                }
            }
        }
        if (adapter != null) {
            adapter!!.removeAll()
        }
        val va = viewPager!!.adapter
        for (i in 0 until va!!.count) {
            adapter?.add(va.getPageTitle(i).toString())
        }
    }

    /**
     * The whole list is rebound so that the old tab shrinks and the new one grows; the scroll to
     * the selected tab runs after a 200 ms delay.
     */
    private fun selectIndex(index: Int) {
        adapter?.checkIndex = index
        adapter?.notifyDataSetChanged()
        RxJavaUtil.delayAction(200) { o ->
            (findViewById<View>(R.id.rv_recycle) as RecyclerView).smoothScrollToPosition(index)
        }
    }

    /**
     * Building the adapter is posted so that width has been measured. Each call replaces the page
     * listener on the pager.
     */
    fun setViewPager(viewPager: ViewPager) {
        // The listener is removed from the previously bound pager, so at most one listener from
        // this view stays attached.
        pageChangeListener?.let { this.viewPager?.removeOnPageChangeListener(it) }
        this.viewPager = viewPager
        post {
            initAdapter()
            selectIndex(viewPager.currentItem)
        }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                selectIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        viewPager.addOnPageChangeListener(pageChangeListener!!)
    }

    /**
     * Rebuilds the titles from the pager's current adapter and reselects its current page; it
     * requires setViewPager to have been called first.
     */
    fun notifyDataSetChanged() {
        // Calls setViewPager again, which replaces the page change listener on the
        // pager.
        setViewPager(viewPager!!)
    }

    /**
     * itemWidth is fixed when the adapter is built; the two heights are read from dimension
     * resources once.
     */
    private class MedalTabAdapter(context: Context, val itemWidth: Int) : NewBaseRecycleAdapter<String?>(context) {
        private val checkHeight: Int
        private val normalHeight: Int
        var checkIndex = 0

        init {
            checkHeight = ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_55dp)
            normalHeight = ctx.resources.getDimensionPixelOffset(R.dimen.dimen_sw_45dp)
        }

        override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(ctx).inflate(R.layout.item_medal_tab, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
            val holder = mholder as Holder
            val params = holder.layout_item.layoutParams
            params.width = itemWidth
            // checkIndex is compared with real_position, the position the base adapter passes in.
            if (checkIndex == real_position) {
                params.height = checkHeight
                holder.layout_item.setBackgroundResource(R.drawable.shape_b2_10dp_top)
                holder.title.setTextColor(SkinCompatResources.getColor(ctx, R.color.A1))
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.resources.getDimension(R.dimen.dimen_sw_18sp))
            } else {
                params.height = normalHeight
                holder.title.setTextColor(SkinCompatResources.getColor(ctx, R.color.C4))
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.resources.getDimension(R.dimen.dimen_sw_15sp))
                holder.layout_item.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent))
            }
            // The modified params are assigned back so that the new width and height take effect
            // on the reused view.
            holder.layout_item.layoutParams = params
            setText(holder.title, getItemData(real_position))
        }

        private class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView
            val layout_item: FrameLayout

            init {
                // The title id comes from the io.rong.imkit R class, while the container id comes
                // from the app's own R.
                title = view.findViewById<View>(io.rong.imkit.R.id.tv_title) as TextView
                layout_item = view.findViewById<View>(R.id.layout_item) as FrameLayout
            }
        }
    }
}
