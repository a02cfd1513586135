/*
 * Inflates the album details layout and holds its views as typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which looks up each required
 * id under the root in a fixed order. It turns the two included sub-layouts into their own binding
 * objects and builds an instance only once every lookup has succeeded. The first id not found ends
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.nest.CollapsingToolbarLayout;
import com.ralnozo.fans.view.nest.VaeAppBarLayout;

public final class ActivityAlbumDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VaeAppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout layotBg;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final PullRefreshRecyclerviewBinding pullRefresh;

  @NonNull
  public final SimpleDraweeView sdvBgBurl;

  @NonNull
  public final ViewAlbumDetailsTopBinding viewTop;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityAlbumDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull VaeAppBarLayout appBarLayout, @NonNull FrameLayout layotBg,
      @NonNull CollapsingToolbarLayout layoutToolbar,
      @NonNull PullRefreshRecyclerviewBinding pullRefresh,
      @NonNull SimpleDraweeView sdvBgBurl, @NonNull ViewAlbumDetailsTopBinding viewTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layotBg = layotBg;
    this.layoutToolbar = layoutToolbar;
    this.pullRefresh = pullRefresh;
    this.sdvBgBurl = sdvBgBurl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // that suit that container without adding it. Attaching is done separately below, so bind runs
    // on the same root either way. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if appBarLayout is found but layot_bg is absent, the error reports
    // layot_bg.
    missingId: {
      id = R.id.appBarLayout;
      VaeAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layot_bg;
      FrameLayout layotBg = ViewBindings.findChildViewById(rootView, id);
      if (layotBg == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      CollapsingToolbarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.pullRefresh;
      View pullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullRefresh == null) {
        break missingId;
      }
      // The included layout goes through its own bind, which can throw for a view missing inside
      // it before sdv_bg_burl is ever looked up.
      PullRefreshRecyclerviewBinding binding_pullRefresh = PullRefreshRecyclerviewBinding.bind(pullRefresh);

      id = R.id.sdv_bg_burl;
      SimpleDraweeView sdvBgBurl = ViewBindings.findChildViewById(rootView, id);
      if (sdvBgBurl == null) {
        break missingId;
      }

      id = R.id.view_Top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      ViewAlbumDetailsTopBinding binding_viewTop = ViewAlbumDetailsTopBinding.bind(viewTop);

      // The cast requires the inflated root to be a RelativeLayout; any other root fails here with
      // a ClassCastException, even after every lookup has succeeded.
      return new ActivityAlbumDetailsBinding((RelativeLayout) rootView, appBarLayout, layotBg,
          layoutToolbar, binding_pullRefresh, sdvBgBurl, binding_viewTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
