/*
 * Binds a layout whose root is a PullRefreshLayout holding a VaeAppBarLayout, a
 * CollapsingToolbarLayout, a header LinearLayout and a ViewPager. bind finds four children by ID
 * and reuses the root for layoutPullRefreshBase, so that field and getRoot are the same object.
 * The flow is inflate, then attach if asked, then bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvania.pullupdownrefresh.PullRefreshLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.nest.CollapsingToolbarLayout;
import com.ralnozo.fans.view.nest.VaeAppBarLayout;

public final class LayoutDetailsBaseBinding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final VaeAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layoutHeaderParent;

  @NonNull
  public final PullRefreshLayout layoutPullRefreshBase;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final ViewPager viewPagerReview;

  private LayoutDetailsBaseBinding(@NonNull PullRefreshLayout rootView,
      @NonNull VaeAppBarLayout appBarLayout, @NonNull LinearLayout layoutHeaderParent,
      @NonNull PullRefreshLayout layoutPullRefreshBase,
      @NonNull CollapsingToolbarLayout layoutToolbar, @NonNull ViewPager viewPagerReview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutHeaderParent = layoutHeaderParent;
    this.layoutPullRefreshBase = layoutPullRefreshBase;
    this.layoutToolbar = layoutToolbar;
    this.viewPagerReview = viewPagerReview;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater a container to derive layout params from; attachment happens only
    // through the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_details_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path can name the first ID that
    // findViewById could not resolve.
    missingId: {
      id = R.id.appBarLayout;
      VaeAppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_header_parent;
      LinearLayout layoutHeaderParent = rootView.findViewById(id);
      if (layoutHeaderParent == null) {
        break missingId;
      }

      // The root view itself is the pull-to-refresh layout
      PullRefreshLayout layoutPullRefreshBase = (PullRefreshLayout) rootView;

      // Lookups continue after the root cast; a root that is not a PullRefreshLayout fails with
      // ClassCastException before reaching here, not with the missing-ID message.
      id = R.id.layout_toolbar;
      CollapsingToolbarLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager_review;
      ViewPager viewPagerReview = rootView.findViewById(id);
      if (viewPagerReview == null) {
        break missingId;
      }

      // The same root object fills both rootView and layoutPullRefreshBase, so changes made
      // through either reference affect one view.
      return new LayoutDetailsBaseBinding((PullRefreshLayout) rootView, appBarLayout,
          layoutHeaderParent, layoutPullRefreshBase, layoutToolbar, viewPagerReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
