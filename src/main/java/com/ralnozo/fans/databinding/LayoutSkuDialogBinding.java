/*
 * Wraps the layout_sku_dialog view tree in an object whose fields point straight at its nine named
 * child views, so callers reach them without searching by id. The three-argument inflate builds
 * the tree and passes its root to bind. bind looks up each child by resource id in a fixed order
 * and calls the private constructor only when every lookup succeeds. Every field is final and set
 * once, so a binding always refers to the one tree it was built from, whose top-level LinearLayout
 * getRoot returns.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.GoodsCounterView;

/**
 * Every field is final and non-null once built, so code holding a binding can use any field
 * without a null check.
 */
public final class LayoutSkuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout skuAttribute;

  @NonNull
  public final ImageView skuClose;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final GoodsCounterView skuNum;

  @NonNull
  public final Button skuOk;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView skuPriceAll;

  @NonNull
  public final SimpleDraweeView skuSimpleDraweeView;

  @NonNull
  public final TextView skuStore;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found under the given root.
   */
  private LayoutSkuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout skuAttribute, @NonNull ImageView skuClose, @NonNull TextView skuName,
      @NonNull GoodsCounterView skuNum, @NonNull Button skuOk, @NonNull TextView skuPrice,
      @NonNull TextView skuPriceAll, @NonNull SimpleDraweeView skuSimpleDraweeView,
      @NonNull TextView skuStore) {
    this.rootView = rootView;
    this.skuAttribute = skuAttribute;
    this.skuClose = skuClose;
    this.skuName = skuName;
    this.skuNum = skuNum;
    this.skuOk = skuOk;
    this.skuPrice = skuPrice;
    this.skuPriceAll = skuPriceAll;
    this.skuSimpleDraweeView = skuSimpleDraweeView;
    this.skuStore = skuStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent, so
    // bind always receives this layout's top view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_sku_dialog, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkuDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for, which
    // the exception below then names. If sku_name is missing, the checks for sku_attribute and
    // sku_close pass, id stays at R.id.sku_name, and the six ids after it are never searched.
    missingId: {
      id = R.id.sku_attribute;
      LinearLayout skuAttribute = ViewBindings.findChildViewById(rootView, id);
      if (skuAttribute == null) {
        break missingId;
      }

      id = R.id.sku_close;
      ImageView skuClose = ViewBindings.findChildViewById(rootView, id);
      if (skuClose == null) {
        break missingId;
      }

      id = R.id.sku_name;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.sku_num;
      GoodsCounterView skuNum = ViewBindings.findChildViewById(rootView, id);
      if (skuNum == null) {
        break missingId;
      }

      id = R.id.sku_ok;
      Button skuOk = ViewBindings.findChildViewById(rootView, id);
      if (skuOk == null) {
        break missingId;
      }

      id = R.id.sku_price;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.sku_price_all;
      TextView skuPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (skuPriceAll == null) {
        break missingId;
      }

      id = R.id.sku_simpleDraweeView;
      SimpleDraweeView skuSimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (skuSimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.sku_store;
      TextView skuStore = ViewBindings.findChildViewById(rootView, id);
      if (skuStore == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException, and only after all nine lookups have succeeded.
      return new LayoutSkuDialogBinding((LinearLayout) rootView, skuAttribute, skuClose, skuName,
          skuNum, skuOk, skuPrice, skuPriceAll, skuSimpleDraweeView, skuStore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // matches the id as written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
