/*
 * Binds the item_image_group layout, a FrameLayout root holding a SimpleDraweeView plus
 * photo-count and push-time TextViews, and exposes each view as a final field. The inflate methods
 * create the view tree and pass its root to bind. bind finds the three views in order and builds
 * the instance only when none is missing.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemImageGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvConver;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPushTime;

  private ItemImageGroupBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView sdvConver, @NonNull TextView tvPhotoCount,
      @NonNull TextView tvPushTime) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPushTime = tvPushTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout root, which bind needs. The
    // explicit addView then attaches it when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both sdv_conver and tv_photo_count are absent, only
      // sdv_conver is named in the exception.
      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      // Assigning to TextView checks the found view's class, so a view of another type with this
      // id throws ClassCastException instead of breaking out.
      id = R.id.tv_photo_count;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_push_time;
      TextView tvPushTime = rootView.findViewById(id);
      if (tvPushTime == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemImageGroupBinding((FrameLayout) rootView, sdvConver, tvPhotoCount,
          tvPushTime);
    }
    // id is whichever lookup broke out, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
