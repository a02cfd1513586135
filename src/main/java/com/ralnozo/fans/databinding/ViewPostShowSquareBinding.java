/*
 * Binds R.layout.view_post_show_square to an ImageView, ivCheckBox, and a TextView, tvShowSquare,
 * under a LinearLayout root. inflate turns the layout into a view tree and passes its root to
 * bind. bind looks up both ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewPostShowSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvShowSquare;

  private ViewPostShowSquareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull TextView tvShowSquare) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.tvShowSquare = tvShowSquare;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostShowSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostShowSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned root is the layout's own view and the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_post_show_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostShowSquareBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = rootView.findViewById(id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.tvShowSquare;
      TextView tvShowSquare = rootView.findViewById(id);
      if (tvShowSquare == null) {
        break missingId;
      }

      // Reached only when both views were found; rootView must be a LinearLayout for the cast.
      return new ViewPostShowSquareBinding((LinearLayout) rootView, ivCheckBox, tvShowSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
