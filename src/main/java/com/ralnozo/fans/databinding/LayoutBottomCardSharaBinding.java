/*
 * Holds references to the two image views of an inflated card layout so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, which finds each child by ID and
 * builds the binding only when all of them are present. getRoot returns the outer LinearLayout.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LayoutBottomCardSharaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTwoBarCodes;

  private LayoutBottomCardSharaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTwoBarCodes) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTwoBarCodes = ivTwoBarCodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCardSharaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCardSharaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens in the step below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_card_shara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCardSharaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found, and the
    // error path turns it into a resource name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_two_bar_codes;
      ImageView ivTwoBarCodes = rootView.findViewById(id);
      if (ivTwoBarCodes == null) {
        break missingId;
      }

      return new LayoutBottomCardSharaBinding((LinearLayout) rootView, ivIcon, ivTwoBarCodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
