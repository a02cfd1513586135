/*
 * Binds the two children of R.layout.view_new_tips_bottom, an ImageView and a TextView, to fields
 * on an object whose root is a LinearLayout. The inflate overloads build the tree and call bind.
 * bind looks up both ids and throws a NullPointerException naming the first one not found.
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

public final class ViewNewTipsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvText;

  private ViewNewTipsBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.tvText = tvText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewTipsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewTipsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the binding always wraps the inflated root and
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_new_tips_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewTipsBottomBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      // Checked only after iv_left_icon was found, so when both views are absent the exception
      // names iv_left_icon.
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or it throws a ClassCastException.
      return new ViewNewTipsBottomBinding((LinearLayout) rootView, ivLeftIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
