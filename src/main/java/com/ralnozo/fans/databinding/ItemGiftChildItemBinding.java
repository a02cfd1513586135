/*
 * Binds the item_gift_child_item layout, a LinearLayout root with a SimpleDraweeView icon and a
 * TextView name. Both inflate overloads create the tree and pass its root to bind, and bind can
 * also be called directly on an existing tree. In every path it returns a binding only if both
 * children are found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemGiftChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvGiftChildIcon;

  @NonNull
  public final TextView tvGiftChildName;

  private ItemGiftChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvGiftChildIcon, @NonNull TextView tvGiftChildName) {
    this.rootView = rootView;
    this.sdvGiftChildIcon = sdvGiftChildIcon;
    this.tvGiftChildName = tvGiftChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftChildItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // The order is sdv_gift_child_icon then tv_gift_child_name. id holds the id of the lookup that
    // failed, for example tv_gift_child_name when only the name view is absent.
    missingId: {
      id = R.id.sdv_gift_child_icon;
      SimpleDraweeView sdvGiftChildIcon = rootView.findViewById(id);
      if (sdvGiftChildIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_child_name;
      TextView tvGiftChildName = rootView.findViewById(id);
      if (tvGiftChildName == null) {
        break missingId;
      }

      // The returned binding keeps the references it was given and does not look them up again.
      return new ItemGiftChildItemBinding((LinearLayout) rootView, sdvGiftChildIcon,
          tvGiftChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
