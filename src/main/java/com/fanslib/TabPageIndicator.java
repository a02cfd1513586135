/*
 * Shows one text tab per page of a ViewPager's adapter in a horizontally scrolling row, and keeps
 * the selected tab in step with the pager. setViewPager registers the indicator as the page
 * listener and builds the tabs. A tab click sets the pager's item, and onPageSelected calls
 * setCurrentItem, which marks the tab and scrolls it toward the centre. notifyDataSetChanged needs
 * a pager to be set and must be called again whenever the pages change.
 */
package com.fanslib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 页签指示器：每页一个标题（adapter 的 getPageTitle），点击切换页面，当前页的标题选中
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * The scroll view's only child; the index of each tab matches its page index.
     */
    private final LinearLayout mTabLayout;
    private ViewPager mViewPager;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport lets the weighted tabs stretch across the full width when together they
        // are narrower than the indicator.
        setFillViewport(true);
        mTabLayout = new LinearLayout(context);
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        // Returns early for the same pager so the listener is not added twice. The previous pager
        // stops reporting to this indicator.
        if (mViewPager == viewPager) return;
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabLayout.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        // Selected tabs are black and all others are gray, based on the selected state set in
        // setCurrentItem.
        ColorStateList colors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.BLACK, Color.GRAY});
        for (int i = 0; i < count; i++) {
            final int index = i;
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            // A null title gives an empty tab, so the tab count still matches the page count.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(colors);
            tab.setPadding(padding, 0, padding, 0);
            tab.setMinHeight(padding * 4); // a finger's height, however high the indicator is laid out
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(index));
            // A weight of 1 shares any spare width evenly among the tabs.
            mTabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The rebuilt tabs start unselected, so the current page's tab is marked again here.
        setCurrentItem(mViewPager.getCurrentItem());
        requestLayout();
    }

    public void setCurrentItem(int item) {
        if (mViewPager == null) return;
        mViewPager.setCurrentItem(item);
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            View tab = mTabLayout.getChildAt(i);
            tab.setSelected(i == item);
            // Posted so the tab has been laid out first. The scroll centres the tab: a tab at left
            // 400 and width 100 in a 300-wide view scrolls to 300.
            if (i == item) post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every page change, whether from a swipe or a tab click, reaches the tabs through here.
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
