/*
 * Binds R.layout.layout_pull_page_loadlistview, whose root is a PageLoadListView exposed both by
 * getRoot and by pullRefreshPageLoadlist. Both inflate overloads end in bind, which rejects a null
 * view and casts the root directly instead of looking up children.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PageLoadListView;

public final class LayoutPullPageLoadlistviewBinding implements ViewBinding {
  private final PageLoadListView rootView;

  public final PageLoadListView pullRefreshPageLoadlist;

  private LayoutPullPageLoadlistviewBinding(PageLoadListView rootView,
      PageLoadListView pullRefreshPageLoadlist) {
    this.rootView = rootView;
    this.pullRefreshPageLoadlist = pullRefreshPageLoadlist;
  }

  @Override
  public PageLoadListView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the caller must place getRoot()
   * into a container itself.
   */
  public static LayoutPullPageLoadlistviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPullPageLoadlistviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pull_page_loadlistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPullPageLoadlistviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // A root of any other class fails here with ClassCastException rather than the
    // NullPointerException used for a null view.
    PageLoadListView pullRefreshPageLoadlist = (PageLoadListView) rootView;
    
    return new LayoutPullPageLoadlistviewBinding((PageLoadListView) rootView,
        pullRefreshPageLoadlist);
  }
}
