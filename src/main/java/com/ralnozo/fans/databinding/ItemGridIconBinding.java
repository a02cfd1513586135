/*
 * Binds the item_grid_icon layout, a LinearLayout root holding one SimpleDraweeView found by the
 * sdv_icon id. Inflating also goes through bind. If the inflated or passed-in view lacks that
 * child, bind throws a NullPointerException naming sdv_icon instead of returning a binding.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemGridIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  private ItemGridIconBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdvIcon) {
    this.rootView = rootView;
    this.sdvIcon = sdvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching so the returned root is the item itself; addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridIconBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvIcon == null) {
        break missingId;
      }

      return new ItemGridIconBinding((LinearLayout) rootView, sdvIcon);
    }
    // Reached only through the break above, so id is always R.id.sdv_icon here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
