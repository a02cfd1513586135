/*
 * Shows a two-tab pager of MyWeiFragment pages, created with the values 0 and 1, and wires it to
 * the tab title bar. The views and the fragment list are set up in beforeInitView, and initView
 * uses them, so initView depends on that hook having run before it.
 */
package com.ralnozo.fans.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.ui.message.fragment.MyWeiFragment;
import com.ralnozo.fans.view.TabTitleBar;
import com.ralnozo.fans.weight.CustomViewPager;

import java.util.ArrayList;

public class AboutMyWeiActivity extends BaseActivity {

    private CustomViewPager viewPager;
    private TabTitleBar tb_titleBar;
    private ArrayList<Fragment> fragments;

    @Override
    protected void beforeInitView() {
        tb_titleBar = findViewByIdNoCast(R.id.tb_title_bar);
        viewPager = findViewByIdNoCast(R.id.vp_about_my_wei);
        fragments = new ArrayList<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The add order is the tab order: the fragment built with 0 becomes page 0 and the one
        // built with 1 becomes page 1.
        fragments.add(MyWeiFragment.NewInstance(0));
        fragments.add(MyWeiFragment.NewInstance(1));
        tb_titleBar.setViewPager(viewPager, fragments, getSupportFragmentManager(), null);

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_about_my_wei;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View view) {

    }
}
