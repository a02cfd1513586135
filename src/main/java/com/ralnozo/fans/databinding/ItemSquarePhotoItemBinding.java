/*
 * Binds R.layout.item_square_photo_item, a layout that is a single PercentSimpleDraweeView with no
 * bound children, so the binding only carries the root. inflate builds the view, and bind wraps it
 * after a null check and a cast.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class ItemSquarePhotoItemBinding implements ViewBinding {
  @NonNull
  private final PercentSimpleDraweeView rootView;

  private ItemSquarePhotoItemBinding(@NonNull PercentSimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PercentSimpleDraweeView getRoot() {
    // Returned with its own type, so callers get the PercentSimpleDraweeView without casting.
    return rootView;
  }

  @NonNull
  public static ItemSquarePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquarePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_square_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquarePhotoItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are a null root, reported here, and a root of
    // another class, which fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSquarePhotoItemBinding((PercentSimpleDraweeView) rootView);
  }
}
