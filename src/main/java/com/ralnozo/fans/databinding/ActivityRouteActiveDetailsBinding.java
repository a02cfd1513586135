/*
 * Binds R.layout.activity_route_active_details, a LinearLayout root with one required
 * RouteActiveDetailsView child. Both inflate overloads create the tree and pass the root to bind.
 * bind returns a binding only if that child is found below the root and otherwise throws naming
 * its resource ID.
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
import com.ralnozo.fans.view.RouteActiveDetailsView;

public final class ActivityRouteActiveDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RouteActiveDetailsView radvRouteActiveDetailsView;

  /**
   * Private, so the single child field is always set from a successful lookup in bind.
   */
  private ActivityRouteActiveDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RouteActiveDetailsView radvRouteActiveDetailsView) {
    this.rootView = rootView;
    this.radvRouteActiveDetailsView = radvRouteActiveDetailsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteActiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteActiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_route_active_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteActiveDetailsBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.radv_RouteActiveDetailsView;
      // A view with this ID but another class causes a ClassCastException at this assignment
      // rather than a missing-view error.
      RouteActiveDetailsView radvRouteActiveDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (radvRouteActiveDetailsView == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root of another type still fails here.
      return new ActivityRouteActiveDetailsBinding((LinearLayout) rootView,
          radvRouteActiveDetailsView);
    }
    // With one lookup, id can only be R.id.radv_RouteActiveDetailsView. The message therefore
    // always names that ID when it is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
