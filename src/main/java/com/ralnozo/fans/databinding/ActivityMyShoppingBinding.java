/*
 * Binds the activity_my_shopping layout, a LinearLayout root, to eleven typed children: an
 * ImageView, a LinearLayout, two RelativeLayouts, a PagingListView, a SwipeRefreshLoadMore, a
 * TitleBar and four TextViews. inflate builds the tree and passes its root to bind. bind resolves
 * each child by id in declaration order and stops at the first null, throwing with that id's
 * resource name. A binding is therefore only constructed when all eleven views exist.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class ActivityMyShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRadioAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlShopping;

  @NonNull
  public final RelativeLayout rlShoppingDelete;

  /**
   * PagingListView and SwipeRefreshLoadMore are both looked up independently by id, and neither is
   * derived from the other here.
   */
  @NonNull
  public final PagingListView shoppingPagingListView;

  /**
   * The field name follows the id shoppint_listview, so renaming the id in the layout also changes
   * this generated name.
   */
  @NonNull
  public final SwipeRefreshLoadMore shoppintListview;

  @NonNull
  public final TitleBar titleBarMall;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtHeji;

  @NonNull
  public final TextView txtShoppingDelete;

  @NonNull
  public final TextView txtShoppingPrice;

  /**
   * The constructor is private, so every instance comes from bind, with all arguments already
   * checked non-null.
   */
  private ActivityMyShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRadioAll, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlShopping, @NonNull RelativeLayout rlShoppingDelete,
      @NonNull PagingListView shoppingPagingListView,
      @NonNull SwipeRefreshLoadMore shoppintListview, @NonNull TitleBar titleBarMall,
      @NonNull TextView txtBuy, @NonNull TextView txtHeji, @NonNull TextView txtShoppingDelete,
      @NonNull TextView txtShoppingPrice) {
    this.rootView = rootView;
    this.imageRadioAll = imageRadioAll;
    this.llBottom = llBottom;
    this.rlShopping = rlShopping;
    this.rlShoppingDelete = rlShoppingDelete;
    this.shoppingPagingListView = shoppingPagingListView;
    this.shoppintListview = shoppintListview;
    this.titleBarMall = titleBarMall;
    this.txtBuy = txtBuy;
    this.txtHeji = txtHeji;
    this.txtShoppingDelete = txtShoppingDelete;
    this.txtShoppingPrice = txtShoppingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated LinearLayout as the return value, which bind requires.
    View root = inflater.inflate(R.layout.activity_my_shopping, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShoppingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is assigned just before each lookup, so a break leaves it on the failed view. With both
    // txt_buy and txt_shopping_price missing, txt_buy is reported, because it comes first.
    missingId: {
      id = R.id.image_radio_all;
      ImageView imageRadioAll = rootView.findViewById(id);
      if (imageRadioAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_shopping;
      RelativeLayout rlShopping = rootView.findViewById(id);
      if (rlShopping == null) {
        break missingId;
      }

      id = R.id.rl_shopping_delete;
      RelativeLayout rlShoppingDelete = rootView.findViewById(id);
      if (rlShoppingDelete == null) {
        break missingId;
      }

      // shopping_pagingListView and shoppint_listview are distinct ids, each of which must be
      // present under the root.
      id = R.id.shopping_pagingListView;
      PagingListView shoppingPagingListView = rootView.findViewById(id);
      if (shoppingPagingListView == null) {
        break missingId;
      }

      id = R.id.shoppint_listview;
      SwipeRefreshLoadMore shoppintListview = rootView.findViewById(id);
      if (shoppintListview == null) {
        break missingId;
      }

      id = R.id.titleBar_mall;
      TitleBar titleBarMall = rootView.findViewById(id);
      if (titleBarMall == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = rootView.findViewById(id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_heji;
      TextView txtHeji = rootView.findViewById(id);
      if (txtHeji == null) {
        break missingId;
      }

      id = R.id.txt_shopping_delete;
      TextView txtShoppingDelete = rootView.findViewById(id);
      if (txtShoppingDelete == null) {
        break missingId;
      }

      id = R.id.txt_shopping_price;
      TextView txtShoppingPrice = rootView.findViewById(id);
      if (txtShoppingPrice == null) {
        break missingId;
      }

      // All eleven references are non-null here. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityMyShoppingBinding((LinearLayout) rootView, imageRadioAll, llBottom,
          rlShopping, rlShoppingDelete, shoppingPagingListView, shoppintListview, titleBarMall,
          txtBuy, txtHeji, txtShoppingDelete, txtShoppingPrice);
    }
    // The stored id is expanded to a full resource name, for example package:id/txt_heji, to name
    // the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
