/*
 * Supplies the pages of a ranking pager, one DayRankFragment per tab position. Each page is told
 * the RankType given at construction, and that type also sets the page count.
 */
package com.ralnozo.fans.ui.found.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.ui.found.fragment.DayRankFragment;

public class RankRenqiAdapter extends FragmentPagerAdapter {

    private RankType mRankType;

    public RankRenqiAdapter(FragmentManager fm, RankType type) {
        super(fm);
        mRankType = type;
    }

    @Override
    public Fragment getItem(int position) {
        return DayRankFragment.getInstance(position, mRankType);
    }

    @Override
    public int getCount() {
        // WeiBang gets two pages, while RenQi and any other type get three. getItem passes each
        // position from 0 to count-1 straight to the fragment.
        if (mRankType == RankType.RenQi) return 3;
        if (mRankType == RankType.WeiBang) return 2;
        return 3;
    }

}
