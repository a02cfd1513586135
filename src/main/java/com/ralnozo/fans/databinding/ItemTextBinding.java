/*
 * Wraps the item_text layout: a LinearLayout root with one TextView found by tv_changyong_title.
 * inflate builds the tree and delegates to bind, which also accepts a view inflated some other way
 * and throws if that TextView cannot be found.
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

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangyongTitle;

  private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChangyongTitle) {
    this.rootView = rootView;
    this.tvChangyongTitle = tvChangyongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. A true attachToParent with a null parent
    // reaches addView on null.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The single required child. The same id is looked up by ItemTopicChagnyongBinding in a
      // different layout.
      id = R.id.tv_changyong_title;
      TextView tvChangyongTitle = rootView.findViewById(id);
      if (tvChangyongTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even though
      // its child was found.
      return new ItemTextBinding((LinearLayout) rootView, tvChangyongTitle);
    }
    // Reached only when the lone lookup returned null, so the message always names
    // tv_changyong_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
