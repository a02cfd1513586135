/*
 * Hosts four collection tabs in a NoScrollViewPager linked to a tab indicator. Titles and
 * fragments are built in the same order, so each title lines up with its page. Selecting a page
 * records its index and tells that fragment to load its data, and every activity result is passed
 * to every fragment. The selected page, click position and target type fields are held here with
 * getters and setters so that state can be shared through this activity.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MyFragmentStatePagerAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.ui.mine.fragment.CollentListFragment;
import com.ralnozo.fans.ui.mine.fragment.Collent_ActiveFragment;
import com.ralnozo.fans.ui.mine.fragment.Collent_CircleFragment;
import com.ralnozo.fans.ui.mine.fragment.Collent_NewsFragment;
import com.ralnozo.fans.ui.mine.fragment.Collent_RouteFragment;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.view.CustomTabPageIndicator;
import com.ralnozo.fans.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

//收藏
public class CollectActivity extends BaseActivity {
    private NoScrollViewPager viewPager;
    private CustomTabPageIndicator tabPageIndicator;

    /**
     * The title array is copied into CONTENT, which the adapter uses for page titles; its order
     * must match fragments.
     */
    private String[] title;
    private List<String> CONTENT;
    private List<Fragment> fragments;
    private MyFragmentStatePagerAdapter fragmentPagerAdapter;
    /**
     * Starts at 0 and changes only on a page selection event.
     */
    private int select_page=0;
    /**
     * Stays -1 until setClick_position is called.
     */
    private int click_position=-1;
    /**
     * Stays null until setCollentTargetType is called.
     */
    private CollectUtils.TargetType collentTargetType;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_collent;
    }

    @Override
    protected boolean isSimpleVideoPlay() {
        return true;
    }

    @Override
    protected void beforeInitView() {
        tabPageIndicator = findViewByIdNoCast(R.id.tpi_tabIndicator);
        viewPager = findViewByIdNoCast(R.id.vp_viewpager);
        CONTENT=new ArrayList<>();
        fragments=new ArrayList<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title= new String[]{
                getResources().getString(R.string.colllent_news),
                getResources().getString(R.string.colllent_route),
                getResources().getString(R.string.colllent_active),
                getResources().getString(R.string.colllent_circle)
                };
        for (int i = 0; i <title.length ; i++) {
            CONTENT.add(title[i]);
        }

        fragments.add(Collent_NewsFragment.NewInstance());
        fragments.add(Collent_RouteFragment.NewInstance());
        fragments.add(Collent_ActiveFragment.NewInstance());
        fragments.add(Collent_CircleFragment.NewInstance());

        fragmentPagerAdapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, CONTENT);
        viewPager.setAdapter(fragmentPagerAdapter);

        //设置关联
        tabPageIndicator.setViewPager(viewPager);
        // A limit equal to the page count keeps all four fragments alive, so switching back to a
        // tab does not recreate it.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void initData() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelect_page(position);
                // The cast needs every page fragment to be a CollentListFragment, and
                // onActivityResult relies on the same thing. The first page gets no selection
                // event at start, so this call does not load it.
                CollentListFragment fragment= (CollentListFragment) fragments.get(position);
                if (fragment!=null){
                    fragment.LoadData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onViewClick(View view) {

    }
    public int getSelect_page() {
        return select_page;
    }

    public void setSelect_page(int select_page) {
        this.select_page = select_page;
    }

    public int getClick_position() {
        return click_position;
    }

    public void setClick_position(int click_position) {
        this.click_position = click_position;
    }
    public CollectUtils.TargetType getCollentTargetType() {
        return collentTargetType;
    }

    public void setCollentTargetType(CollectUtils.TargetType collentTargetType) {
        this.collentTargetType = collentTargetType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every fragment gets every result whatever the requestCode, so each must ignore codes it
        // did not start; the base class handles the result afterwards.
        if (fragments!=null) {
            for (Fragment fragment : fragments) {
                ((CollentListFragment)fragment).onActivityResult(requestCode,resultCode,data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
