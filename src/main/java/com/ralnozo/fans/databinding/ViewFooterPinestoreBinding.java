/*
 * Binds the view_footer_pinestore layout, a LinearLayout root with one required ImageView,
 * iv_image. inflate builds the tree and hands it to bind, which rejects a tree lacking iv_image,
 * so ivImage is non-null on every instance.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ViewFooterPinestoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private ViewFooterPinestoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterPinestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterPinestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added by hand afterwards, so the value passed on is
    // always the footer's own root; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_footer_pinestore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterPinestoreBinding bind(@NonNull View rootView) {
    ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    if (ivImage == null) {
      // With a single required child no label block is needed; the id is turned into a name only
      // on failure, giving a message that ends like com.ralnozo.fans:id/iv_image.
      String missingId = rootView.getResources().getResourceName(R.id.iv_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewFooterPinestoreBinding((LinearLayout) rootView, ivImage);
  }
}
