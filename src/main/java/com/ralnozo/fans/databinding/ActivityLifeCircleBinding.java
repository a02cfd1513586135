/*
 * Binds the activity_life_circle layout, rooted in a RelativeLayout, exposing an app bar layout, a
 * collapsing toolbar, an EmptyView inside a ScrollView, a LinearLayout, a SimpleDraweeView and a
 * nested LayoutEmpty404Binding. bind looks the seven ids up in declaration order and breaks out on
 * the first null, so at most one missing id is ever reported. The nested binding is created
 * partway through the sequence from the view found under layout_404, so its own bind runs before
 * the later ids here are searched. All fields are final and are set once by the private
 * constructor.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.nest.CollapsingToolbarLayout;
import com.ralnozo.fans.view.nest.VaeAppBarLayout;

public final class ActivityLifeCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VaeAppBarLayout appBarLayout;

  /**
   * Binding for the included 404 layout rather than a raw view, so its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutEmpty404Binding layout404;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final ScrollView layoutEmptyParent;

  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final SimpleDraweeView uhvUserHeadView;

  private ActivityLifeCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull VaeAppBarLayout appBarLayout, @NonNull LayoutEmpty404Binding layout404,
      @NonNull EmptyView layoutEmpty, @NonNull ScrollView layoutEmptyParent,
      @NonNull LinearLayout layoutPublish, @NonNull CollapsingToolbarLayout layoutToolbar,
      @NonNull SimpleDraweeView uhvUserHeadView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layout404 = layout404;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyParent = layoutEmptyParent;
    this.layoutPublish = layoutPublish;
    this.layoutToolbar = layoutToolbar;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_life_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      VaeAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_404;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are handled by the nested binding's bind.
      View layout404 = ViewBindings.findChildViewById(rootView, id);
      if (layout404 == null) {
        break missingId;
      }
      // Any exception thrown by LayoutEmpty404Binding.bind propagates out of this method before
      // layout_empty and the later ids are looked up.
      LayoutEmpty404Binding binding_layout404 = LayoutEmpty404Binding.bind(layout404);

      id = R.id.layout_empty;
      EmptyView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty_parent;
      ScrollView layoutEmptyParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyParent == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      CollapsingToolbarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.uhv_UserHeadView;
      SimpleDraweeView uhvUserHeadView = ViewBindings.findChildViewById(rootView, id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here even
      // when every child id is found.
      return new ActivityLifeCircleBinding((RelativeLayout) rootView, appBarLayout,
          binding_layout404, layoutEmpty, layoutEmptyParent, layoutPublish, layoutToolbar,
          uhvUserHeadView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
