/*
 * Binds a time list item under a LinearLayout root. It exposes six required children by id: an
 * image container, a SimpleDraweeView, two ImageViews, a TextView title and a FrameLayout.
 * Inflation hands the new view to bind. bind resolves the ids in declaration order and throws on
 * the first one missing, naming it by resource name. Each returned binding therefore has six
 * non-null child fields plus the root.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class TimeRecyclerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lsqImageLayout;

  @NonNull
  public final SimpleDraweeView lsqItemImage;

  @NonNull
  public final ImageView lsqItemNone;

  @NonNull
  public final TextView lsqItemTitle;

  @NonNull
  public final FrameLayout lsqNoneLayout;

  @NonNull
  public final ImageView lsqSelectLayout;

  /**
   * The constructor is private, so instances exist only after bind has found all six views.
   */
  private TimeRecyclerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lsqImageLayout, @NonNull SimpleDraweeView lsqItemImage,
      @NonNull ImageView lsqItemNone, @NonNull TextView lsqItemTitle,
      @NonNull FrameLayout lsqNoneLayout, @NonNull ImageView lsqSelectLayout) {
    this.rootView = rootView;
    this.lsqImageLayout = lsqImageLayout;
    this.lsqItemImage = lsqItemImage;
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
  public static TimeRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the view is attached below on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.time_recycler_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeRecyclerItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six checks run in order: lsq_image_layout, lsq_item_image, lsq_item_none,
      // lsq_item_title, lsq_none_layout, then lsq_select_layout. If the first three exist but
      // lsq_item_title does not, id stays at R.id.lsq_item_title and the last two are never
      // searched.
      id = R.id.lsq_image_layout;
      RelativeLayout lsqImageLayout = rootView.findViewById(id);
      if (lsqImageLayout == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so this image is found from the root whether or
      // not it sits inside lsq_image_layout.
      id = R.id.lsq_item_image;
      SimpleDraweeView lsqItemImage = rootView.findViewById(id);
      if (lsqItemImage == null) {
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
      ImageView lsqSelectLayout = rootView.findViewById(id);
      if (lsqSelectLayout == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new TimeRecyclerItemViewBinding((LinearLayout) rootView, lsqImageLayout, lsqItemImage,
          lsqItemNone, lsqItemTitle, lsqNoneLayout, lsqSelectLayout);
    }
    // getResourceName converts the numeric id left in id into text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
