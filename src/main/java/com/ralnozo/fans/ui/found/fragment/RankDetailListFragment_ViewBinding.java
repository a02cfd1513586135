/*
 * Fills RankDetailListFragment's three bound view fields from the inflated layout and nulls them
 * on unbind. Each lookup throws if its id is missing or the view has another type.
 */
package com.ralnozo.fans.ui.found.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;
import com.ralnozo.fans.view.rank.RankMyNumView;

public class RankDetailListFragment_ViewBinding implements Unbinder {
  private RankDetailListFragment target;

  public RankDetailListFragment_ViewBinding(RankDetailListFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
    target.pagingListView = Utils.findRequiredViewAsType(source, R.id.pagingListView, "field 'pagingListView'", PagingListView.class);
    target.viewMyRank = Utils.findRequiredViewAsType(source, R.id.viewMyRank, "field 'viewMyRank'", RankMyNumView.class);
  }

  @Override
  public void unbind() {
    RankDetailListFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.pagingListView = null;
    target.viewMyRank = null;
  }
}
