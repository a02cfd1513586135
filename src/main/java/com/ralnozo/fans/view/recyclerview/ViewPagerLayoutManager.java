/*
 * A LinearLayoutManager that uses a PagerSnapHelper to settle on one whole item at a time and
 * reports page events to an OnViewPagerListener. The scroll overrides record the last delta in
 * mDrift. A child attach listener, added when the window attaches, reports the first page and each
 * page that leaves, using mDrift for the direction. Each return to the idle state reports the page
 * that was snapped to.
 */
package com.ralnozo.fans.view.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 一屏一页的列表（像 ViewPager 一样整页吸附），回调翻页
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mListener;
    /**
     * Last scroll delta on this manager's axis; a positive value means moving toward later items.
     */
    private int mDrift;
    private RecyclerView.OnChildAttachStateChangeListener mChildAttachListener;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mListener = listener;
    }

    /** 首次布局时显示的那一页 */
    public void initShowPosition(int position) {
        scrollToPosition(position);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Binds the snap helper to the RecyclerView, which makes flings and drags settle on a
        // single item.
        mSnapHelper.attachToRecyclerView(view);
        mChildAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                // Fires when a child attaches while it is the only child, as when the first page
                // is laid out.
                if (mListener != null && getChildCount() == 1) mListener.onInitComplete();
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (mListener == null) return;
                // An mDrift of 0 counts as next; the position is that of the page leaving the
                // screen.
                mListener.onPageRelease(mDrift >= 0, getPosition(child));
            }
        };
        view.addOnChildAttachStateChangeListener(mChildAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (mChildAttachListener != null) {
            // Removing the listener keeps a later attach from stacking a second one.
            view.removeOnChildAttachStateChangeListener(mChildAttachListener);
            mChildAttachListener = null;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && mListener != null) {
            View snapView = mSnapHelper.findSnapView(this);
            if (snapView == null) return;
            int position = getPosition(snapView);
            // isBottom is true only for the last adapter item.
            mListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
