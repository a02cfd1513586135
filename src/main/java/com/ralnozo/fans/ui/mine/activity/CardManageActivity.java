/*
 * Hosts two CardMangeFragment pages, created with NewInstance(0) and NewInstance(1), in a
 * ViewPager driven by TabTitleBar. The start page comes from the TAB_INDEX extra. Each time a page
 * is selected, its fragment's OnSelector is called. initData calls it directly as well, because
 * ViewPager does not fire onPageSelected when the requested item is already current, as with index
 * 0.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.ui.mine.fragment.CardMangeFragment;
import com.ralnozo.fans.view.TabTitleBar;

import java.util.ArrayList;

public class CardManageActivity extends BaseActivity {
    public static final String TAB_INDEX = "tab_index";
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int tab_index=0;
    private ViewPager mViewPager;
    private TabTitleBar mTabTitleBar;
    private ArrayList<Fragment> fragments;


    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_card_mange;
    }

    @Override
    protected void beforeInitView() {
        tab_index = getIntent().getIntExtra(TAB_INDEX, 0);

        mViewPager = findViewByIdNoCast(R.id.vp_viewpager);
        mTabTitleBar = findViewByIdNoCast(R.id.ttb_title_bar);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        fragments.add(CardMangeFragment.NewInstance(0));
        fragments.add(CardMangeFragment.NewInstance(1));
        mTabTitleBar.setViewPager(mViewPager, fragments, getSupportFragmentManager(), new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Every entry in fragments is a CardMangeFragment, so this cast holds for both
                // positions.
                CardMangeFragment cardMangeFragment = (CardMangeFragment) fragments.get(i);
                cardMangeFragment.OnSelector();
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void initData() {
        // An index of 2 or more is ignored, and the pager stays on its first page without
        // OnSelector being called.
        if(tab_index<fragments.size()){
            mViewPager.setCurrentItem(tab_index);
            ((CardMangeFragment)fragments.get(tab_index)).OnSelector();
        }
    }

    @Override
    protected void onViewClick(View view) {

    }
}
