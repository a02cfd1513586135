/*
 * Abstracts how a list-like view gets a load-more footer. addFooter and removeFooter manage the
 * footer, handleSetAdapter wires in the footer view and its retry listener, and two separate
 * setters attach scroll listeners for AbsListView and RecyclerView.
 */
package com.calvania.pullupdownrefresh.more;

import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

public interface LoadMoreHandler {
    /**
     * add footview. eg.  if(absListView) absListView.addFooterView() .
     */
    void addFooter();

    /**
     * remove footview. eg.  if(absListView) absListView.removeFooterView(view) .
     */
    void removeFooter();

    /**
     * handl setAdapter eg.  if(absListView) absListView.addFooterView() .
     */

    void handleSetAdapter(View view, ILoadMoreViewFactory.ILoadMoreView loadMoreView, View.OnClickListener onClickRetryListener);


    void setAbsListScollListener(View view, AbsListView.OnScrollListener onScrollListener);

    void setRecycleScollListener(View view, RecyclerView.OnScrollListener onScrollListener);

}
