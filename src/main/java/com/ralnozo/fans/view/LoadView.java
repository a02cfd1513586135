/*
 * Footer view for a list that switches one inflated layout between three states: hidden, loading
 * with a playing SVGA animation, and a "no more" row. Construction inflates the footer, adds it at
 * full width and calls onRefreshComplete, so the footer starts fully hidden. Callers move between
 * states with onLoading, onRefreshComplete and onNoMoreData. A listener set with
 * setOnClickLoadMoreListener is called through ClickAddMore when that class handles a click.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.ralnozo.fans.R;

public class LoadView extends LinearLayout{
    private View footerView;
    private SVGAImageView img_load_more;
    private onClickLoadMoreListener clickLoadMoreListener;
    private LinearLayout ll_no_more;
    private TextView mtext;

    public LoadView(Context context) {
        super(context);
        init();
    }

    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated without a parent, so the footer's size comes only from the MATCH_PARENT width
        // and WRAP_CONTENT height params built above.
        footerView= LayoutInflater.from(getContext()).
                inflate(R.layout.layout_pull_listview_footerview,null);
        img_load_more=(SVGAImageView) footerView.findViewById(R.id.img_load_more);
        mtext=(TextView)footerView.findViewById(R.id.text) ;
        ll_no_more = (LinearLayout) footerView.findViewById(R.id.ll_no_more);
        footerView.setLayoutParams(params);
        addView(footerView);
        onRefreshComplete();
    }




    /**
     * Hides the animation image, the no-more row and the text, and stops the animation, leaving
     * the footer with no visible content.
     */
    public void onRefreshComplete()
    {
        if (null != footerView) {
            img_load_more.setVisibility(GONE);
            ll_no_more.setVisibility(GONE);
            mtext.setVisibility(GONE);
            img_load_more.stopAnimation();
        }
    }
    /**
     * Shows only the animation image and starts it playing, hiding the no-more row and the text.
     */
    public void onLoading()
    {
        img_load_more.setVisibility(VISIBLE);
        ll_no_more.setVisibility(GONE);
        mtext.setVisibility(GONE);
        img_load_more.startAnimation();
    }
    public void onPullAddMore()
    {
    }

    /**
     * Shows only the no-more row and stops the animation. It also clears the footer's click
     * listener, so taps on the footer no longer reach any listener.
     */
    public void onNoMoreData()
    {
        if (null != footerView) {
            img_load_more.setVisibility(GONE);
            ll_no_more.setVisibility(VISIBLE);
            mtext.setVisibility(GONE);
            footerView.setOnClickListener(null);
            img_load_more.stopAnimation();
        }
    }

    public void setOnClickLoadMoreListener(onClickLoadMoreListener loadMoreListener) {
        this.clickLoadMoreListener = loadMoreListener;
    }
    /**
     * Forwards a click to the registered listener, and does nothing when none is set.
     */
    private class ClickAddMore implements OnClickListener
    {

        @Override
        public void onClick(View v) {
            if (null != clickLoadMoreListener) {
                clickLoadMoreListener.ClickLoadMore(v);
            }
        }
    }


    public interface onClickLoadMoreListener
    {
        public void ClickLoadMore(View v);
    }

    public interface onRefreshListener {
        public void onLoading();
    }
}
