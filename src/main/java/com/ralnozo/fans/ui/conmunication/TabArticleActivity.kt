/*
 * Shows two tabs of posts for a content type passed in as a string extra. beforeInitView reads the
 * type and picks a pair of tab titles and two fragments: video lists for "0", and article lists
 * that carry the type for anything else. initView then binds titles and fragments to the pager and
 * the tab strip, pairing them by position.
 */
package com.ralnozo.fans.ui.conmunication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.ui.conmunication.fragment.ArticleListFragment
import com.ralnozo.fans.ui.conmunication.fragment.VideoListFragment
import kotlinx.android.synthetic.main.activity_article_tab.*
import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter

class TabArticleActivity : NewBaseActivity() {

    private lateinit var tabTitles: ArrayList<String>
    private var mType = ""
    private val tabFragment = arrayListOf<Fragment>()

    companion object {
        fun open(ctx: Context, type: String) {
            ctx.startActivity(Intent(ctx, TabArticleActivity::class.java).putExtra("type", type))
        }
    }

    /**
     * The view argument is ignored; the title layout is always used for the status bar text
     * colour.
     */
    override fun onSetStatusBarTextColorByView(view: View?, dark: Boolean?) {
        super.onSetStatusBarTextColorByView(layout_title, dark)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_article_tab
    }

    override fun beforeInitView() {
        setHintTitleBar()

        mType = intent.getStringExtra("type") ?: ""
        // Every branch assigns tabTitles, so the lateinit field is set before initView reads it.
        // An unknown type still gets two placeholder titles.
        when (mType) {
            "0" -> {
                tabTitles = arrayListOf("最新视频", "最热视频")
            }
            "1" -> {
                tabTitles = arrayListOf("最新长文", "最热长文")
            }
            "2" -> {
                tabTitles = arrayListOf("最新图文帖", "最热图文帖")
            }
            "3" -> {
                tabTitles = arrayListOf("最新文字帖", "最热文字帖")
            }
            "4" -> {
                tabTitles = arrayListOf("最新语音", "最热语音")
            }
            else -> {
                tabTitles = arrayListOf("无", "无")
            }
        }
        if ("0" == mType) {
            // The argument 0 or 1 is the tab position and matches the order of tabTitles.
            tabFragment.add(VideoListFragment.NewInstance(0))
            tabFragment.add(VideoListFragment.NewInstance(1))
        } else {
            // Any type other than "0", including unknown ones, gets article lists with mType
            // passed through.
            tabFragment.add(ArticleListFragment.NewInstance(0, mType))
            tabFragment.add(ArticleListFragment.NewInstance(1, mType))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewPager.adapter = BaseFragmentPagerAdapter(tabTitles, tabFragment, supportFragmentManager)
        tab_Top.setViewPager(viewPager)
        siv_back.setOnClickListener {
            onBackPressed()
        }
        // Called directly with 0 to match the pager's starting page.
        tab_Top.onPageSelected(0)
    }

    override fun initData() {
    }

    override fun onViewClick(v: View?) {
    }
}
