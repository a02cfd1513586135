/*
 * Binds the item_photo_scene layout, exposing its play icon and its SimpleDraweeView as fields
 * beside the FrameLayout root. inflate builds the tree and defers to bind. bind looks up both
 * children in a fixed order and either returns a holder or throws naming the first absent one.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemPhotoSceneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SimpleDraweeView sdvConver;

  private ItemPhotoSceneBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull SimpleDraweeView sdvConver) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.sdvConver = sdvConver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the layout's FrameLayout rather than at parent.
    // With attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_photo_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSceneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If iv_play is absent the block exits before sdv_conver is checked, so in that case the
    // exception always names iv_play, even when both views are gone.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = ViewBindings.findChildViewById(rootView, id);
      if (sdvConver == null) {
        break missingId;
      }

      return new ItemPhotoSceneBinding((FrameLayout) rootView, ivPlay, sdvConver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
