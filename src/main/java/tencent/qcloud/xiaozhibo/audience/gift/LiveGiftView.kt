/*
 * Builds the gift panel: a tab strip over a GiftViewPager holding two GiftListFragment tabs,
 * wrapped in a SlidedownView that slides up over the activity's content view. Every constructor
 * inflates the layout, builds the tabs and then attaches the slider. The context must therefore be
 * an Activity, and an AppCompatActivity for the fragment manager. Tab switches, page changes and
 * the panel being hidden all clear the selection in both fragments. When the panel starts to show,
 * each fragment is asked whether it needs to fetch data again. A listener set with setCallBack
 * gets the same slider events.
 */
package tencent.qcloud.xiaozhibo.audience.gift

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralnozo.fans.R
import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter
import photoselector.ui.SlidedownView

class LiveGiftView : LinearLayout {
    private var slideView: SlidedownView? = null
    /**
     * Shared with viewPager.tabFragment and with the adapter, so its order is the page order.
     */
    private val tabFragment = ArrayList<Fragment>()
    /**
     * Read at each slider event, so setCallBack may be called before or after the slider exists.
     */
    private var callback: SlidedownView.onLifecallBack? = null
    private val tabLayout: SlidingTabLayout
    private val viewPager: GiftViewPager


    constructor(context: Context) : super(context) {
        val inflate = inflate(context, R.layout.live_layout_gift, this)
        this.orientation = VERTICAL
        setBackgroundResource(R.drawable.live_gift_background)
        tabLayout = inflate.findViewById(R.id.tabLayout) as SlidingTabLayout
        viewPager = inflate.findViewById(R.id.viewPager) as GiftViewPager
        initData()
        // The panel is placed into the activity's android.R.id.content container. This cast throws
        // if the view is built with a non-Activity context.
        val target = (context as Activity).window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        setTargetContainer(target)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflate = inflate(context, R.layout.live_layout_gift, this)
        this.orientation = VERTICAL
        setBackgroundResource(R.drawable.live_gift_background)
        tabLayout = inflate.findViewById(R.id.tabLayout) as SlidingTabLayout
        viewPager = inflate.findViewById(R.id.viewPager) as GiftViewPager
        initData()
        val target = (context as Activity).window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        setTargetContainer(target)
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        val inflate = inflate(context, R.layout.live_layout_gift, this)
        this.orientation = VERTICAL
        setBackgroundResource(R.drawable.live_gift_background)
        tabLayout = inflate.findViewById(R.id.tabLayout) as SlidingTabLayout
        viewPager = inflate.findViewById(R.id.viewPager) as GiftViewPager
        initData()
        val target = (context as Activity).window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        setTargetContainer(target)
    }

    /**
     * Each call makes a new SlidedownView with this view as its content, scrolling from the bottom
     * up and without a dimmed background. It then installs the event wrapper through hideSelect. A
     * slider made by an earlier call is no longer referenced.
     */
    fun setTargetContainer(target: ViewGroup) {
        slideView = SlidedownView(context, target)
        if (slideView != null) {
            slideView!!.setScrollFromDownToUp()
            slideView!!.setNeedAlphaBackground(false)
            slideView!!.setContentView(this)
        }
        hideSelect()
    }

    private fun initData() {
        val tabNames = ArrayList<String>()
        tabNames.add("直播商城")
        tabFragment.add(GiftListFragment.getInstance(GiftListFragment.TabShopStore))
        tabNames.add("我的背包")
        tabFragment.add(GiftListFragment.getInstance(GiftListFragment.TabMyPacked))

        viewPager.apply {
            this.tabFragment = this@LiveGiftView.tabFragment
            adapter = BaseFragmentPagerAdapter(tabNames,
                    this@LiveGiftView.tabFragment,
                    (this@LiveGiftView.context as AppCompatActivity).supportFragmentManager)
            // Keeps every tab page retained off-screen instead of having its view destroyed while
            // the other tab is shown.
            offscreenPageLimit = this@LiveGiftView.tabFragment.size
        }

        tabLayout.apply {
            setViewPager(viewPager)
            // Marks tab 0 as selected in the strip, to match currentItem 0 set below.
            onPageSelected(0)
        }
        viewPager.currentItem = 0


        // Switching tabs, by tap here or by swipe below, clears the current selection in every
        // tab.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(index: Int) {
                dissSelect()
            }

            override fun onTabReselect(index: Int) {

            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

            }

            override fun onPageSelected(arg0: Int) {
                dissSelect()
            }
        })

    }

    /**
     * Installs the slider callback. Each event is first forwarded to the outside callback. Then
     * start(true) triggers a data recheck in every tab, and isDisplay(false) clears the
     * selections.
     */
    private fun hideSelect() {
        if (slideView != null) {
            this.slideView!!.setCallback(object : SlidedownView.onLifecallBack {

                override fun start(arg0: Boolean) {
                    if (callback != null) {
                        callback!!.start(arg0)
                    }
                    if (arg0)
                        checkDataAgain()
                }

                override fun isDisplay(arg0: Boolean) {
                    if (callback != null) {
                        callback!!.isDisplay(arg0)
                    }
                    if (!arg0) {
                        dissSelect()
                    }
                }
            })
        }
    }

    private fun checkDataAgain() {
        for (i in tabFragment.indices) {
            if (tabFragment[i] is GiftListFragment) {
                val fragment = tabFragment[i] as GiftListFragment
                fragment.checkIfNeedReGetData()
            }
        }
    }


    fun setCallBack(callback: SlidedownView.onLifecallBack?) {
        this.callback = callback
    }

    fun showPreview() {
        if (this.slideView != null) {
            this.slideView!!.showPreDisplay()
        }

    }

    private fun dissSelect() {
        for (i in tabFragment.indices) {
            if (tabFragment[i] is GiftListFragment) {
                val fragment = tabFragment[i] as GiftListFragment
                fragment.dissSelect()
            }
        }
    }

    fun toggleView() {
        if (this.slideView != null) {
            this.slideView!!.ToggleView()
        }
    }


    /**
     * Returns true only when the slider was showing and HideView was requested, so the caller
     * learns whether the call did anything. Otherwise nothing changes.
     */
    fun ifShowAndHide(): Boolean {
        if (this.slideView != null && this.slideView!!.isShowing) {
            this.slideView?.HideView()
            return true
        }
        return false
    }

}
