/*
 * Binds the activity_mine_card_mange layout: a LinearLayout root holding a TabTitleBar and a
 * ViewPager. inflate builds the tree and delegates to bind, which resolves both views by id and
 * refuses to construct the binding if either is missing. Callers can therefore pair the tab title
 * bar with the pager through the two non-null fields.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TabTitleBar;

public final class ActivityMineCardMangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabTitleBar ttbTitleBar;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityMineCardMangeBinding(@NonNull LinearLayout rootView,
      @NonNull TabTitleBar ttbTitleBar, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.ttbTitleBar = ttbTitleBar;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCardMangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root is not in any
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCardMangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_card_mange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCardMangeBinding bind(@NonNull View rootView) {
    // On break, id names the first required view that was not found.
    int id;
    // ttb_title_bar is looked up before vp_viewpager, so if both are missing the exception names
    // ttb_title_bar.
    missingId: {
      id = R.id.ttb_title_bar;
      TabTitleBar ttbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ttbTitleBar == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityMineCardMangeBinding((LinearLayout) rootView, ttbTitleBar, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
