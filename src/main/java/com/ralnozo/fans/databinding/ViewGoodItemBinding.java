/*
 * Binds the view_good_item layout: a LinearLayout root with a PercentSimpleDraweeView and five
 * TextViews. bind checks the six children in a fixed order, sdv_conver first and tv_title last,
 * and stops at the first one absent. Only when all six are present does it build the holder
 * through the private constructor, so every public field is non-null. inflate creates the tree and
 * then delegates to bind.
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
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class ViewGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentSimpleDraweeView sdvConver;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewGoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull PercentSimpleDraweeView sdvConver, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvPrice, @NonNull TextView tvSkuDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvPrice = tvPrice;
    this.tvSkuDesc = tvSkuDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root to parent by hand after inflating keeps the inflated item root as the value
    // bound below; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // being searched for.
      id = R.id.sdv_conver;
      PercentSimpleDraweeView sdvConver = ViewBindings.findChildViewById(rootView, id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_skuDesc;
      TextView tvSkuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuDesc == null) {
        break missingId;
      }

      // Unlike the other five ids, tv_title is read from the io.rong.imkit package's R class, so
      // the title view in view_good_item must carry that id for this check to pass.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires view_good_item to start with a LinearLayout; otherwise
      // ClassCastException is thrown after all six lookups succeed.
      return new ViewGoodItemBinding((LinearLayout) rootView, sdvConver, tvGoodsNum, tvGoodsStatus,
          tvPrice, tvSkuDesc, tvTitle);
    }
    // Example: if sdv_conver, tv_goods_num and tv_goods_status are found but tv_price is not, id
    // holds R.id.tv_price, tv_skuDesc and tv_title are never checked, and only that first gap is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
