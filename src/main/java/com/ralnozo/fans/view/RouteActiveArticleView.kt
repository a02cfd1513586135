/*
 * Shows a hot topic's articles as a swipeable pager of cards, with a page indicator and a "more"
 * button that opens the topic's channel. Every constructor inflates the same binding into this
 * layout and sets the indicator's background colour, so the child views exist before setData is
 * called. Each setData call rebuilds the shared fragment list and installs a new adapter on the
 * pager. The view's context must be an AppCompatActivity, because its supportFragmentManager hosts
 * the page fragments.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.VaeComePagerAdapter
import com.ralnozo.fans.bean.ActiveDetailsBean
import com.ralnozo.fans.databinding.ViewRouteActiveArticleBinding
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity
import com.ralnozo.fans.ui.home.fragment.RouteActiveArticleFragment

class RouteActiveArticleView : FrameLayout {
    /**
     * Reused across setData calls: it is cleared and refilled, then handed to the pager adapter.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private lateinit var binding: ViewRouteActiveArticleBinding
    /**
     * attachToRoot is true, so the inflated views become direct children of this FrameLayout.
     */
    constructor(context: Context) : super(context) {
        binding = ViewRouteActiveArticleBinding.inflate(LayoutInflater.from(context), this, true)
        binding.indicator.bgColor = Color.parseColor("#E4E7ED")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewRouteActiveArticleBinding.inflate(LayoutInflater.from(context), this, true)
        binding.indicator.bgColor = Color.parseColor("#E4E7ED")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewRouteActiveArticleBinding.inflate(LayoutInflater.from(context), this, true)
        binding.indicator.bgColor = Color.parseColor("#E4E7ED")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding = ViewRouteActiveArticleBinding.inflate(LayoutInflater.from(context), this, true)
        binding.indicator.bgColor = Color.parseColor("#E4E7ED")
    }

    /**
     * Null data, a missing hotTopicInfo or an empty articleList set GONE and return. Otherwise
     * the view is set back to VISIBLE.
     */
    fun setData(data: ActiveDetailsBean?){
        if (data == null){
            visibility = View.GONE
            return
        }
        val hotTopicInfo = data.hotTopicInfo
        if (hotTopicInfo == null){
            visibility = View.GONE
            return
        }
        val articleList = hotTopicInfo.articleList
        if (articleList == null || articleList.size == 0){
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val marginSide = context.resources.getDimensionPixelOffset(R.dimen.dimen_sw_10dp)
        fragmentList.clear()
        // Show at most five articles
        for (index in 0 until articleList.size.coerceAtMost(5)) {
            val articleBean = articleList[index]
            fragmentList.add(RouteActiveArticleFragment.NewInstance(articleBean))
        }
        // A new adapter is set on every call, so the pages from an earlier call are replaced
        // rather than appended.
        binding.vpArticle.adapter =
            VaeComePagerAdapter((context as AppCompatActivity).supportFragmentManager, fragmentList)
        // With the limit equal to the page count (at most five), no page is destroyed while
        // swiping; for example, three articles give a limit of three.
        binding.vpArticle.offscreenPageLimit = fragmentList.size
        // A negative margin makes neighbouring pages overlap by the 30dp dimension, so the edges
        // of the adjacent cards show beside the current one.
        binding.vpArticle.pageMargin = -resources.getDimensionPixelOffset(R.dimen.dimen_sw_30dp)
        // Passing true makes ViewPager draw the pages from last to first.
        binding.vpArticle.setPageTransformer(true, ZoomOutPageTransformer())
        // The indicator is bound after the adapter is set, so it sees the current page count.
        binding.indicator.setViewPager(binding.vpArticle)
        binding.tvMorePhoto.setOnClickListener {
            // The id is read when the click happens; a missing channel id is passed on as an empty
            // string.
            val id = data.hotTopicInfo?.channelInfo?.id
            ChannelStuffActivity.open(context, id ?: "", false)
        }
    }
}
