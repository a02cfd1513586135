// Replacement for Android-PullToRefresh's PullToRefreshBase: a vertical layout holding a refreshable view
// between a hidden header and footer; pulling one out past its height starts a refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /**
         * Lacks the library's PULL_FROM_END and MANUAL_REFRESH_ONLY modes, so here pulling up is
         * only possible through BOTH.
         */
        DISABLED, PULL_FROM_START, BOTH
    }

    /**
     * Has no constants, unlike the library's ROTATE and FLIP, so a caller can only pass null, and
     * the constructor that takes a style ignores it.
     */
    public enum AnimationStyle {
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    T mRefreshableView;
    FrameLayout mRefreshableViewWrapper;
    private TextView header;
    private TextView footer;
    private int labelHeight;
    private int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private float downY;
    private Boolean pullingFromStart;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        this.mode = mode;
        init(context, null);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, mode);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        labelHeight = Math.round(60 * getResources().getDisplayMetrics().density);
        header = label(context);
        footer = label(context);
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, labelHeight));
        super.addView(mRefreshableViewWrapper, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, labelHeight));
        // Header and footer sit outside the visible area until pulled in.
        setPadding(0, -labelHeight, 0, -labelHeight);
        showLabels("下拉刷新", "上拉加载更多");
    }

    private TextView label(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void showLabels(String start, String end) {
        header.setText(start);
        footer.setText(end);
    }

    /** Children declared inside this view go to the refreshable view, as in the library. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the header when doScroll is true, and calls the listener as a pull would. */
    public final void setRefreshing(boolean doScroll) {
        if (!refreshing) {
            startRefresh(true, doScroll);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        pullingFromStart = null;
        // Jumps straight back with scrollTo, where the library animates the header or footer out
        // of sight.
        scrollTo(0, 0);
        showLabels("下拉刷新", "上拉加载更多");
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    private void startRefresh(boolean fromStart, boolean show) {
        refreshing = true;
        showLabels("正在刷新…", "正在加载…");
        if (show) {
            // Shows the label at once with scrollTo; the library animates it into place.
            scrollTo(0, fromStart ? -labelHeight : labelHeight);
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pullingFromStart = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && isReadyForPullStart()) {
                    pullingFromStart = true;
                } else if (dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd()) {
                    pullingFromStart = false;
                }
                break;
        }
        return pullingFromStart != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pullingFromStart == null || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, toward the side being pulled only.
                int pull = Math.round((event.getY() - downY) / 2);
                pull = pullingFromStart ? Math.max(pull, 0) : Math.min(pull, 0);
                scrollTo(0, -pull);
                boolean past = Math.abs(pull) >= labelHeight;
                if (pullingFromStart) {
                    header.setText(past ? "松开刷新" : "下拉刷新");
                } else {
                    footer.setText(past ? "松开加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(getScrollY()) >= labelHeight) {
                    startRefresh(pullingFromStart, true);
                } else {
                    onRefreshComplete();
                }
                return true;
        }
        return true;
    }
}
