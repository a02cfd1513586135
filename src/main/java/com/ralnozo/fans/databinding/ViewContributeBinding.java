/*
 * Wraps the view_contribute layout, whose root is a LinearLayout holding a top LinearLayout, a
 * TabLayout and a NoScrollViewPager, and exposes those three views as final fields. Both inflate
 * overloads end in bind, which finds each child by id and builds the holder through the private
 * constructor. A missing child or a root of another type fails at once, so callers can use the
 * fields without null checks.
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

import com.google.android.material.tabs.TabLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.NoScrollViewPager;

public final class ViewContributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContributeTop;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ViewContributeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContributeTop, @NonNull TabLayout layoutTab,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.layoutContributeTop = layoutContributeTop;
    this.layoutTab = layoutTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so that bind gets the layout's own root and not parent; parent must be non-null
    // whenever attachToParent is true, because it is then added to directly.
    View root = inflater.inflate(R.layout.view_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContributeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_contribute_top;
      LinearLayout layoutContributeTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutContributeTop == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs view_contribute to start with a LinearLayout; any other root type throws
      // ClassCastException here even when all three children were found.
      return new ViewContributeBinding((LinearLayout) rootView, layoutContributeTop, layoutTab,
          viewpager);
    }
    // Example: if layout_tab is absent, id still holds R.id.layout_tab, viewpager is never looked
    // up, and the message ends with the full name, such as com.ralnozo.fans:id/layout_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
