/*
 * Wraps the item_gift_card_list layout, whose ConstraintLayout root holds one required
 * PercentSimpleDraweeView. inflate creates the tree and bind checks for that child, either
 * returning a binding or throwing a NullPointerException that names the missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class ItemGiftCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PercentSimpleDraweeView psdvConver;

  private ItemGiftCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PercentSimpleDraweeView psdvConver) {
    this.rootView = rootView;
    this.psdvConver = psdvConver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated ConstraintLayout itself rather than
    // parent, and bind then casts that view.
    View root = inflater.inflate(R.layout.item_gift_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    String missingId;
    // With a single lookup, the resource name is resolved inside the block, so missingId is always
    // assigned before the throw below is reached.
    missingId: {
      PercentSimpleDraweeView psdvConver = rootView.findViewById(R.id.psdv_conver);
      if (psdvConver == null) {
        missingId = rootView.getResources().getResourceName(R.id.psdv_conver);
        break missingId;
      }
      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemGiftCardListBinding((ConstraintLayout) rootView, psdvConver);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
