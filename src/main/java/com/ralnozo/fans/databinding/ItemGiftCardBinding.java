/*
 * Binds the item_gift_card layout, a FrameLayout root with a PercentSimpleDraweeView and a
 * TextView. It offers three ways in: inflate without a parent, inflate against a parent with
 * optional attachment, or bind to a tree the caller already has.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class ItemGiftCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PercentSimpleDraweeView sdvConver;

  @NonNull
  public final TextView tvUse;

  private ItemGiftCardBinding(@NonNull FrameLayout rootView,
      @NonNull PercentSimpleDraweeView sdvConver, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // The two lookups run in order, sdv_conver then tv_use. id ends as whichever lookup broke out,
    // so a layout lacking only tv_use reports tv_use.
    missingId: {
      id = R.id.sdv_conver;
      PercentSimpleDraweeView sdvConver = rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The FrameLayout cast throws if a root of
      // another type is passed.
      return new ItemGiftCardBinding((FrameLayout) rootView, sdvConver, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
