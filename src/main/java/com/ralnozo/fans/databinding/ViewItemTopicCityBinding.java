/*
 * Wraps an inflated view_item_topic_city layout whose LinearLayout root holds a nested
 * LinearLayout and two TextViews, exposing each as a typed field. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up the three children by ID in order and builds
 * the binding only when all exist; otherwise it throws, naming the first missing ID.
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

import com.ralnozo.fans.R;

public final class ViewItemTopicCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocationBottom;

  @NonNull
  public final TextView tvDetailsCityName;

  @NonNull
  public final TextView tvDetailsTopic;

  private ViewItemTopicCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocationBottom, @NonNull TextView tvDetailsCityName,
      @NonNull TextView tvDetailsTopic) {
    this.rootView = rootView;
    this.layoutLocationBottom = layoutLocationBottom;
    this.tvDetailsCityName = tvDetailsCityName;
    this.tvDetailsTopic = tvDetailsTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTopicCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTopicCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach is false, so attaching happens solely
    // through the addView below when requested.
    View root = inflater.inflate(R.layout.view_item_topic_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTopicCityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.layout_location_bottom;
      LinearLayout layoutLocationBottom = rootView.findViewById(id);
      if (layoutLocationBottom == null) {
        break missingId;
      }

      id = R.id.tv_details_city_name;
      TextView tvDetailsCityName = rootView.findViewById(id);
      if (tvDetailsCityName == null) {
        break missingId;
      }

      id = R.id.tv_details_topic;
      TextView tvDetailsTopic = rootView.findViewById(id);
      if (tvDetailsTopic == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException instead.
      return new ViewItemTopicCityBinding((LinearLayout) rootView, layoutLocationBottom,
          tvDetailsCityName, tvDetailsTopic);
    }
    // Only a break reaches this line, leaving id set to the first view not found; for example, it
    // holds layout_location_bottom's ID if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
