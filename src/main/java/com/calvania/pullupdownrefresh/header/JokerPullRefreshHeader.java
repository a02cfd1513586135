/*
 * Plays an SVGA animation as a pull-to-refresh header, driven by the refresh frame's UI callbacks.
 * Construction inflates the layout and pauses the animation. Reset and refresh-prepare pause it
 * again, refresh-begin starts it, and completion and position changes only log.
 */
package com.calvania.pullupdownrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.calvania.pullupdownrefresh.ptr.PtrFrameLayout;
import com.calvania.pullupdownrefresh.ptr.PtrUIHandler;
import com.calvania.pullupdownrefresh.ptr.indicator.PtrIndicator;
import com.ralnozo.fans.R;
import com.umeng.commonsdk.statistics.common.MLog;

public class JokerPullRefreshHeader extends FrameLayout implements PtrUIHandler {
    private SVGAImageView left_iamge ;

    public JokerPullRefreshHeader(Context context) {
        super(context);
        init(context);
    }

    public JokerPullRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JokerPullRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncating,
     * which rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28.0, hence 28.
     */
    private int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void init(Context context) {
        // Inflation must come before the lookup below, because the animation view exists in this
        // header only after its layout is attached.
        View.inflate(context, R.layout.pull_loading_animl, this);
        left_iamge=  findViewById(R.id.left_iamge);
        setUIMode(0);
    }


    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setUIMode(0);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        MLog.v("PullRefreshHeader  onUIRefreshPrepare");
        setUIMode(0);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setUIMode(2);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        MLog.v("PullRefreshHeader  onUIRefreshComplete");
    }

    /**
     * This is not one of the handler callbacks. It ends the refresh through the frame only while
     * the frame is still refreshing, so a repeated call does nothing.
     */
    public void onRefreshComplete(PtrFrameLayout frame) {
        if (frame.isRefreshing())
            frame.performRefreshComplete_Joker();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        MLog.v("PullRefreshHeader  onUIPositionChange  isUnderTouch=" + isUnderTouch);
    }


    // 0: pause, 1: stop, 2: play
    private void setUIMode(int model) {
        // Any value other than 0, 1 or 2 leaves the animation untouched.
        switch (model) {
            case 0:
                left_iamge.pauseAnimation();
                break;
            case 1:
                left_iamge.stopAnimation();
                break;
            case 2:
                left_iamge.startAnimation();
                break;
        }
    }


}
