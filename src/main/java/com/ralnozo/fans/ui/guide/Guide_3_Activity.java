/*
 * Shows a pager of fragments held in a MyFragmentPagerAdapter. The open button is revealed with
 * the R.anim.anim_alpha animation only once the last page is selected, and tapping it calls
 * SkipUtils.GuideSkip. beforeInitView looks up the views, initView attaches the adapter and click
 * handler, and initData adds the page listener. Every key press is swallowed.
 */
package com.ralnozo.fans.ui.guide;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MyFragmentPagerAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.utils.SkipUtils;

import java.util.ArrayList;
import java.util.List;

public class Guide_3_Activity extends BaseActivity {
    private ViewPager guide_viewpager;
    private MyFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    private ImageView mButtonOpen;


    @Override
    protected void beforeInitView() {
        // Looks views up here, so the layout must already be inflated when beforeInitView runs.
        guide_viewpager = findViewByIdNoCast(R.id.guide_viewpager);
        mButtonOpen = findViewByIdNoCast(R.id.open);
        mButtonOpen.setVisibility(View.GONE);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_guide_3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        guide_viewpager.setAdapter(adapter);
        // Uses the list size at this moment; ViewPager raises any limit below 1 to 1, as with an
        // empty list.
        guide_viewpager.setOffscreenPageLimit(fragments.size());
        setOnClick(R.id.open);
    }

    @Override
    protected void initData() {
        guide_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, positions 0 and 1 hide the button, and position 2 shows it and
                // replays the animation.
                if (position < fragments.size() - 1)
                    mButtonOpen.setVisibility(View.GONE);
                else {
                    mButtonOpen.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(Guide_3_Activity.this, R.anim.anim_alpha);
                     mButtonOpen.startAnimation(animation);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.open) {
            SkipUtils.GuideSkip(Guide_3_Activity.this);

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, back included.
        return true;
    }
}
