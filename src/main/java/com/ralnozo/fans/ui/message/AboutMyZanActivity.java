/*
 * Shows a two-tab pager of MyZanFragment pages of type ZAN_ME and MINE_ZAN, bound to the tab title
 * bar through the support fragment manager.
 */
package com.ralnozo.fans.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.ui.message.fragment.MyZanFragment;
import com.ralnozo.fans.view.TabTitleBar;
import com.ralnozo.fans.weight.CustomViewPager;

import java.util.ArrayList;

public class AboutMyZanActivity extends BaseActivity {

    private CustomViewPager viewPager;
    private TabTitleBar tb_titleBar;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager = findViewByIdNoCast(R.id.vp_about_my_zan);
        tb_titleBar = findViewByIdNoCast(R.id.tb_title_bar);

        // ZAN_ME is added first, so it is page 0, and MINE_ZAN is page 1.
        fragments.add(MyZanFragment.getInstance(MyZanFragment.ZanType.ZAN_ME));
        fragments.add(MyZanFragment.getInstance(MyZanFragment.ZanType.MINE_ZAN));

        // setViewPager is called after both adds, so the list it receives already holds both
        // pages.
        tb_titleBar.setViewPager(viewPager, fragments, getSupportFragmentManager(), null);

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_about_my_zan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View view) {

    }
}
