/*
 * Supplies a load-more footer for a list: the factory hands out a new helper, whose init inflates
 * a footer layout through the given adder, finds its child views and keeps the retry listener. The
 * show methods then switch the footer among idle, loading, failure and no-more states by toggling
 * the load-more and no-data rows, starting or stopping the SVGA animation and attaching the click
 * listener. init must run first, because every other method uses the views it sets.
 */
package com.calvania.pullupdownrefresh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.calvania.pullupdownrefresh.more.ILoadMoreViewFactory;
import com.ralnozo.fans.R;

public class DefaultLoadMoreViewFooter implements ILoadMoreViewFactory {

    @Override
    public ILoadMoreView getLoadMoreView() {
        // Each call returns a new helper, so each footer keeps its own views and listener.
        return new LoadMoreHelper();
    }

    private class LoadMoreHelper implements ILoadMoreView {

        protected View footerView;

        /**
         * footerView的提示
         */
        protected TextView footerTv;
        /**
         * footerView的进度条
         */
        protected SVGAImageView footerBar;

        protected LinearLayout loadMoreView;

        protected LinearLayout noDataView;


        /**
         * footerView的点击加载监听事件
         */
        protected View.OnClickListener onClickRefreshListener;

        @Override
        public void init(FootViewAdder footViewAdder, View.OnClickListener onClickRefreshListener) {
            // The footer must be added before the lookups below, which search inside it.
            footerView = footViewAdder.addFootView(R.layout.default_loading_view);
            footerTv = footerView.findViewById(R.id.tv_default_footer);
            footerBar = footerView.findViewById(R.id.iv_default_footer_progressbar);
            noDataView=footerView.findViewById(R.id.ll_no_data_view);
            loadMoreView=footerView.findViewById(R.id.loadMoreView);
            
            this.onClickRefreshListener = onClickRefreshListener;
            // Initial state shows the load-more row with the text hidden and the animation
            // stopped; footerBar visibility is not set here.
            noDataView.setVisibility(View.GONE);
            loadMoreView.setVisibility(View.VISIBLE);
            footerTv.setVisibility(View.GONE);
            footerBar.stopAnimation();

        }


        @Override
        public void showNormal() {
            noDataView.setVisibility(View.GONE);
            loadMoreView.setVisibility(View.GONE);
            footerBar.setVisibility(View.GONE);
            footerTv.setVisibility(View.GONE);
            // Idle hides both rows and only pauses the animation, while failure and no-more stop
            // it.
            footerBar.pauseAnimation();
        }


        @Override
        public void showFailure() {
            noDataView.setVisibility(View.GONE);
            loadMoreView.setVisibility(View.VISIBLE);
            footerBar.setVisibility(View.GONE);
            footerTv.setVisibility(View.VISIBLE);
            footerTv.setText("加载失败，点击重试");
            // A tap on the footer in this state calls the retry listener.
            footerView.setOnClickListener(onClickRefreshListener);
            footerBar.stopAnimation();
        }

        @Override
        public void showLoading() {
            noDataView.setVisibility(View.GONE);
            loadMoreView.setVisibility(View.VISIBLE);
            footerBar.setVisibility(View.VISIBLE);
            footerTv.setVisibility(View.GONE);
            // While loading, taps on the footer do nothing.
            footerView.setOnClickListener(null);
            footerBar.startAnimation();
        }

        @Override
        public void showNomore() {
            footerView.setOnClickListener(null);
            // Only the rows change here; footerTv and footerBar keep whatever the previous state
            // set.
            noDataView.setVisibility(View.VISIBLE);
            loadMoreView.setVisibility(View.GONE);
            footerBar.stopAnimation();
        }

        @Override
        public void setFooterVisibility(boolean visible) {
            // GONE removes the footer from layout, separately from the state chosen by the show
            // methods.
            footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

}
