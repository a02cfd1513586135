/*
 * Wraps the item_gift_group layout: a LinearLayout root holding a GiftChildView, an ImageView
 * arrow, a SimpleDraweeView icon and two TextViews. inflate produces the tree and bind pulls out
 * the five children by id in a fixed order. bind raises a NullPointerException with the resource
 * name of the first child not found. Every field is final and non-null, assigned once in the
 * private constructor from the values bind verified.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

import tencent.qcloud.xiaozhibo.audience.GiftChildView;

public final class ItemGiftGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with this id but a class other than GiftChildView makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final GiftChildView gcvGiftChildView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SimpleDraweeView sdvGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvLeft;

  private ItemGiftGroupBinding(@NonNull LinearLayout rootView,
      @NonNull GiftChildView gcvGiftChildView, @NonNull ImageView ivArrow,
      @NonNull SimpleDraweeView sdvGiftIcon, @NonNull TextView tvGiftName,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.gcvGiftChildView = gcvGiftChildView;
    this.ivArrow = ivArrow;
    this.sdvGiftIcon = sdvGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attachToRoot false so the call returns the row rather than parent. With
    // attachToParent true, the row is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_gift_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order gcv_GiftChildView, iv_arrow, sdv_gift_icon, tv_gift_name, tv_left.
    // If iv_arrow and tv_left were both absent, id would hold iv_arrow at the break, and only that
    // name is reported.
    missingId: {
      id = R.id.gcv_GiftChildView;
      GiftChildView gcvGiftChildView = rootView.findViewById(id);
      if (gcvGiftChildView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.sdv_gift_icon;
      SimpleDraweeView sdvGiftIcon = rootView.findViewById(id);
      if (sdvGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ItemGiftGroupBinding((LinearLayout) rootView, gcvGiftChildView, ivArrow,
          sdvGiftIcon, tvGiftName, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
