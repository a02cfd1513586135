/*
 * Hosts the popularity ranking pages of one RankType in a ViewPager, with a tab view, an
 * instruction header and a bottom view showing the user's own rank. Pull-down posts
 * RankRenqiRefreshEvent for the current tab; a tab change posts ShareBeanEvent and redraws the
 * own-rank view for that tab. Own-rank data arrives as RenqiMyRankEvent and is cached by page
 * index in myRank. The fragment is on the EventBus from init until onDestroy.
 */
package com.ralnozo.fans.ui.found.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.event.RankRenqiRefreshEvent;
import com.ralnozo.fans.event.RenqiMyRankEvent;
import com.ralnozo.fans.event.ShareBeanEvent;
import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.ui.found.adapter.RankRenqiAdapter;
import com.ralnozo.fans.view.RankTabView;
import com.ralnozo.fans.view.StickyNavSwipeRefreshLayout;
import com.ralnozo.fans.view.rank.RankHeadInstructionView;
import com.ralnozo.fans.view.rank.RankMyNumView;

import io.rong.eventbus.EventBus;

public class RenQiListFragment extends BaseFragment {

    private ViewPager viewPager;
    private StickyNavSwipeRefreshLayout swipe_refresh_popular;
    private RankTabView mRankTabView;
    private RankHeadInstructionView rankInstView;
    private RankMyNumView viewMyRank;
    private RankRenqiAdapter adapter;
    private int currentItem;
    private RankType mRankType;
    /**
     * Holds one slot per page, sized from adapter.getCount() in initData, so an event type must be
     * a valid page index.
     */
    private UserInfoBean[] myRank;

    /**
     * currentItem selects the first tab, and the enum goes into the bundle as a Serializable.
     */
    public static RenQiListFragment getInstance(int currentItem, RankType rankType) {
        RenQiListFragment tabFragment = new RenQiListFragment();
        Bundle args = new Bundle();
        args.putInt("currentItem", currentItem);
        args.putSerializable("RankType", rankType);
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            currentItem = arguments.getInt("currentItem");
            mRankType = (RankType) arguments.getSerializable("RankType");
        }

        swipe_refresh_popular = findViewByIdNoCast(R.id.swipe_refresh_popular);
        viewPager = findViewByIdNoCast(R.id.id_stickynavlayout_viewpager);
        mRankTabView = findViewByIdNoCast(R.id.id_stickynavlayout_indicator);
        viewMyRank = findViewByIdNoCast(R.id.viewRankInBottom);
        rankInstView = findViewByIdNoCast(R.id.id_stickynavlayout_topview);
    }

    @Override
    protected void initListener() {
        // pull-down refresh is triggered by the StickyNavSwipeRefreshLayout
        swipe_refresh_popular.setOnRefreshListener(() -> EventBus.getDefault().post(new RankRenqiRefreshEvent(currentItem)));
        // currentItem is updated before updateMyRankInfo reads it.
        mRankTabView.setOnTabCheckListener((position, group, checkedId) -> {
            currentItem = position;
            // Tells ShareBeanEvent subscribers the new position, with no bean attached.
            EventBus.getDefault().post(new ShareBeanEvent(position, null));
            updateMyRankInfo();
        });
    }

    @Override
    protected void initData() {
        rankInstView.setRankType(mRankType);
        adapter = new RankRenqiAdapter(getChildFragmentManager(), mRankType);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        // Allocated before the tab view is set up and checked, so any tab callback has an array to
        // index.
        myRank = new UserInfoBean[adapter.getCount()];
        mRankTabView.initView(mRankType, viewPager);
        mRankTabView.check(currentItem);
    }


    /**
     * If the page has no data yet, the view keeps showing what it showed before.
     */
    private void updateMyRankInfo() {
        if (myRank[currentItem] != null)
            viewMyRank.setRankInfo(mRankType, currentItem, myRank[currentItem]);
    }


    /**
     * Every such event stops the refresh spinner, even one with no info.
     */
    public void onEvent(RenqiMyRankEvent event) {
        swipe_refresh_popular.setRefreshing(false);
        if (event.getInfoBean() != null) {
            // The result is cached under the event's page index, and the view is then redrawn;
            // updateMyRankInfo only shows it if that index is the current tab.
            myRank[event.getType()] = event.getInfoBean();
            updateMyRankInfo();
        }
    }


    @Override
    protected int getResource() {
        return R.layout.fragment_popularity_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the bus it joined in init.
        EventBus.getDefault().unregister(this);
    }
}
