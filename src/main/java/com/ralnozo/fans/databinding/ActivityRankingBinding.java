/*
 * Binds R.layout.activity_ranking, a LinearLayout holding a FrameLayout and a TitleBar. The
 * inflate overloads create the tree and pass its root to bind. bind resolves both children before
 * constructing the binding and otherwise throws naming the missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rankContainer;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRankingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rankContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rankContainer = rankContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rankContainer;
      // A child with this ID that is not a FrameLayout fails the implicit cast here rather than
      // being reported as missing.
      FrameLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This ID is typed here as TitleBar, while the publish bindings bind R.id.title_bar as
      // TieZiTitleView.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both children are confirmed non-null before construction, matching the fields' @NonNull
      // contract.
      return new ActivityRankingBinding((LinearLayout) rootView, rankContainer, titleBar);
    }
    // Example: a root containing only the title bar breaks at the first check. id is
    // R.id.rankContainer, so the title bar is never looked up and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
