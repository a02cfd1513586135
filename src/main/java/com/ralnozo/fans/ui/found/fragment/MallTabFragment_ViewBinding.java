/*
 * Fills MallTabFragment's two bound view fields from the inflated layout and nulls them again on
 * unbind. Each lookup throws if the id is missing or the view has another type, so the layout must
 * hold both views.
 */
package com.ralnozo.fans.ui.found.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public class MallTabFragment_ViewBinding implements Unbinder {
  private MallTabFragment target;

  public MallTabFragment_ViewBinding(MallTabFragment target, View source) {
    this.target = target;

    target.pagingListView = Utils.findRequiredViewAsType(source, R.id.pagingListView, "field 'pagingListView'", PagingListView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
  }

  @Override
  public void unbind() {
    MallTabFragment target = this.target;
    // unbind works once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagingListView = null;
    target.listview = null;
  }
}
