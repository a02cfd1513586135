/*
 * Wraps the layout_title_vae_route view tree in an object holding its root LinearLayout twice, as
 * rootView and as layoutVaeRoute, plus a single TextView child. The three-argument inflate creates
 * the tree and hands its root to bind. bind locates the TextView by id and throws if it is
 * missing, naming the id in the message.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class LayoutTitleVaeRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself: bind sets it from a cast of rootView, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout layoutVaeRoute;

  @NonNull
  public final TextView tvTitleVaeRoute;

  private LayoutTitleVaeRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVaeRoute, @NonNull TextView tvTitleVaeRoute) {
    this.rootView = rootView;
    this.layoutVaeRoute = layoutVaeRoute;
    this.tvTitleVaeRoute = tvTitleVaeRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleVaeRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleVaeRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, the view bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.layout_title_vae_route, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleVaeRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    LinearLayout layoutVaeRoute = (LinearLayout) rootView;

    // The root cast just above happens first, so a root of another type throws ClassCastException
    // before the child lookup.
    int id;
    missingId: {
      id = R.id.tv_title_Vae_Route;
      TextView tvTitleVaeRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVaeRoute == null) {
        break missingId;
      }

      // Passes the root both as rootView and as layoutVaeRoute.
      return new LayoutTitleVaeRouteBinding((LinearLayout) rootView, layoutVaeRoute,
          tvTitleVaeRoute);
    }
    // With a single lookup, id here is always tv_title_Vae_Route.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
