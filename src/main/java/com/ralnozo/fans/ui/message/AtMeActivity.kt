/*
 * Hosts two tabs in a CustomViewPager wired up by TabTitleBar. The caller picks the starting tab
 * through the CHECK_TAB_INDEX extra, which is read in beforeInitView and applied in initData.
 */
package com.ralnozo.fans.ui.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.ui.message.fragment.ArticleAtMeFragment
import com.ralnozo.fans.ui.message.fragment.RevieweAtMeFragment
import com.ralnozo.fans.view.TabTitleBar
import com.ralnozo.fans.weight.CustomViewPager

class AtMeActivity : BaseActivity() {

    private var check_tab_index: Int = 0
    val fragments: ArrayList<Fragment> = ArrayList()
    override fun beforeInitView() {
        // Without the extra this defaults to 0, the first tab.
        check_tab_index = intent.getIntExtra(CHECK_TAB_INDEX, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // List order fixes the tab index: ArticleAtMeFragment is 0 and RevieweAtMeFragment is 1.
        fragments.add(ArticleAtMeFragment())
        fragments.add(RevieweAtMeFragment())

        findViewById<TabTitleBar>(R.id.tb_titleBar)
            .setViewPager(findViewById<CustomViewPager>(R.id.viewPager), fragments, supportFragmentManager, null)
    }

    override fun initData() {
        // This relies on initView having already attached the fragments to this pager.
        findViewById<CustomViewPager>(R.id.viewPager).setCurrentItem(check_tab_index)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_at_me
    }

    override fun onViewClick(v: View) {}

    override fun isSimpleVideoPlay(): Boolean {
        return true
    }

    companion object {
        val CHECK_TAB_INDEX = "check_tab_index"
    }
}
