/*
 * Supplies load-more footer views. The factory returns an ILoadMoreView, which receives a
 * FootViewAdder and a retry click listener in init and then switches among normal, loading,
 * failure and no-more display states.
 */
package com.calvania.pullupdownrefresh.more;

import android.view.View;

public interface ILoadMoreViewFactory {

    public ILoadMoreView getLoadMoreView();

    /**
     * 返回footer   1: 返回一个resid或则返回一个View.
     *
     */
    public interface FootViewAdder {
        public View addFootView(View footView);

        public View addFootView(int footViewResId);
    }

    public interface ILoadMoreView {
         void init(FootViewAdder adder, View.OnClickListener clickRetryListener);

         void showNormal();

         void showFailure();

         void showLoading();

         void showNomore();

        /**
         * 做隐藏时的UI处理.
         *
         * @param hidden
         */
         void setFooterVisibility(boolean hidden);

    }

}
