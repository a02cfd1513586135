/*
 * Runs a full-screen pager of GuideFragment video pages, one per resource id in paths, ahead of
 * FirstLoginActivity. beforeInitView builds the fragments, initView finds the pager, and initData
 * attaches the adapter and hides the entry button. On each page change the selected fragment plays
 * and the rest pause, and the entry button appears only on the last page. Tapping it opens
 * FirstLoginActivity and finishes this activity.
 */
package com.ralnozo.fans.ui.guide;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.ui.guide.adapter.GuideAdapter;
import com.ralnozo.fans.ui.login.FirstLoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {
    private List<GuideFragment> fragments;
    private ViewPager guide_viewpager;
    private GuideAdapter adapter;
    /**
     * Resource ids of the guide videos; fragment i is built from paths[i], so indexes in paths and
     * fragments line up.
     */
    private Integer[] paths = {};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isNeedFullScreen =true;
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void beforeInitView() {
        fragments = new ArrayList<>();
        for (int i=0;i<paths.length;i++){
            fragments.add(GuideFragment.NewInstance(paths[i],i));
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        guide_viewpager = findViewByIdNoCast(R.id.guide_viewpager);
    }

    @Override
    protected void initData() {
        setOnClick(R.id.btn_goin);
        initViewPager();
        findViewByIdNoCast(R.id.btn_goin).setVisibility(View.GONE);
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.btn_goin) {
            openActivity(FirstLoginActivity.class);
            finish();
        }
    }

    public void initViewPager() {
        adapter = new GuideAdapter(getSupportFragmentManager(),fragments);
        guide_viewpager.setAdapter(adapter);
        // Keeps up to three pages on each side alive, so their video views survive swipes and can
        // be paused and restarted instead of rebuilt.
        guide_viewpager.setOffscreenPageLimit(3);
        guide_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example with four pages: selecting 2 starts fragment 2 and pauses fragments 0, 1
                // and 3.
                for (int i = 0; i < fragments.size(); i++) {
                    if(i == position){
                        fragments.get(position).startVideo();
                    }else{
                        fragments.get(i).stopVideo();
                    }
                }
                if (position == paths.length - 1) {
                    findViewByIdNoCast(R.id.btn_goin).setVisibility(View.VISIBLE);
                } else {
                    findViewByIdNoCast(R.id.btn_goin).setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, back included, without calling super.
        return true;
    }
}
