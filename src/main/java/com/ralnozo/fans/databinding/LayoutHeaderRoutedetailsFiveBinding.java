/*
 * Binds the layout_header_routedetails_five layout, exposing its LinearLayout root, a
 * RecyclerView, a LinearLayout, two TextViews and a LineTextView. The static inflate methods
 * create the view tree and pass it to bind, which looks up all five children under the root in a
 * fixed sequence. A binding is built only once every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.textview.LineTextView;

public final class LayoutHeaderRoutedetailsFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RecyclerView here, while the same hs_HorizontalScrollView id is bound as a
   * MyHorizontalScrollView in the photo list user pager binding, so each layout decides the class
   * behind that id.
   */
  @NonNull
  public final RecyclerView hsHorizontalScrollView;

  @NonNull
  public final LinearLayout layoutNonePhoto;

  @NonNull
  public final TextView tvMorePhoto;

  @NonNull
  public final TextView tvPostImage;

  @NonNull
  public final LineTextView tvTitleImage;

  private LayoutHeaderRoutedetailsFiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hsHorizontalScrollView, @NonNull LinearLayout layoutNonePhoto,
      @NonNull TextView tvMorePhoto, @NonNull TextView tvPostImage,
      @NonNull LineTextView tvTitleImage) {
    this.rootView = rootView;
    this.hsHorizontalScrollView = hsHorizontalScrollView;
    this.layoutNonePhoto = layoutNonePhoto;
    this.tvMorePhoto = tvMorePhoto;
    this.tvPostImage = tvPostImage;
    this.tvTitleImage = tvTitleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRoutedetailsFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRoutedetailsFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the view is added afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_header_routedetails_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRoutedetailsFiveBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so leaving the block early keeps the failing id for
    // the error message, and any later lookups are skipped.
    missingId: {
      id = R.id.hs_HorizontalScrollView;
      RecyclerView hsHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hsHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layout_none_photo;
      LinearLayout layoutNonePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonePhoto == null) {
        break missingId;
      }

      id = R.id.tv_more_photo;
      TextView tvMorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePhoto == null) {
        break missingId;
      }

      id = R.id.tv_post_image;
      TextView tvPostImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostImage == null) {
        break missingId;
      }

      id = R.id.tv_title_image;
      LineTextView tvTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImage == null) {
        break missingId;
      }

      return new LayoutHeaderRoutedetailsFiveBinding((LinearLayout) rootView, hsHorizontalScrollView,
          layoutNonePhoto, tvMorePhoto, tvPostImage, tvTitleImage);
    }
    // getResourceName turns the stored id into a package:type/entry string, so a missing
    // tv_title_image yields a message ending in id/tv_title_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
