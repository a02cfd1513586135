/*
 * Binds R.layout.activity_praise_list to typed fields: the inflate overloads build the view tree
 * and pass its root to bind. bind resolves the TabTitleBar and ViewPager under that root, or
 * throws naming the first ID it could not find. A returned binding therefore always holds both
 * views.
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

public final class ActivityPraiseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabTitleBar ttbTitleBar;

  @NonNull
  public final ViewPager vpViewpager;

  private ActivityPraiseListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so its layout params can be
    // applied without adding the view. Attaching is done by hand below, so bind still receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_praise_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; this is the first point that
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new ActivityPraiseListBinding((LinearLayout) rootView, ttbTitleBar, vpViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
