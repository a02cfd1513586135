/*
 * Binds a layout_value view tree, whose LinearLayout root must contain an ImageView under
 * iv_left_icon and a TextView under tv_text, into an object holding both views as final fields.
 * inflate builds the tree and calls bind, and bind calls the private constructor only after both
 * lookups succeed.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class LayoutValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvText;

  private LayoutValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root; attaching, when requested, happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If iv_left_icon is missing, the break leaves id at that ID and tv_text is never looked up;
    // if only tv_text is missing, id has already been moved to R.id.tv_text.
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException here.
      return new LayoutValueBinding((LinearLayout) rootView, ivLeftIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
