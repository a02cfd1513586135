/*
 * Wraps a layout whose root view is itself a MyPullToRefreshLoadListView, so the binding holds one
 * view under two fields. inflate builds the view from R.layout.layout_pull_loadlistview and hands
 * it to bind, which rejects null and casts the root without searching any children.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

public final class LayoutPullLoadlistviewBinding implements ViewBinding {
  private final MyPullToRefreshLoadListView rootView;

  /**
   * Same object as rootView, because bind passes the one cast view to both constructor parameters.
   */
  public final MyPullToRefreshLoadListView pullRefreshLoadlist;

  private LayoutPullLoadlistviewBinding(MyPullToRefreshLoadListView rootView,
      MyPullToRefreshLoadListView pullRefreshLoadlist) {
    this.rootView = rootView;
    this.pullRefreshLoadlist = pullRefreshLoadlist;
  }

  @Override
  public MyPullToRefreshLoadListView getRoot() {
    return rootView;
  }

  public static LayoutPullLoadlistviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root's layout parameters can be resolved, and attaching
   * happens solely through addView below, so a true attachToParent requires a non-null parent.
   */
  public static LayoutPullLoadlistviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pull_loadlistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPullLoadlistviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    MyPullToRefreshLoadListView pullRefreshLoadlist = (MyPullToRefreshLoadListView) rootView;
    
    return new LayoutPullLoadlistviewBinding((MyPullToRefreshLoadListView) rootView,
        pullRefreshLoadlist);
  }
}
