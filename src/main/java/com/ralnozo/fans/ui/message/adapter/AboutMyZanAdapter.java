/*
 * Supplies a two-page pager. Position 0 builds a MyZanFragment of type ZAN_ME, and any other
 * position builds one of type MINE_ZAN.
 */
package com.ralnozo.fans.ui.message.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralnozo.fans.ui.message.fragment.MyZanFragment;

/**
 * 我的点赞
 */

public class AboutMyZanAdapter extends FragmentPagerAdapter {

    public AboutMyZanAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return MyZanFragment.getInstance(MyZanFragment.ZanType.ZAN_ME);
        } else {
            return MyZanFragment.getInstance(MyZanFragment.ZanType.MINE_ZAN);
        }
    }

    @Override
    public int getCount() {
        // Must stay in step with getItem, which only tells position 0 apart from the rest.
        return 2;
    }

}
