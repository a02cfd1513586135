/*
 * Adds swipe-to-reveal row menus to the load-more pull-to-refresh list. setAdapter wraps the
 * caller's adapter so each row becomes a TSlidLayout that holds the real item view together with a
 * menu inflated from the layout id set by setMenuLayout, so setMenuLayout must be called before
 * any row is built. dispatchTouchEvent watches every gesture: a down on a row with an open menu
 * closes it, and a mainly horizontal move stops ancestors from intercepting so the row can slide.
 * Menu clicks go to an optional listener, and a second listener can fill in each menu as it is
 * built.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.ralnozo.fans.utils.DebugUtils;

public class MyPullToRefreshSwipeMenuListVIew extends MyPullToRefreshLoadListView {

    private OnItemMenuClickListener onItemMenuClickListener;
    private OnInitMenuViewListener onInitMenuViewListener;
    /**
     * The raw screen coordinates of the last ACTION_DOWN; each ACTION_MOVE is measured against
     * them to decide whether the drag is horizontal.
     */
    private float mLastX = -1; // 上次的X坐标

    private float mLastY = -1; // 上次的Y坐标

    private int menuViewId;

    /**
     * The row under the previous down event; a new down on a different row closes any open menu.
     */
    private int mLastPointToPosition = AdapterView.INVALID_POSITION;
    private int mTouchSlop = 0;

    public MyPullToRefreshSwipeMenuListVIew(Context context) {
        super(context);
    }

    public MyPullToRefreshSwipeMenuListVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPullToRefreshSwipeMenuListVIew(Context context, Mode mode) {
        super(context, mode);
    }

    public MyPullToRefreshSwipeMenuListVIew(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    protected void init() {
        super.init();
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void setMenuLayout(int menuViewId) {
        this.menuViewId = menuViewId;
    }

    /**
     * The list gets the wrapper, not the given adapter; data-set observers are forwarded, so
     * notifyDataSetChanged on the original adapter still refreshes the list.
     */
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(new MyAdapter(getContext(), adapter));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The view-relative x and y feed pointToPosition; the raw coordinates are kept for the
        // move check.
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastX = event.getRawX();
            mLastY = event.getRawY();

            // The previous row is kept before being overwritten, so a down on another row can be
            // told apart from a second touch on the same row.
            int tmpPosition = mLastPointToPosition;
            mLastPointToPosition = listView.pointToPosition(x, y);
            // The loop covers every visible child: with positions 4 to 9 on screen, i runs from 0
            // to 5.
            for (int i = 0; i <= listView.getLastVisiblePosition() - listView.getFirstVisiblePosition(); i++) {
                if (listView.getChildAt(i)!=null&&listView.getChildAt(i) instanceof TSlidLayout){
                    TSlidLayout slidLayout = (TSlidLayout) listView.getChildAt(i);
                    if (slidLayout.getIsMenuVisible()) {
                        // Returning false on the down drops the rest of this gesture, so the touch
                        // does nothing but close the menu.
                        if (tmpPosition != listView.pointToPosition(x, y)) {
                            slidLayout.hideMenuWithAnimation();
                            return false;
                        }
                        // On the same row, a down whose raw x lies within the horizontal span of
                        // the slide layout's first child also closes the menu; a down anywhere
                        // else passes through.
                        if (inRangeOfView(slidLayout.getChildAt(0), event)) {
                            slidLayout.hideMenuWithAnimation();
                            return false;
                        }
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(mLastX - event.getRawX());
            float dy = Math.abs(mLastY - event.getRawY());
            // The move counts as horizontal only when its x distance from the down point exceeds
            // both mTouchSlop and its y distance.
            if (dx > mTouchSlop && dx > dy)
                requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only the horizontal bounds are tested, in screen coordinates; the vertical position is
     * ignored.
     */
    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        if (ev.getRawX() < x || ev.getRawX() > (x + view.getWidth())) {
            return false;
        } else return true;
    }

    /**
     * Closes the open menu of each visible row with its animation; rows scrolled off screen are
     * not visited.
     */
    public void hideAllMenuView() {
        for (int i = 0; i <= listView.getLastVisiblePosition() - listView.getFirstVisiblePosition(); i++) {
            if (listView.getChildAt(i)!=null&&listView.getChildAt(i) instanceof TSlidLayout) {
                TSlidLayout slidLayout = (TSlidLayout) listView.getChildAt(i);
                if (slidLayout.getIsMenuVisible())
                    slidLayout.hideMenuWithAnimation();
            }
        }
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        this.onItemMenuClickListener = onItemMenuClickListener;
    }

    public void setOnInitMenuViewListener(OnInitMenuViewListener onInitMenuViewListener) {
        this.onInitMenuViewListener = onInitMenuViewListener;
    }

    /**
     * Every method except getView passes straight through to the wrapped adapter.
     */
    private class MyAdapter implements WrapperListAdapter {
        private BaseAdapter mAdapter;

        private Context mContext;

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int i) {
            return mAdapter.getItem(i);
        }

        @Override
        public long getItemId(int i) {
            return mAdapter.getItemId(i);
        }

        public MyAdapter(Context context, BaseAdapter adapter) {
            this.mAdapter = adapter;
            this.mContext = context;
        }

        private View menuView;
        /**
         * Fixed id given to each inflated menu so it can be found again inside its slide layout.
         */
        private int MENU_RWS_ID = 3234;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            DebugUtils.Log_V("convertView == null");

            // A null convertView is always passed and the incoming one is never used, so every
            // call builds a new item view, slide layout and menu.
            View itemView = mAdapter.getView(position, null, parent); // 设置内容布局

            TSlidLayout slideView = new TSlidLayout(mContext);

            menuView = LayoutInflater.from(mContext).inflate(menuViewId, null);

            slideView.addItemAndMenu(itemView, menuView);

            menuView.setId(MENU_RWS_ID);

            slideView.pos = position;

            // A listener that returns true keeps the menus open; a false result, or no listener at
            // all, closes every visible menu.
            slideView.findViewById(MENU_RWS_ID).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemMenuClickListener != null) {
                        if (!onItemMenuClickListener.onMenuItemClick(v, position)) {
                            hideAllMenuView();
                        }
                    } else {
                        hideAllMenuView();
                    }
                }
            });

            if (onInitMenuViewListener != null) {
                // The listener receives the menu and the position, but its itemView argument is
                // always null here.
                onInitMenuViewListener.OnInitMenuView(slideView.findViewById(MENU_RWS_ID), position, null, parent);
            }

            return slideView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver dataSetObserver) {
            mAdapter.registerDataSetObserver(dataSetObserver);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
            mAdapter.unregisterDataSetObserver(dataSetObserver);
        }



        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int i) {
            return mAdapter.isEnabled(i);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int i) {
            return mAdapter.getItemViewType(i);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }
    }

    public interface OnInitMenuViewListener {
        public void OnInitMenuView(View menuView, int position, View itemView, ViewGroup parent);
    }

    public interface OnItemMenuClickListener {
        public boolean onMenuItemClick(View view, int position);
    }
}
