/*
 * Binds the view_medal_detal_level layout: a FrameLayout root holding a LevelMedalTabView from the
 * app's view package and a ViewPager. The inflate overloads inflate the layout and defer to bind.
 * bind resolves both children by id, rv_Tab first, and returns an instance only when both exist.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LevelMedalTabView;

public final class ViewMedalDetalLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LevelMedalTabView rvTab;

  @NonNull
  public final ViewPager vpViewPager;

  private ViewMedalDetalLevelBinding(@NonNull FrameLayout rootView,
      @NonNull LevelMedalTabView rvTab, @NonNull ViewPager vpViewPager) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalDetalLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalDetalLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when attached, because attaching is done by the separate
    // addView call rather than by the inflater.
    View root = inflater.inflate(R.layout.view_medal_detal_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalDetalLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById takes its return type from the assignment, so a view with this id that is not
      // a LevelMedalTabView throws ClassCastException here rather than reaching the missing-id
      // path.
      id = R.id.rv_Tab;
      LevelMedalTabView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.vp_ViewPager;
      ViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      return new ViewMedalDetalLevelBinding((FrameLayout) rootView, rvTab, vpViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
