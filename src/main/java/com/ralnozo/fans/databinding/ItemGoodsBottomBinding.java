/*
 * Binds the item_goods_bottom layout, whose RelativeLayout root holds a comment text, a PraiseView
 * and a price text. Callers either inflate through the overloads or pass an already inflated view
 * to bind. Both paths end in bind, which resolves the three children by id in a fixed order and
 * fails fast with the name of the first one absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PraiseView;

public final class ItemGoodsBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGoodsComment;

  @NonNull
  public final PraiseView pvPraiseView;

  @NonNull
  public final TextView txtPrice;

  private ItemGoodsBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemGoodsComment, @NonNull PraiseView pvPraiseView,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.itemGoodsComment = itemGoodsComment;
    this.pvPraiseView = pvPraiseView;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout params for the root; attaching is done separately
    // below, and only when requested.
    View root = inflater.inflate(R.layout.item_goods_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBottomBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported: if item_goods_comment and txt_price are both
    // absent, only item_goods_comment appears in the message.
    missingId: {
      id = R.id.item_goods_comment;
      TextView itemGoodsComment = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsComment == null) {
        break missingId;
      }

      id = R.id.pv_praise_view;
      PraiseView pvPraiseView = ViewBindings.findChildViewById(rootView, id);
      if (pvPraiseView == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ItemGoodsBottomBinding((RelativeLayout) rootView, itemGoodsComment, pvPraiseView,
          txtPrice);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
