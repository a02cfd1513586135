/*
 * Is a LinearLayout subclass registered as a ViewPager page-change listener. Its init hook and all
 * three listener callbacks have empty bodies, so attaching it to a pager draws and tracks nothing.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ArcPageIndicator extends MyBaseLinearLayout implements ViewPager.OnPageChangeListener {
    public ArcPageIndicator(Context context) {
        super(context);
    }

    public ArcPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {

    }

    /**
     * Receives the position, the offset fraction and the offset in pixels, per the ViewPager
     * listener contract.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
