/*
 * Binds the activity_mine_order layout, a LinearLayout root with a TabPageIndicator and a
 * ViewPager, into typed fields. Callers use inflate or bind. bind resolves the indicator, then the
 * pager, and builds the holder only when both exist.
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

import com.fanslib.TabPageIndicator;
import com.ralnozo.fans.R;

public final class ActivityMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator tpiTabIndicator;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityMineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TabPageIndicator tpiTabIndicator, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.tpiTabIndicator = tpiTabIndicator;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off keeps the root out of parent until the explicit addView, so the
    // returned binding's root is attached only when requested.
    View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tpi_tabIndicator;
      TabPageIndicator tpiTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tpiTabIndicator == null) {
        break missingId;
      }

      // Reached only when tpi_tabIndicator was found. If vp_viewpager is absent, id keeps
      // vp_viewpager's ID and the exception names it.
      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      return new ActivityMineOrderBinding((LinearLayout) rootView, tpiTabIndicator, vpViewpager);
    }
    // getResourceName maps the failed ID to its resource name, so the message identifies the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
