/*
 * Binds the search layout's tab strip and pager: inflate builds the view tree and bind finds the
 * SlidingTabLayout and the ViewPager inside it. It returns them together with the LinearLayout
 * root. Both are required, and bind throws if either is absent, reporting the first one it finds
 * missing.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;

public final class ViewAllSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout searchTab;

  @NonNull
  public final ViewPager searchViewPager;

  private ViewAllSearchBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout searchTab,
      @NonNull ViewPager searchViewPager) {
    this.rootView = rootView;
    this.searchTab = searchTab;
    this.searchViewPager = searchViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent only supplies layout params. The root is added
    // to parent by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_all_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // search_tab is checked before search_view_pager, so if both are missing only search_tab is
    // named in the exception.
    missingId: {
      id = R.id.search_tab;
      SlidingTabLayout searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      id = R.id.search_view_pager;
      ViewPager searchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewAllSearchBinding((LinearLayout) rootView, searchTab, searchViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
