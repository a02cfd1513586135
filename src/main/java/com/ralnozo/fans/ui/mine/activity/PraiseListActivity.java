/*
 * Hosts two PraiseListFragment pages, created with arguments 0 and 1, in a ViewPager under a tab
 * bar, and opens on the page given by the select_page extra. LoadData is called on the starting
 * fragment during initView, and again on whichever fragment becomes selected.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.ui.mine.fragment.PraiseListFragment;
import com.ralnozo.fans.view.TabTitleBar;

import java.util.ArrayList;

/**
 * 个人中心---》点赞支持
 */

public class PraiseListActivity extends BaseActivity {

    private TabTitleBar mTabTitleBar;
    private ViewPager viewPager;
    /**
     * Page index from the intent, default 0; it must be 0 or 1, since only two fragments exist,
     * and it picks both the first LoadData and the pager's initial item.
     */
    private int selec_page = 0;
    private ArrayList<Fragment> fragments;
    public final static String SELECT_PAGE = "select_page";

    @Override
    protected int getContentViewID() {
        return R.layout.activity_praise_list;
    }

    @Override
    protected void beforeInitView() {
        selec_page = getIntent().getIntExtra(SELECT_PAGE, 0);
        viewPager = findViewByIdNoCast(R.id.vp_viewpager);
        mTabTitleBar = findViewByIdNoCast(R.id.ttb_title_bar);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Fragments are built here, before initData hands the list to the tab bar and pager.
        fragments = new ArrayList<>();
        Fragment fragment = PraiseListFragment.NewInstance(0);
        fragments.add(fragment);
        fragment = PraiseListFragment.NewInstance(1);
        fragments.add(fragment);
        ((PraiseListFragment) fragments.get(selec_page)).LoadData();

    }

    @Override
    protected void initData() {

        // The tab bar is given the pager, the fragments and the fragment manager, and it reports
        // page changes through this listener, of which only onPageSelected acts.
        mTabTitleBar.setViewPager(viewPager, fragments, getSupportFragmentManager(), new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                ((PraiseListFragment) fragments.get(index)).LoadData();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Jumps to the requested page without animation; if this changes the selection,
        // onPageSelected calls LoadData on that fragment again.
        viewPager.setCurrentItem(selec_page, false);
    }

    @Override
    protected void onViewClick(View v) {

    }
}
