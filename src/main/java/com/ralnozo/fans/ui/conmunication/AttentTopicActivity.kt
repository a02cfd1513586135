/*
 * Shows a two-tab screen with followed topics and followed cities, each held by its own fragment
 * in a ViewPager with a tab strip bound to it. beforeInitView fills tabFragment and initView
 * passes it with tabTitles to the pager adapter, so both lists keep the same order: topics first,
 * then cities.
 */
package com.ralnozo.fans.ui.conmunication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.ui.conmunication.fragment.AttentCityFragment
import com.ralnozo.fans.ui.conmunication.fragment.AttentTopicFragment
import kotlinx.android.synthetic.main.activity_attent_topic.*
import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter

class AttentTopicActivity:NewBaseActivity() {
    companion object{
        fun open(ctx:Context){
            ctx.startActivity(Intent(ctx,AttentTopicActivity::class.java))
        }
    }
    /**
     * Ignores the view passed in and always uses layout_title to decide the status-bar text color.
     */
    override fun onSetStatusBarTextColorByView(view: View?, dark: Boolean?) {
        super.onSetStatusBarTextColorByView(layout_title, dark)
    }
    private val tabTitles = arrayListOf("关注的话题","关注的城市")
    private val tabFragment: ArrayList<Fragment> = ArrayList<Fragment>()
    /**
     * The fragments are added here in the same order as tabTitles, so each title sits at the same
     * index as its fragment.
     */
    override fun beforeInitView() {
        tabFragment.add(AttentTopicFragment.NewInstance())
        tabFragment.add(AttentCityFragment.NewInstance())
    }

    override fun initView(savedInstanceState: Bundle?) {
        setHintTitleBar()
        viewPager.adapter =
            BaseFragmentPagerAdapter(tabTitles, tabFragment, supportFragmentManager)
        tab_Top.setViewPager(viewPager)
        // Calls the strip's page-selected handler for index 0 right after binding, so the strip
        // starts on the first tab.
        tab_Top.onPageSelected(0)
        siv_back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
    }

    override fun onViewClick(v: View?) {
    }

    override fun getContentViewID(): Int =R.layout.activity_attent_topic
}
