/*
 * Binds the item_image layout, a FrameLayout root with a single SimpleDraweeView, and exposes that
 * view as a final field. Both inflate methods end in bind. bind checks that the view exists before
 * the private constructor runs, so an instance never holds a null image view.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvConver;

  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdvConver) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The root is added to the parent only when the
    // flag is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The whole label block rests on this single lookup. If it returns null, control jumps
      // straight to the exception.
      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ItemImageBinding((FrameLayout) rootView, sdvConver);
    }
    // id still holds sdv_conver here, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
