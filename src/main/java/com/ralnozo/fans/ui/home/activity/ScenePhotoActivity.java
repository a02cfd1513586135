/*
 * Shows two ScenePhotoFragment pages for one activity id, using a ViewPager with a two-button
 * RadioGroup as tabs. The mode comes from the intent in beforeInitView and the id in initData, and
 * both are passed to each fragment along with a type string and its page index. Checking a radio
 * button moves the pager, and selecting a page checks the matching button and calls OnSelector on
 * that page's fragment. The first fragment gets OnSelector directly once the listeners are set.
 */
package com.ralnozo.fans.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MyFragmentPagerAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.ui.home.fragment.ScenePhotoFragment;
import com.ralnozo.fans.view.RouteActiveDetailsView;

import java.util.ArrayList;
import java.util.List;

public class ScenePhotoActivity extends BaseActivity {

    private List<Fragment> fragments;
    private ViewPager mViewPager;
    private MyFragmentPagerAdapter adapter;
    private RadioGroup mRadioGroup;
    private ImageButton mBack;
    /**
     * Serializable mode from the intent; it is null if the caller did not set it and is passed
     * unchanged to both fragments.
     */
    private RouteActiveDetailsView.Mode mMode;

    private String activityId;

    public static final String MODE = "mode";
    public static final String ACTIVITY_ID = "activityId";

    @Override
    protected void beforeInitView() {
        mMode = (RouteActiveDetailsView.Mode) getIntent().getSerializableExtra(MODE);

        // Views are looked up here, before initData, which uses them.
        mViewPager = findViewByIdNoCast(R.id.vp_viewpager);
        mRadioGroup = findViewByIdNoCast(R.id.rg_RadioGroup);
        mBack = findViewByIdNoCast(R.id.iv_back);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        activityId = getIntent().getStringExtra(ACTIVITY_ID);

        fragments = new ArrayList<>();
        // List order is the pager order: index 0 gets type "2" and index 1 gets type "1", and the
        // third argument repeats the position.
        fragments.add(ScenePhotoFragment.NewInstance(activityId, "2", 0,mMode));
        fragments.add(ScenePhotoFragment.NewInstance(activityId, "1", 1,mMode));

        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        listener();
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void listener() {
        // Only the back button is routed to onViewClick, so that handler deals with this single
        // id.
        mBack.setOnClickListener(this);
        // RadioGroup切换监听
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The two listeners trigger each other: a checked button moves the pager, and a
                // selected page checks its button. The chain stops because re-checking the checked
                // button or re-selecting the current page fires no further callback.
                switch (checkedId) {
                    case R.id.rb_RadioButton_01:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_RadioButton_02:
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        // ViewPager界面切换监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                // 设置当前RadioGroup的选中项
                ((ScenePhotoFragment) fragments.get(arg0)).OnSelector();
                switch (arg0) {
                    case 0:
                        mRadioGroup.check(R.id.rb_RadioButton_01);
                        break;
                    case 1:
                        mRadioGroup.check(R.id.rb_RadioButton_02);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        ((ScenePhotoFragment) fragments.get(0)).OnSelector();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_scene_photo;
    }
}
