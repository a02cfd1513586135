/*
 * Builds a two-page ranking panel. It inflates its own layout and pairs a tab strip with a pager
 * that holds a current-session contribution page and a special-gift page. It then passes a
 * ContributeBean's user lists to those pages. initView wires the adapter before any data is
 * pushed, and initData keeps the latest bean so the pager setup can replay it.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.MyFragmentStatePagerAdapter
import com.ralnozo.fans.bean.ContributeBean
import com.ralnozo.fans.utils.DisplayUtil
import tencent.qcloud.xiaozhibo.audience.GiftFragment
import tencent.qcloud.xiaozhibo.audience.NowContributeFragment

class ContributeView : BaseLinearLayout {

    private var layout_contribute_top: LinearLayout? = null
    private var layout_tab: TabLayout? = null
    private var viewpager: NoScrollViewPager? = null
    //头部切换
    private var tabTitle = ArrayList<String>()
    //viewpager数据源
    private var fragments = ArrayList<Fragment>()
    private var pagerAdapter: MyFragmentStatePagerAdapter? = null
    private var mBean: ContributeBean? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView(context: Context?) {
        super.initView(context!!)
        this.addView(LayoutInflater.from(context).inflate(R.layout.view_contribute, null))
        layout_contribute_top = findViewById(R.id.layout_contribute_top)
        viewpager = findViewById(R.id.viewpager)
        layout_tab = findViewById(R.id.layout_tab)
        tabTitle = ArrayList()
        tabTitle.add("本场贡献榜")
        tabTitle.add("特殊礼物榜")
        // initData relies on this order: index 0 is cast to NowContributeFragment and index 1 to
        // GiftFragment, so changing it makes those casts throw a ClassCastException.
        fragments = ArrayList()
        fragments.add(NowContributeFragment.newInstance())
        fragments.add(GiftFragment.newInstance())
        pagerAdapter = MyFragmentStatePagerAdapter(
            (ctx as AppCompatActivity).supportFragmentManager,
            fragments,
            tabTitle
        )
        viewpager!!.adapter = pagerAdapter
        layout_tab!!.setupWithViewPager(viewpager)
        // The limit equals the page count of two, so both pages stay alive while off screen.
        viewpager!!.offscreenPageLimit = fragments.size
        // Pushes any bean stored before the pager existed; a null bean returns early.
        initData(mBean)
    }

    /**
     * Sets the top area's top margin to the status bar height so it sits below the bar; it only
     * has an effect once initView has found that view.
     */
    fun addBarHeight() {
        var params1 = layout_contribute_top?.layoutParams as LinearLayout.LayoutParams
        params1.topMargin = DisplayUtil.getStatusBarHeight(ctx)
        layout_contribute_top?.layoutParams = params1
    }

    fun onShow(bean: ContributeBean?) {
        initData(bean)
    }

    fun initData(bean: ContributeBean?) {
        // The bean is stored before the null check, so passing null also clears the remembered
        // bean.
        mBean = bean
        if (bean == null) {
            return
        }
        // Without an adapter the bean is only remembered, not delivered.
        pagerAdapter?.let {
            if (it.count > 0) {
                var fragment: NowContributeFragment =
                    it.getItem(0) as NowContributeFragment
                fragment.setData(bean.contributionUsers)
                var fragment1: GiftFragment = it.getItem(1) as GiftFragment
                fragment1.setData(bean.specialGiftUsers)
            }
        }
    }

}
