/*
 * Home-screen block that shows dynamic items as a paged carousel, with a "more" link that opens
 * the full list. notifyDataSetChangedByNewData rebuilds one fragment per bean and then attaches a
 * new pager adapter, with a negative page margin and a zoom transformer. The caller supplies the
 * FragmentManager that the pager adapter needs.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.VaeComePagerAdapter;
import com.ralnozo.fans.bean.DynamicBean;
import com.ralnozo.fans.ui.home.activity.VaeDynamicActivity;
import com.ralnozo.fans.ui.home.fragment.ItemVaeComeFragment;

import java.util.ArrayList;
import java.util.List;

public class VaeDynamicView extends LinearLayout implements View.OnClickListener {
    /**
     * The view owns this list and shares it with the pager adapter; it is cleared and refilled on
     * every data update.
     */
    private List<Fragment> mFragments_vaecome = new ArrayList<>();
    private ViewPager mViewPager_VaeCome;
    private TextView mMore;

    public VaeDynamicView(Context context) {
        super(context);
        init();
    }

    public VaeDynamicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VaeDynamicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_dynamic, null);
        addView(view);
        mMore = view.findViewById(R.id.tv_more);
        mViewPager_VaeCome = view.findViewById(R.id.vp_vae_come);
        mMore.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                getContext().startActivity(new Intent(getContext(), VaeDynamicActivity.class));
                break;
        }
    }

    private void initViewPager(FragmentManager supportFragmentManager) {
        mViewPager_VaeCome.setAdapter(new VaeComePagerAdapter(supportFragmentManager, mFragments_vaecome));
        // The off-screen limit equals the page count, so every page stays created while the user
        // swipes.
        mViewPager_VaeCome.setOffscreenPageLimit(mFragments_vaecome.size());
        // A negative margin pulls neighbouring pages closer so that they overlap by the 30dp
        // dimension resource and their edges show.
        mViewPager_VaeCome.setPageMargin(-(getResources().getDimensionPixelOffset(R.dimen.dimen_sw_30dp)));
        mViewPager_VaeCome.setPageTransformer(true, new ZoomOutPageTransformer());
    }


    public void notifyDataSetChangedByNewData(FragmentManager supportFragmentManager, List<DynamicBean> beans) {
        // If either argument is null, the current pages stay in place.
        if (supportFragmentManager == null || beans == null) return;
        mFragments_vaecome.clear();
        for (DynamicBean bean : beans) {
            // Each bean becomes one page, in list order.
            mFragments_vaecome.add(ItemVaeComeFragment.NewInstance(bean, -1));
        }
        initViewPager(supportFragmentManager);
    }
}
