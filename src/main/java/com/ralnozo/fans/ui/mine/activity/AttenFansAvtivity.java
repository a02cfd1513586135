/*
 * Shows two AttenFansFragment pages in a ViewPager tied to a TabTitleBar, both built for the user
 * id and right-button flag read from the launching intent. The base activity's hooks run in order:
 * beforeInitView reads the extras and finds the views, initView creates the fragments, and
 * initData attaches them to the pager and jumps to the requested page. Page data loads on demand:
 * the starting page loads in initView, and any other page loads when it is selected.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.ui.mine.fragment.AttenFansFragment;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.view.TabTitleBar;

import java.util.ArrayList;

/**
 * 关注粉丝界面
 */
public class AttenFansAvtivity extends NewBaseActivity {

    private ViewPager mViewPager;
    private TabTitleBar mTabTitleBar;
    private ArrayList<Fragment> fragments;
    private int selec_page = 0;  //要显示哪一页
    private String userId;   //用户id
    private boolean isShowRightButton = true;

    /**
     * Intent extra keys that callers use to pass the right-button flag, the user id and the
     * starting page index.
     */
    public static final String IS_SHOW_RIGHT_BUTTON = "is_show_right_button";
    public static final String USER_ID = "user_id";
    public static final String SELECT_PAGE = "select_page";

    @Override
    protected void onSetStatusBarTextColorByView(View needCheckView, Boolean isHasThemeStatusBar) {
        // Ignores the caller's flag and always passes true to the base implementation.
        super.onSetStatusBarTextColorByView(needCheckView, true);
    }

    @Override
    protected void beforeInitView() {
        setHintTitleBar();
        // The defaults apply when an extra is absent: right button shown, page 0; userId stays
        // null.
        isShowRightButton = getIntent().getBooleanExtra(IS_SHOW_RIGHT_BUTTON, true);
        userId = getIntent().getStringExtra(USER_ID);
        selec_page = getIntent().getIntExtra(SELECT_PAGE, 0);
        // An empty id only shows a toast; the fragments are still built with that id.
        if(TextUtils.isEmpty(userId))
            showToast("userid为空");

        mViewPager = findViewByIdNoCast(R.id.vp_viewpager);
        mTabTitleBar = findViewByIdNoCast(R.id.ttb_title_bar);
        fragments = new ArrayList<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order of these adds fixes the page indices, so SELECT_PAGE must be 0 or 1 or
        // fragments.get throws IndexOutOfBoundsException.
        fragments.add(AttenFansFragment.NewInstance(0, userId, isShowRightButton));
        fragments.add(AttenFansFragment.NewInstance(1, userId, isShowRightButton));
        ((AttenFansFragment)fragments.get(selec_page)).LoadData();
    }

    @Override
    protected void initData() {
        mTabTitleBar.setViewPager(mViewPager, fragments, getSupportFragmentManager(), new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                DebugUtils.Log_V("11111111");
                ((AttenFansFragment)fragments.get(position)).LoadData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after setViewPager so the pager already has its fragments when it moves to the
        // requested page.
        mViewPager.setCurrentItem(selec_page);
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_atten_fans;
    }
}
