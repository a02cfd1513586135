/*
 * Binds the lsq_magic_recycler_item_view layout: an image RelativeLayout, a none ImageView, a
 * title TextView and two FrameLayouts under a LinearLayout root. It uses the same child ids as the
 * filter item binding minus the parameter image, yet the two are separate types and neither can
 * bind the other's tree interchangeably unless the ids match. bind checks the five children in
 * order and throws a NullPointerException naming the first absent id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqMagicRecyclerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lsqImageLayout;

  @NonNull
  public final ImageView lsqItemNone;

  @NonNull
  public final TextView lsqItemTitle;

  @NonNull
  public final FrameLayout lsqNoneLayout;

  @NonNull
  public final FrameLayout lsqSelectLayout;

  private LsqMagicRecyclerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lsqImageLayout, @NonNull ImageView lsqItemNone,
      @NonNull TextView lsqItemTitle, @NonNull FrameLayout lsqNoneLayout,
      @NonNull FrameLayout lsqSelectLayout) {
    this.rootView = rootView;
    this.lsqImageLayout = lsqImageLayout;
    this.lsqItemNone = lsqItemNone;
    this.lsqItemTitle = lsqItemTitle;
    this.lsqNoneLayout = lsqNoneLayout;
    this.lsqSelectLayout = lsqSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqMagicRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqMagicRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; attaching, if asked, happens by hand below so
    // the returned view is the item root.
    View root = inflater.inflate(R.layout.lsq_magic_recycler_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqMagicRecyclerItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so with the image layout present and lsq_item_none
      // absent, the message names lsq_item_none.
      id = R.id.lsq_image_layout;
      RelativeLayout lsqImageLayout = rootView.findViewById(id);
      if (lsqImageLayout == null) {
        break missingId;
      }

      id = R.id.lsq_item_none;
      ImageView lsqItemNone = rootView.findViewById(id);
      if (lsqItemNone == null) {
        break missingId;
      }

      id = R.id.lsq_item_title;
      TextView lsqItemTitle = rootView.findViewById(id);
      if (lsqItemTitle == null) {
        break missingId;
      }

      id = R.id.lsq_none_layout;
      FrameLayout lsqNoneLayout = rootView.findViewById(id);
      if (lsqNoneLayout == null) {
        break missingId;
      }

      id = R.id.lsq_select_layout;
      FrameLayout lsqSelectLayout = rootView.findViewById(id);
      if (lsqSelectLayout == null) {
        break missingId;
      }

      // The root cast is done only once every child was found, so a wrong root type throws
      // ClassCastException only for trees that are otherwise complete.
      return new LsqMagicRecyclerItemViewBinding((LinearLayout) rootView, lsqImageLayout,
          lsqItemNone, lsqItemTitle, lsqNoneLayout, lsqSelectLayout);
    }
    // Only a break reaches here; getResourceName renders the failing id as its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
