/*
 * Horizontal pager that takes over drags which would otherwise go to its nested pager with id
 * id_stickynavlayout_viewpager.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;

/**
 * 内部的 id_stickynavlayout_viewpager 不参与 canScroll 判断，滑动由本 ViewPager 处理
 */
public class InterceptViewPager extends ViewPager {
    public InterceptViewPager(Context context) {
        super(context);
    }

    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // ViewPager asks canScroll whether a child can consume the drag; answering false for that
        // inner pager makes this pager scroll instead.
        if (v instanceof ViewPager) {
            if(v.getId()==R.id.id_stickynavlayout_viewpager){
                return false;
            }
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
