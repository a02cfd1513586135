/*
 * Binds the item_horizontal_local_image layout, a RelativeLayout root with a delete ImageView and
 * a SimpleDraweeView for the selected photo. bind finds img_delete_photo first and
 * img_select_photo second. The first one absent stops the search and is named in a
 * NullPointerException, so a returned binding holds both views.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemHorizontalLocalImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeletePhoto;

  @NonNull
  public final SimpleDraweeView imgSelectPhoto;

  private ItemHorizontalLocalImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeletePhoto, @NonNull SimpleDraweeView imgSelectPhoto) {
    this.rootView = rootView;
    this.imgDeletePhoto = imgDeletePhoto;
    this.imgSelectPhoto = imgSelectPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalLocalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned root is the item itself; addView below attaches
    // it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_local_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalLocalImageBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // If both ids are missing, only img_delete_photo is reported, since its failed lookup breaks
    // out before img_select_photo is tried.
    missingId: {
      id = R.id.img_delete_photo;
      ImageView imgDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePhoto == null) {
        break missingId;
      }

      id = R.id.img_select_photo;
      SimpleDraweeView imgSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPhoto == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemHorizontalLocalImageBinding((RelativeLayout) rootView, imgDeletePhoto,
          imgSelectPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
