/*
 * Shows the user's orders in four tabs, each an OrderFragment for one order status, paged by a
 * ViewPager and linked to a TabPageIndicator. Titles and fragments are built in the same loop, so
 * tab i shows fragment i. Selecting a page calls that fragment's OnSelecter, and this includes the
 * first page at startup. When data setup starts, the device's current time is recorded in
 * SystemTimeManager.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fanslib.TabPageIndicator;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MyFragmentStatePagerAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.tools.SystemTimeManager;
import com.ralnozo.fans.ui.mine.fragment.OrderFragment;
import com.ralnozo.fans.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private TabPageIndicator tabPageIndicator;
    private ViewPager viewPager;
    private String[] title;
    private List<String> CONTENT;
    private MyFragmentStatePagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragments;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_order;
    }

    @Override
    protected void beforeInitView() {
        tabPageIndicator = findViewByIdNoCast(R.id.tpi_tabIndicator);
        viewPager = findViewByIdNoCast(R.id.vp_viewpager);
        CONTENT = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = new String[]{"全部", "待支付", "待发货", "已发货"};
        // This array must match title in length and order, because the loop below indexes both
        // with the same i.
        HttpUtils.Http_OrderType[] types = new HttpUtils.Http_OrderType[]{
                HttpUtils.Http_OrderType.ALL,
                HttpUtils.Http_OrderType.DaiZhiFu,
                HttpUtils.Http_OrderType.DaiFaHuo,
                HttpUtils.Http_OrderType.YiFaHuo};
        for (int i = 0; i < title.length; i++) {
            CONTENT.add(title[i]);
            fragments.add(OrderFragment.NewInstance(types[i]));
        }
        fragmentPagerAdapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, CONTENT);
        viewPager.setAdapter(fragmentPagerAdapter);
        tabPageIndicator.setViewPager(viewPager);
        // The limit equals the fragment count, 4, so the pager keeps every tab's page alive
        // instead of destroying off-screen ones.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(this);
        // The initial page is not reported through onPageSelected, so page 0 is selected here by
        // hand to let the first tab start.
        onPageSelected(0);
    }

    @Override
    protected void initData() {
        // The device clock in milliseconds is stored as a decimal string.
        String timeStr = System.currentTimeMillis() + "";
        SystemTimeManager.getInstance().setServiceTimeMillis(timeStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onViewClick(View v) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // The cast holds because initView fills fragments only with OrderFragment instances, and
        // position runs from 0 to 3.
        OrderFragment orderFragment = (OrderFragment) fragments.get(position);
        if (orderFragment != null) {
            orderFragment.OnSelecter();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
