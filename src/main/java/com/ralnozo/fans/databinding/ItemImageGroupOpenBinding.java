/*
 * Binds the item_image_group_open layout, a FrameLayout root with one SimpleDraweeView, into an
 * object whose field gives direct access to that view. The inflate methods build the tree and pass
 * its root to bind. bind verifies the view before the private constructor stores it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemImageGroupOpenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvConver;

  private ItemImageGroupOpenBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdvConver) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGroupOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGroupOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand after inflating, so the returned root is the item layout itself.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_group_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGroupOpenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only one required view, so a null here is the sole path to the exception.
      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException at this cast.
      return new ItemImageGroupOpenBinding((FrameLayout) rootView, sdvConver);
    }
    // id still equals the sdv_conver id, whose resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
