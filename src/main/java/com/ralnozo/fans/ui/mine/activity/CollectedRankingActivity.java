/*
 * Hosts two fragments, the collected ranking and the top prize list, in a pager that starts locked
 * against swiping. Both title bars stay hidden until CollectedRankingFragment reports a rank
 * through its static listener. Rank type "1" shows the plain title bar and keeps paging locked.
 * Rank type "2" shows the tab bar and unlocks swiping. The listener is cleared in onDestroy, and
 * the help icon on either bar opens the ranking help page and logs an event.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.ui.mine.fragment.CollectedRankingFragment;
import com.ralnozo.fans.ui.mine.fragment.TopPrizeListFragment;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.view.NoScrollViewPager;
import com.ralnozo.fans.view.TabTitleBar;
import com.ralnozo.fans.view.TitleBar;

import java.util.ArrayList;

public class CollectedRankingActivity extends BaseActivity {

	/**
	 * Intent extra key; its value is handed unchanged to both fragment factories in initView.
	 */
	public static final String CARD_SET_KEY="cardSetKey";

	private String cardSetKey;

	private TitleBar mTitleBar;

	private TabTitleBar mTitleBar_Tab;

	private NoScrollViewPager mViewPager;

	private ArrayList<Fragment> fragments;

	@Override
	protected void beforeInitView() {
		// Stays null if the caller passes no extra, and is still forwarded to both fragments as
		// is.
		cardSetKey=getIntent().getStringExtra(CARD_SET_KEY);
		mTitleBar=findViewByIdNoCast(R.id.tb_title_bar);
		mTitleBar_Tab=findViewByIdNoCast(R.id.ttb_title_bar);
		mViewPager=findViewByIdNoCast(R.id.vp_viewpager);

		// Neither bar is shown until initData's listener learns the rank type, so the screen
		// starts with no header.
		mTitleBar.setVisibility(View.GONE);
		mTitleBar_Tab.setVisibility(View.GONE);
	}

	@Override
	protected void onViewClick(View v) { }

	@Override
	protected void initView(Bundle savedInstanceState) {
		mTitleBar.setRightImageResourcer(R.mipmap.icon_help_center);
		mTitleBar.setOnRightImageClickListener(v->ClickRightListener());
		// Both bars' right icons call the same ClickRightListener, so the help action is the same
		// whichever bar is visible.
		mTitleBar_Tab.setOnClickRightIconListener(R.mipmap.icon_help_center,v->ClickRightListener());

		fragments=new ArrayList<>();

		fragments.add(CollectedRankingFragment.NewInstance(cardSetKey));
		fragments.add(TopPrizeListFragment.NewInstance(cardSetKey));

		// List order sets tab order: the ranking page is tab 0 and the prize list is tab 1.
		mTitleBar_Tab.setViewPager(mViewPager,fragments,getSupportFragmentManager(),null);

		mViewPager.setNoScroll(true);
	}

	@Override
	protected void initData() {
		// A static field holds one listener at a time, so this assignment replaces any earlier
		// one. Rank types other than "1" and "2" leave the layout as it is.
		CollectedRankingFragment.listener=rank -> {
			if (rank==null)return;
			String type=rank.getRankType();
			if ("1".equals(type)){
				mTitleBar.setVisibility(View.VISIBLE);
				mTitleBar_Tab.setVisibility(View.GONE);
				mViewPager.setNoScroll(true);
			}else if ("2".equals(type)){
				mTitleBar.setVisibility(View.GONE);
				mTitleBar_Tab.setVisibility(View.VISIBLE);
				mViewPager.setNoScroll(false);
			}
		};
	}

	private void ClickRightListener(){
		OpenUtils.OpenWebViewActivity(this,HelpUrlUtil.CarRank_URL.getHelpValue(),"");
		UmengUtil.onEvent(this,"check_card_ranking");
	}

	@Override
	protected void onDestroy() {
		// Cleared before super.onDestroy so the static field stops holding a lambda that refers to
		// this activity.
		CollectedRankingFragment.listener=null;
		super.onDestroy();
	}

	@Override
	protected int getContentViewID() {
		return R.layout.activity_mine_collected_ranking;
	}

}
