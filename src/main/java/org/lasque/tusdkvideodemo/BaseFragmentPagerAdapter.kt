/*
 * Serves a ViewPager from two parallel lists of fragments and titles. Both lists are held by
 * reference, so removing pages also changes the caller's lists. removePage deletes the same index
 * from both and notifies the pager. getItemPosition and getItemId then let the pager drop the
 * removed fragment and keep the remaining ones under stable keys.
 */
package org.lasque.tusdkvideodemo

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

/**
 * @包名 : org.lasque.tusdkvideodemo
 */
class BaseFragmentPagerAdapter(title: ArrayList<String>, contents: ArrayList<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val mFragments: ArrayList<Fragment> = contents
    val titles: ArrayList<String> = title

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    /**
     * Exceptions thrown while the base adapter commits its fragment transaction are printed and
     * not propagated.
     */
    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun removePage(index: Int){
        mFragments.removeAt(index)
        titles.removeAt(index)
        notifyDataSetChanged()
    }

    /**
     * A fragment that is no longer in the list returns POSITION_NONE, so the pager destroys it.
     * Remaining fragments report their new index.
     */
    override fun getItemPosition(`object`: Any): Int {
        if(`object` is Fragment){
            val index = mFragments.indexOf(`object`)
            return if(index == -1) PagerAdapter.POSITION_NONE else index
        }
        return super.getItemPosition(`object`)
    }

    /**
     * Keying by the fragment's hash instead of its position stops a cached fragment from being
     * reused at a shifted index after removePage.
     */
    override fun getItemId(position: Int): Long {
        return mFragments[position].hashCode().toLong()
    }



}
