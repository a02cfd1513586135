/*
 * Fragment-state pager adapter backed by a fragment list and a parallel title list, which
 * setFragmentsAndTitles can swap together at runtime before refreshing the pager.
 */
package com.ralnozo.fans.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralnozo.fans.base.BaseFragmentStatePagerAdapter;

import java.util.List;

/**
 * 商城的viewpager适配器
 */
public class MallPagerAdapter extends BaseFragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> mTitle;

    public MallPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.mTitle = titles;
    }

    /**
     * Title list stays null with this constructor.
     */
    public MallPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    //外部设置FragmentsAndTitles
    public void setFragmentsAndTitles(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.mTitle = titles;
        notifyDataSetChanged(); //刷新页
    }

    @Override
    public Fragment getItem(int position) {
        // A null or empty list returns null instead of indexing into it.
        return (fragments == null || fragments.size() == 0) ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        // Position wraps over the title count and the title is upper-cased, e.g. pos 5 with 3
        // titles reads index 2.
        int position = pos % mTitle.size();
        return mTitle.get(position).toUpperCase();
    }
}
