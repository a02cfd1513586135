/*
 * Shows a two-page tab screen of review lists: one MyReviewFragment of type REVIEW_ME and one of
 * type MINE_REVIEW, both handed with the pager to the tab title bar. Opening the screen also
 * clears all of the app's notifications through DisplayUtil. Every activity result that reaches
 * this activity is posted again on the default EventBus, so any registered subscriber can react to
 * it.
 */
package com.ralnozo.fans.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.event.ActivityResultEvent;
import com.ralnozo.fans.ui.message.fragment.MyReviewFragment;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.view.TabTitleBar;
import com.ralnozo.fans.weight.CustomViewPager;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;

public class AboutMyReviewActivity extends BaseActivity {

    private CustomViewPager viewPager;
    private TabTitleBar tb_titleBar;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewPager = findViewByIdNoCast(R.id.vp_about_my_review);
        tb_titleBar = findViewByIdNoCast(R.id.tb_title_bar);

        DisplayUtil.clearAllNotification(this);
        // The order of the adds sets the tab order, so REVIEW_ME is page 0 and MINE_REVIEW is page
        // 1.
        fragments.add(MyReviewFragment.getInstance(MyReviewFragment.ReviewType.REVIEW_ME));
        fragments.add(MyReviewFragment.getInstance(MyReviewFragment.ReviewType.MINE_REVIEW));

        tb_titleBar.setViewPager(viewPager, fragments, getSupportFragmentManager(), null);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_about_my_review;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass call runs first. The event then carries the same request code, result
        // code and data intent to every subscriber registered on the default EventBus.
        EventBus.getDefault().post(new ActivityResultEvent(requestCode,resultCode,data));
    }
}
