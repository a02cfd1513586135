/*
 * Finds RankListActivity's title bar, refresh list and paging list in a view tree when
 * constructed, and nulls all three on unbind. The target field records whether the views are
 * bound: unbind clears it before anything else, so a second call throws IllegalStateException.
 */
package com.ralnozo.fans.ui.found;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public class RankListActivity_ViewBinding implements Unbinder {
  private RankListActivity target;

  public RankListActivity_ViewBinding(RankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankListActivity_ViewBinding(RankListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field name if the id is absent from source
    // or the view has a different class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
    target.pagingListView = Utils.findRequiredViewAsType(source, R.id.pagingListView, "field 'pagingListView'", PagingListView.class);
  }

  @Override
  public void unbind() {
    RankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listview = null;
    target.pagingListView = null;
  }
}
