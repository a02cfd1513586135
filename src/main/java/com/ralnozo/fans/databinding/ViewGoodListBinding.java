/*
 * Binds the view_good_list layout, a LinearLayout root that wraps one NoScollListView,
 * ns_goods_list. Callers inflate or bind and then reach the list through nsGoodsList; bind makes
 * sure the list exists before any instance is created.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.NoScollListView;

public final class ViewGoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScollListView nsGoodsList;

  private ViewGoodListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScollListView nsGoodsList) {
    this.rootView = rootView;
    this.nsGoodsList = nsGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but unattached gives the root proper layout params while keeping it
    // as the value bound below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodListBinding bind(@NonNull View rootView) {
    // The id is resolved to a name only on the failure path, so a successful bind does no resource
    // name lookup.
    NoScollListView nsGoodsList = ViewBindings.findChildViewById(rootView, R.id.ns_goods_list);
    if (nsGoodsList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ns_goods_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException here even when the list was
    // found.
    return new ViewGoodListBinding((LinearLayout) rootView, nsGoodsList);
  }
}
