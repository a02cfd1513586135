/*
 * Gives typed access to the two FrameLayouts of the item_refresh_layout layout, btnBackToTop and
 * btnBackToTopRefresh, under a LinearLayout root. bind requires both and throws naming the first
 * one it cannot find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBackToTop;

  @NonNull
  public final FrameLayout btnBackToTopRefresh;

  private ItemRefreshLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBackToTop, @NonNull FrameLayout btnBackToTopRefresh) {
    this.rootView = rootView;
    this.btnBackToTop = btnBackToTop;
    this.btnBackToTopRefresh = btnBackToTopRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own. addView attaches it when asked
    // and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefreshLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If btnBackToTop is missing, the block exits before btnBackToTopRefresh is searched, so the
    // error names btnBackToTop whether or not the second one exists.
    missingId: {
      id = R.id.btnBackToTop;
      FrameLayout btnBackToTop = rootView.findViewById(id);
      if (btnBackToTop == null) {
        break missingId;
      }

      id = R.id.btnBackToTopRefresh;
      FrameLayout btnBackToTopRefresh = rootView.findViewById(id);
      if (btnBackToTopRefresh == null) {
        break missingId;
      }

      return new ItemRefreshLayoutBinding((LinearLayout) rootView, btnBackToTop,
          btnBackToTopRefresh);
    }
    // Only reached by a break, with id still holding the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
