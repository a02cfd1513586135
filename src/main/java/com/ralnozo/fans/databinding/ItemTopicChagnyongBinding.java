/*
 * Wraps the item_topic_chagnyong layout: a LinearLayout root with one TextView found by
 * tv_changyong_title. inflate delegates to bind. bind throws if that TextView is absent and
 * otherwise builds the binding through the private constructor.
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

public final class ItemTopicChagnyongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangyongTitle;

  private ItemTopicChagnyongBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangyongTitle) {
    this.rootView = rootView;
    this.tvChangyongTitle = tvChangyongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicChagnyongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicChagnyongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_topic_chagnyong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicChagnyongBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Same id that ItemTextBinding looks up, but here it is searched within this layout's tree.
      id = R.id.tv_changyong_title;
      TextView tvChangyongTitle = rootView.findViewById(id);
      if (tvChangyongTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemTopicChagnyongBinding((LinearLayout) rootView, tvChangyongTitle);
    }
    // Only one lookup precedes this point, so the name shown is always that of tv_changyong_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
