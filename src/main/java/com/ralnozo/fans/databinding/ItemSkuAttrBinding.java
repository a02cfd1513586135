/*
 * Binds R.layout.item_sku_attr, a LinearLayout root holding one required TextView, item_sku.
 * inflate produces the tree and hands it to bind, which resolves that single child or throws.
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

import com.ralnozo.fans.R;

public final class ItemSkuAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSku;

  private ItemSkuAttrBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSku) {
    this.rootView = rootView;
    this.itemSku = itemSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies LayoutParams for the root, and the caller
    // adds getRoot() to a container later.
    View root = inflater.inflate(R.layout.item_sku_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuAttrBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup sits in this block, so a failure always reports item_sku.
    missingId: {
      id = R.id.item_sku;
      TextView itemSku = ViewBindings.findChildViewById(rootView, R.id.item_sku);
      if (itemSku == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSkuAttrBinding((LinearLayout) rootView, itemSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
