/*
 * Binds R.layout.item_square_banner, a LinearLayout root with a SimpleDraweeView and a TextView.
 * inflate builds the tree and, when asked, attaches it itself before delegating to bind. bind
 * resolves both ids in order and throws with the name of the first one that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemSquareBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.square_banner; the field name is that id written in camel case.
   */
  @NonNull
  public final SimpleDraweeView squareBanner;

  @NonNull
  public final TextView squareName;

  private ItemSquareBannerBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView squareBanner, @NonNull TextView squareName) {
    this.rootView = rootView;
    this.squareBanner = squareBanner;
    this.squareName = squareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_square_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareBannerBinding bind(@NonNull View rootView) {
    int id;
    // square_banner is checked first, so if both ids are missing the message names square_banner
    // and squareName is never looked up.
    missingId: {
      id = R.id.square_banner;
      SimpleDraweeView squareBanner = ViewBindings.findChildViewById(rootView, R.id.square_banner);
      if (squareBanner == null) {
        break missingId;
      }

      id = R.id.squareName;
      TextView squareName = ViewBindings.findChildViewById(rootView, R.id.squareName);
      if (squareName == null) {
        break missingId;
      }

      // The private root field and getRoot hold the same object that was passed in, cast to
      // LinearLayout.
      return new ItemSquareBannerBinding((LinearLayout) rootView, squareBanner, squareName);
    }
    // Produces a name ending in id/squareName or id/square_banner, which tells the maintainer
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
