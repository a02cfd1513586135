/*
 * Binds the screen_recycler_item_view layout, a LinearLayout root with six child views of mixed
 * types. Either inflate overload creates the layout with attachToRoot always false, so the
 * inflater returns the item root, and bind then resolves the six ids in a fixed order. The binding
 * is built only when all six are found; otherwise the first missing id is reported in a
 * NullPointerException. The root type is checked, by cast, only after all lookups succeed.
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

public final class ScreenRecyclerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lsqImageLayout;

  /**
   * A Fresco SimpleDraweeView, found and stored like the other children; bind does not load any
   * image into it.
   */
  @NonNull
  public final SimpleDraweeView lsqItemImage;

  @NonNull
  public final ImageView lsqItemNone;

  @NonNull
  public final TextView lsqItemTitle;

  @NonNull
  public final FrameLayout lsqNoneLayout;

  /**
   * bind requires the view with id lsq_select_layout to be an ImageView; a view of another type
   * fails the generic findViewById assignment with ClassCastException.
   */
  @NonNull
  public final ImageView lsqSelectLayout;

  private ScreenRecyclerItemViewBinding(@NonNull LinearLayout rootView,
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
  public static ScreenRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ScreenRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_recycler_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRecyclerItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first one not found.
    int id;
    missingId: {
      id = R.id.lsq_image_layout;
      RelativeLayout lsqImageLayout = rootView.findViewById(id);
      if (lsqImageLayout == null) {
        break missingId;
      }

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

      // All six lookups passed; the arguments follow the constructor's parameter order, which
      // matches the field order.
      return new ScreenRecyclerItemViewBinding((LinearLayout) rootView, lsqImageLayout,
          lsqItemImage, lsqItemNone, lsqItemTitle, lsqNoneLayout, lsqSelectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
