/*
 * Binds a sticker list cell with five required child views under a LinearLayout root: three
 * ImageViews, a SimpleDraweeView and a RelativeLayout. Inflation passes the new view to bind. bind
 * resolves each id in a fixed order and stops at the first miss, throwing with that id's resource
 * name. Every field of a returned binding is therefore non-null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class StickerListCellViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView lsqItemImage;

  @NonNull
  public final ImageView lsqItemRemove;

  @NonNull
  public final ImageView lsqItemStateImage;

  @NonNull
  public final RelativeLayout lsqItemWrap;

  @NonNull
  public final ImageView lsqProgressImage;

  /**
   * This private constructor is reached only from bind, after all five lookups have succeeded.
   */
  private StickerListCellViewBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView lsqItemImage, @NonNull ImageView lsqItemRemove,
      @NonNull ImageView lsqItemStateImage, @NonNull RelativeLayout lsqItemWrap,
      @NonNull ImageView lsqProgressImage) {
    this.rootView = rootView;
    this.lsqItemImage = lsqItemImage;
    this.lsqItemRemove = lsqItemRemove;
    this.lsqItemStateImage = lsqItemStateImage;
    this.lsqItemWrap = lsqItemWrap;
    this.lsqProgressImage = lsqProgressImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerListCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerListCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the view is added below on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sticker_list_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerListCellViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is lsq_item_image, lsq_item_remove, lsq_item_state_image, lsq_item_wrap,
      // then lsq_progress_image. For example, if lsq_item_remove is absent, the break leaves id at
      // R.id.lsq_item_remove and the last three lookups never run.
      id = R.id.lsq_item_image;
      SimpleDraweeView lsqItemImage = rootView.findViewById(id);
      if (lsqItemImage == null) {
        break missingId;
      }

      id = R.id.lsq_item_remove;
      ImageView lsqItemRemove = rootView.findViewById(id);
      if (lsqItemRemove == null) {
        break missingId;
      }

      id = R.id.lsq_item_state_image;
      ImageView lsqItemStateImage = rootView.findViewById(id);
      if (lsqItemStateImage == null) {
        break missingId;
      }

      // findViewById walks the full tree from the root, so a view nested under lsq_item_wrap is
      // still found directly from the root.
      id = R.id.lsq_item_wrap;
      RelativeLayout lsqItemWrap = rootView.findViewById(id);
      if (lsqItemWrap == null) {
        break missingId;
      }

      id = R.id.lsq_progress_image;
      ImageView lsqProgressImage = rootView.findViewById(id);
      if (lsqProgressImage == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a root of another type fails here
      // with ClassCastException.
      return new StickerListCellViewBinding((LinearLayout) rootView, lsqItemImage, lsqItemRemove,
          lsqItemStateImage, lsqItemWrap, lsqProgressImage);
    }
    // id holds the first id that was not found, and getResourceName renders it as text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
