/*
 * Binds MyReviewFragment's listview and operationView fields to views found in the given root, and
 * clears both fields on unbind.
 */
package com.ralnozo.fans.ui.message.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.BottomOperationLayout;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public class MyReviewFragment_ViewBinding implements Unbinder {
  private MyReviewFragment target;

  public MyReviewFragment_ViewBinding(MyReviewFragment target, View source) {
    this.target = target;

    // Throws if a view with the id is missing from source or is not of the named class.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
    target.operationView = Utils.findRequiredViewAsType(source, R.id.operationView, "field 'operationView'", BottomOperationLayout.class);
  }

  @Override
  public void unbind() {
    MyReviewFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.operationView = null;
  }
}
