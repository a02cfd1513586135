/*
 * Binds R.layout.layout_shope_store, a FrameLayout root with a SwipeRefreshLayout and a
 * RecyclerViewEmpty list. bind fetches the refresh layout first and then the list, stopping at the
 * first missing id and reporting it by resource name. Only when both are found does it build the
 * binding around the cast root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty;

public final class LayoutShopeStoreBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Both children are found by searching from rootView rather than from refreshLayout, so the
   * lookup does not depend on whether storeList sits inside the refresh layout.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerViewEmpty storeList;

  private LayoutShopeStoreBinding(FrameLayout rootView,
      SwipeRefreshLayout refreshLayout, RecyclerViewEmpty storeList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.storeList = storeList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutShopeStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root stays unattached even though parent was passed,
   * because parent only shapes its layout parameters.
   */
  public static LayoutShopeStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shope_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutShopeStoreBinding bind(View rootView) {
    int id;
    missingId: {
      // If refreshLayout is missing the break happens here and storeList is never searched. The
      // message then names refreshLayout even when storeList is absent too.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.storeList;
      RecyclerViewEmpty storeList = (RecyclerViewEmpty) ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      return new LayoutShopeStoreBinding((FrameLayout) rootView, refreshLayout, storeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
