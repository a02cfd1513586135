/*
 * Binds the item_post_text_color layout: an ImageView, a plain View and a SimpleDraweeView on a
 * FrameLayout root. Callers use inflate to build and bind in one step, or bind alone on an
 * existing view. bind checks the three ids in order and throws on the first missing one.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemPostTextColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVIP;

  @NonNull
  public final View vBorder;

  @NonNull
  public final SimpleDraweeView vColor;

  private ItemPostTextColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVIP,
      @NonNull View vBorder, @NonNull SimpleDraweeView vColor) {
    this.rootView = rootView;
    this.ivVIP = ivVIP;
    this.vBorder = vBorder;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the FrameLayout itself, which bind's cast needs. An
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_post_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTextColorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_VIP;
      ImageView ivVIP = ViewBindings.findChildViewById(rootView, id);
      if (ivVIP == null) {
        break missingId;
      }

      id = R.id.v_border;
      // Declared as View, this lookup accepts any widget type with id v_border, unlike the other
      // two, which require their specific classes.
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.v_color;
      SimpleDraweeView vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // Built only when all three lookups returned non-null, so every public field is set; the
      // cast requires a FrameLayout root.
      return new ItemPostTextColorBinding((FrameLayout) rootView, ivVIP, vBorder, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
