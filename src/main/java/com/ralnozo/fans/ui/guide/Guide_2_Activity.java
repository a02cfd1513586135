/*
 * Sets up a full-screen guide screen on activity_guide_2. A tap on the open view hands off to
 * SkipUtils.GuideSkip, and every key press is swallowed. Helper methods switch the indicator image
 * and rotate a view about a pivot. The pager, indicator, circle and text fields are declared for a
 * page-by-page guide.
 */
package com.ralnozo.fans.ui.guide;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.MyFragmentPagerAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.SkipUtils;
import com.ralnozo.fans.view.CircleView;

import java.util.List;

public class Guide_2_Activity extends BaseActivity {
    private List<Fragment> fragments;
    private ViewPager guide_viewpager;
    private MyFragmentPagerAdapter adapter;
    private TextView mButtonOpen;
    private CircleView mCircleView;
    private List<ImageView> mCircles;
    private ImageView mIndicator;
    private RelativeLayout mLayout;
    private Integer[] paths;
    private Integer[] indicators;
    final int UI_Blue_Height = 480;
    final int UI_Blue_Radius = 700;


    private TextView mText_1;
    private TextView mText_2;
    /**
     * Paired with text2 by index, so both arrays must keep the same length and order.
     */
    private final String[] text1= new String[]{"许老师要送礼", "补签卡、补签卡、补签卡","任务中心","奖励随机掉落","“松子”“松果”新鲜出炉"};
    private final String[] text2 = new String[]{"每日免费领取","重要的事情说三遍","做任务，拿奖励","随时砸中活跃的你","更多玩法敬请期待"};

    @Override
    protected void beforeInitView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base onCreate sees it.
        isNeedFullScreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_guide_2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void initData() {
        initViewPager();
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.open) {
            SkipUtils.GuideSkip(Guide_2_Activity.this);
        }
    }

    private int preItem = 0;

    private void initViewPager() {

    }

    private void selector(int i) {
        // Indexes past the end of indicators are ignored rather than throwing.
        if (i >= indicators.length) return;
        mIndicator.setImageResource(indicators[i]);
    }

    /**
     * Pivot values are in the view's own pixel coordinates; for example rotate(v, 90, 0, 0) turns
     * v a quarter turn clockwise about its top-left corner, and the view is made visible first.
     */
    public void rotate(View view, float degrees, float pivotXValue,float pivotYValue){
        DebugUtils.Log_V("pivotX="+pivotXValue+"  pivotY="+pivotYValue);
        view.setVisibility(View.VISIBLE);
        ViewCompat.setPivotX(view, pivotXValue);
        ViewCompat.setPivotY(view, pivotYValue);
        ViewCompat.setRotation(view, degrees);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, back included, without calling super.
        return true;
    }
}
