/*
 * Wraps the activity_mine_more_route layout, exposing its LinearLayout root and a single TitleBar.
 * bind makes one lookup, so either the holder gets a TitleBar that was found or bind throws before
 * any instance exists.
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
import com.ralnozo.fans.view.TitleBar;

public final class ActivityMineMoreRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityMineMoreRouteBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMoreRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMoreRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true, so
    // inflate(inflater) returns a root with no parent.
    View root = inflater.inflate(R.layout.activity_mine_more_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMoreRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      return new ActivityMineMoreRouteBinding((LinearLayout) rootView, tbTitleBar);
    }
    // Reached only when tb_titleBar, the one required ID here, is absent under the root.
    // getResourceName expands that ID into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
