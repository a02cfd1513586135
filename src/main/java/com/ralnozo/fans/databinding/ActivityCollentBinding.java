/*
 * Binds the activity_collent layout, exposing a CustomTabPageIndicator and a NoScrollViewPager
 * from beneath its LinearLayout root. Either inflate overload ends in bind. bind looks up
 * tpi_tabIndicator and then vp_viewpager, and builds the instance only when both exist.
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
import com.ralnozo.fans.view.CustomTabPageIndicator;
import com.ralnozo.fans.view.NoScrollViewPager;

public final class ActivityCollentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabPageIndicator tpiTabIndicator;

  @NonNull
  public final NoScrollViewPager vpViewpager;

  private ActivityCollentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabPageIndicator tpiTabIndicator, @NonNull NoScrollViewPager vpViewpager) {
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
  public static ActivityCollentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the same bind path runs whether or not a parent is given;
    // a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_collent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the message: if both views are missing, id holds tpi_tabIndicator at the
    // break, so only that name is reported.
    missingId: {
      id = R.id.tpi_tabIndicator;
      CustomTabPageIndicator tpiTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tpiTabIndicator == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      // The lookup result is cast to NoScrollViewPager on assignment, so a vp_viewpager view of
      // another class throws ClassCastException rather than breaking out.
      NoScrollViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityCollentBinding((LinearLayout) rootView, tpiTabIndicator, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
