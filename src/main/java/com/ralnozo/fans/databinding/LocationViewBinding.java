/*
 * Binds the location view layout. A freshly inflated or existing tree goes to bind, which looks up
 * the tvHideCity and tvLocation text views by id and wraps them with the RelativeLayout root.
 * Construction succeeds only when both text views are found. Otherwise the first missing id is
 * reported in a NullPointerException.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class LocationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHideCity;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private; only bind creates instances, after confirming both text views exist.
   */
  private LocationViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHideCity,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.tvHideCity = tvHideCity;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached afterwards, so bind receives the layout's own
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the code after this block can name whichever view was
    // missing.
    missingId: {
      id = R.id.tv_hide_city;
      TextView tvHideCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHideCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LocationViewBinding((RelativeLayout) rootView, tvHideCity, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
