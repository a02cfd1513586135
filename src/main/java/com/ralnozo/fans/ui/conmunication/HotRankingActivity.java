/*
 * Ranking screen with two SquareFragment pages, daily and weekly, in a ViewPager driven by a tab
 * title bar. Views are found in initView and the pager is filled in initData, and the status bar
 * text is always dark.
 */
package com.ralnozo.fans.ui.conmunication;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment;
import com.ralnozo.fans.view.TabTitleBar;

import java.util.ArrayList;

public class HotRankingActivity extends NewBaseActivity {

    private ViewPager viewPager;
    private TabTitleBar ttb_title_bar;

    @Override
    protected boolean isSimpleVideoPlay() {
        return true;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.content_hot_ranking;
    }

    @Override
    protected void beforeInitView() {
        setHintTitleBar();
    }

    @Override
    protected void onSetStatusBarTextColorByView(View view, Boolean isDark) {
        // The isDark argument is ignored and true is always passed on.
        super.onSetStatusBarTextColorByView(view, true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ttb_title_bar = findViewByIdNoCast(R.id.ttb_title_bar);
        viewPager = findViewByIdNoCast(R.id.communication_viewPager);
    }

    @Override
    protected void initData() {
        initViewPager();
    }

    public void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Pages are ordered day then week, with the second arguments 1 and 2 respectively.
        fragments.add(SquareFragment.Companion.newInstance(SquareFragment.TypeDay, 1));
        fragments.add(SquareFragment.Companion.newInstance(SquareFragment.TypeWeek, 2));
        ttb_title_bar.setViewPager(viewPager, fragments, getSupportFragmentManager(), null);
        // A limit of 2 keeps both pages alive when switching tabs, since there are only two.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onViewClick(View v) {

    }

}
