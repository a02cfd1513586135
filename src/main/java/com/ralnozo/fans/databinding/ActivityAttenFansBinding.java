/*
 * Wraps the activity_atten_fans layout so callers reach its tab title bar and view pager through
 * typed fields instead of repeated lookups. Either inflate overload inflates the layout and hands
 * the root to bind. Bind resolves each required child once and builds an immutable binding, and
 * getRoot returns the root view for setContentView or a parent.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TabTitleBar;

public final class ActivityAttenFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabTitleBar ttbTitleBar;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityAttenFansBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAttenFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttenFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still letting parent supply
    // layout params. Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_atten_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttenFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in order, and the first null breaks out with id still naming that view,
    // so the message reports exactly which one is absent.
    missingId: {
      id = R.id.ttb_title_bar;
      TabTitleBar ttbTitleBar = rootView.findViewById(id);
      if (ttbTitleBar == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = rootView.findViewById(id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAttenFansBinding((LinearLayout) rootView, ttbTitleBar, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
