/*
 * Hosts a three-tab search panel: a ViewPager holding Search_CircleFragment, Search_TopicFragment
 * and Search_UserFragment, linked to searchTab. The host calls show() to reveal or hide it, and
 * onClickSearch() to store a keyword and send it to the current fragment. Later page changes pass
 * the same stored keyword to the newly selected fragment. The tab titles and both dispatch paths
 * depend on positions 0, 1 and 2 holding those three fragments in that order.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.ralnozo.fans.R
import com.ralnozo.fans.ui.conmunication.fragment.Search_CircleFragment
import com.ralnozo.fans.ui.conmunication.fragment.Search_TopicFragment
import com.ralnozo.fans.ui.conmunication.fragment.Search_UserFragment
import com.ralnozo.fans.utils.ToastUtil

import kotlinx.android.synthetic.main.view_all_search.view.*

import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter

class AllSearchView : FrameLayout {


    /**
     * Last non-empty keyword submitted. It is null until the first search, and page selection then
     * forwards an empty string.
     */
    private var keyWord: String? = null
    /**
     * The adapter pairs these titles with tabFragment by index, so the two lists must stay in
     * step.
     */
    private val tabTitles = arrayListOf("帖子", "话题", "用户")
    /**
     * The position-based casts below rely on exactly this order.
     */
    private val tabFragment = ArrayList<Fragment>()
    /**
     * The layout is inflated with no parent and added as the only child, so it gets FrameLayout's
     * default match-parent params. The synthetic searchViewPager and searchTab lookups only
     * resolve after that addView. The context must be an AppCompatActivity, or the cast throws.
     */
    constructor(context: Context) : super(context){
        addView(LayoutInflater.from(context).inflate(R.layout.view_all_search,null))
        tabFragment.add(Search_CircleFragment.NewInstance())
        tabFragment.add(Search_TopicFragment.NewInstance())
        tabFragment.add(Search_UserFragment.NewInstance())
        searchViewPager.adapter = BaseFragmentPagerAdapter(tabTitles,tabFragment,(context as AppCompatActivity).supportFragmentManager)
        searchViewPager.offscreenPageLimit = 1
        searchTab.setViewPager(searchViewPager)
        searchViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Hands the stored keyword and the new position to the fragment that just became
            // current. A position outside 0 to 2 matches no branch.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> (tabFragment[position] as Search_CircleFragment).onPageSelected(position, keyWord ?: "")
                    1 -> (tabFragment[position] as Search_TopicFragment).onPageSelected(position, keyWord ?: "")
                    2 -> (tabFragment[position] as Search_UserFragment).onPageSelected(position, keyWord ?: "")
                }
            }

        })
    }
    /**
     * Same setup as the one-argument constructor, reached when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        addView(LayoutInflater.from(context).inflate(R.layout.view_all_search,null))
        tabFragment.add(Search_CircleFragment.NewInstance())
        tabFragment.add(Search_TopicFragment.NewInstance())
        tabFragment.add(Search_UserFragment.NewInstance())
        searchViewPager.adapter = BaseFragmentPagerAdapter(tabTitles,tabFragment,(context as AppCompatActivity).supportFragmentManager)
        searchViewPager.offscreenPageLimit = 1
        searchTab.setViewPager(searchViewPager)
        searchViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> (tabFragment[position] as Search_CircleFragment).onPageSelected(position, keyWord ?: "")
                    1 -> (tabFragment[position] as Search_TopicFragment).onPageSelected(position, keyWord ?: "")
                    2 -> (tabFragment[position] as Search_UserFragment).onPageSelected(position, keyWord ?: "")
                }
            }

        })
    }
    /**
     * Same setup again, for callers that pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        addView(LayoutInflater.from(context).inflate(R.layout.view_all_search,null))
        tabFragment.add(Search_CircleFragment.NewInstance())
        tabFragment.add(Search_TopicFragment.NewInstance())
        tabFragment.add(Search_UserFragment.NewInstance())
        searchViewPager.adapter = BaseFragmentPagerAdapter(tabTitles,tabFragment,(context as AppCompatActivity).supportFragmentManager)
        searchViewPager.offscreenPageLimit = 1
        searchTab.setViewPager(searchViewPager)
        searchViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> (tabFragment[position] as Search_CircleFragment).onPageSelected(position, keyWord ?: "")
                    1 -> (tabFragment[position] as Search_TopicFragment).onPageSelected(position, keyWord ?: "")
                    2 -> (tabFragment[position] as Search_UserFragment).onPageSelected(position, keyWord ?: "")
                }
            }

        })
    }

    /**
     * A call that asks for the current state returns early, so a panel already shown keeps its
     * tab. Each fresh show jumps to tab 0 without animation.
     */
    fun show(show:Boolean){
        if (show){
            if (visibility==View.VISIBLE)return
            visibility = View.VISIBLE
            searchViewPager.setCurrentItem(0,false)
        }else{
            if (visibility==View.GONE)return
            visibility = View.GONE
        }

    }

   /**
    * Null or empty input shows a prompt toast and leaves the stored keyword unchanged. Otherwise
    * the keyword is stored first, so later page changes reuse it, and delivery is posted.
    * View.post holds it until the view is attached.
    */
   fun onClickSearch(keyWord: String?){
       if (TextUtils.isEmpty(keyWord)){ToastUtil.showToast("请输入搜索内容");return}
       this.keyWord = keyWord
       post {
           val currentItem = searchViewPager.currentItem
           when(currentItem){
               // keyWord here is the parameter. It is non-null because TextUtils.isEmpty returned
               // false.
               0 -> (tabFragment[currentItem] as Search_CircleFragment).onClickSearch(keyWord!!)
               1 -> (tabFragment[currentItem] as Search_TopicFragment).onClickSearch(keyWord!!)
               2 -> (tabFragment[currentItem] as Search_UserFragment).onClickSearch(keyWord!!)
           }
       }


   }

}
