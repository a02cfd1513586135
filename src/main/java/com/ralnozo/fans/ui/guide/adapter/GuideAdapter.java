/*
 * Supplies a fixed list of guide fragments to a pager, one page per list entry, so the page count
 * is the list size and each position returns the fragment at that index.
 */
package com.ralnozo.fans.ui.guide.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralnozo.fans.ui.guide.GuideFragment;

import java.util.List;

public class GuideAdapter extends FragmentPagerAdapter {

    private List<GuideFragment> fragments;

    public GuideAdapter(FragmentManager fm, List<GuideFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return this.fragments == null ? 0 : this.fragments.size();
    }

    @Override
    public GuideFragment getItem(int i) {
        return fragments.get(i);
    }
}
