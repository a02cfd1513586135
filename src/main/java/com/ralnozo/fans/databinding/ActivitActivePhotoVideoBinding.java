/*
 * Wraps only the root LinearLayout of the activit_active_photo_video layout, with no child views
 * looked up. inflate builds the tree from that layout and hands its root to bind, which rejects
 * null and casts the root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ActivitActivePhotoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitActivePhotoVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitActivePhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitActivePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root rather than parent; parent only
    // supplies layout parameters, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.activit_active_photo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitActivePhotoVideoBinding bind(@NonNull View rootView) {
    // Nothing else here calls a method on rootView, so without this check a null would go
    // unnoticed until getRoot is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitActivePhotoVideoBinding((LinearLayout) rootView);
  }
}
