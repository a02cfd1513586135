/*
 * Supplies a two-page pager. Position 0 builds a MyReviewFragment of type REVIEW_ME, and any other
 * position builds one of type MINE_REVIEW.
 */
package com.ralnozo.fans.ui.message.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralnozo.fans.ui.message.fragment.MyReviewFragment;

/**
 * 我的评论
 */

public class AboutMyReviewAdapter extends FragmentPagerAdapter {

	public AboutMyReviewAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return MyReviewFragment.getInstance(MyReviewFragment.ReviewType.REVIEW_ME);
		} else {
			return MyReviewFragment.getInstance(MyReviewFragment.ReviewType.MINE_REVIEW);
		}
	}

	@Override
	public int getCount() {
		// Must stay in step with getItem, which only tells position 0 apart.
		return 2;
	}

}
