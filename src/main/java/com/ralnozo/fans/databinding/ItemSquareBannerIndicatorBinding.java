/*
 * Binds R.layout.item_square_banner_indicator, a FrameLayout root containing two ImageViews,
 * indicatorDissSelect and indicatorSelect. inflate creates the tree, and bind resolves the two
 * images in that order. An instance exists only when both were found, so neither field is ever
 * null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ItemSquareBannerIndicatorBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout, so getRoot returns the narrower type and callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView indicatorDissSelect;

  @NonNull
  public final ImageView indicatorSelect;

  private ItemSquareBannerIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView indicatorDissSelect, @NonNull ImageView indicatorSelect) {
    this.rootView = rootView;
    this.indicatorDissSelect = indicatorDissSelect;
    this.indicatorSelect = indicatorSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the addView below does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_square_banner_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareBannerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // indicatorDissSelect is resolved first; if it is missing, the indicatorSelect lookup never
      // runs and the message names indicatorDissSelect.
      id = R.id.indicatorDissSelect;
      ImageView indicatorDissSelect = ViewBindings.findChildViewById(rootView, R.id.indicatorDissSelect);
      if (indicatorDissSelect == null) {
        break missingId;
      }

      id = R.id.indicatorSelect;
      ImageView indicatorSelect = ViewBindings.findChildViewById(rootView, R.id.indicatorSelect);
      if (indicatorSelect == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout; a layout whose root is another ViewGroup
      // makes this cast throw ClassCastException.
      return new ItemSquareBannerIndicatorBinding((FrameLayout) rootView,
          indicatorDissSelect, indicatorSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
