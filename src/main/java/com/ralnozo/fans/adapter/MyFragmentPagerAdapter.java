/*
 * FragmentPagerAdapter over a fixed fragment list with an optional title list whose titles wrap by
 * position and are upper-cased.
 */
package com.ralnozo.fans.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的适配器
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	protected List<Fragment> fragments;

	private List<String> mTitle;

	public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> mTitle) {
		super(fm);
		this.fragments = fragments;
		this.mTitle = mTitle;
	}

	/**
	 * Title list left null, so getPageTitle returns null.
	 */
	public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		if(fragments==null)
			return null;
		// An empty list or a position at or past the size returns null.
		if(fragments.size()>0 && position < getCount())
			return fragments.get(position);
		return null;
	}

	@Override
	public int getCount() {
		return fragments == null? 0 : fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int pos) {
		if (mTitle == null)
			return null;
		// Index wraps, e.g. pos 4 with 3 titles reads index 1.
		int position = pos % mTitle.size();
		return mTitle.get(position).toUpperCase();
	}
}
