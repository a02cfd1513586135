/*
 * Looks up the shopping screen's ten views in a view tree and stores each one in a field of the
 * activity. Construction does every lookup at once, and unbind clears the same fields. The target
 * field also records whether the views are bound: unbind nulls it first, so a second unbind throws
 * IllegalStateException.
 */
package com.ralnozo.fans.ui.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public class MyShoppingActivity_ViewBinding implements Unbinder {
  private MyShoppingActivity target;

  public MyShoppingActivity_ViewBinding(MyShoppingActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MyShoppingActivity_ViewBinding(MyShoppingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field name if the id is missing from source
    // or the view has a different class, so a layout change is caught when binding rather than
    // later.
    target.titleBar_mall = Utils.findRequiredViewAsType(source, R.id.titleBar_mall, "field 'titleBar_mall'", TitleBar.class);
    target.image_radio_all = Utils.findRequiredViewAsType(source, R.id.image_radio_all, "field 'image_radio_all'", ImageView.class);
    target.txt_shopping_price = Utils.findRequiredViewAsType(source, R.id.txt_shopping_price, "field 'txt_shopping_price'", TextView.class);
    target.shopping_pagingListView = Utils.findRequiredViewAsType(source, R.id.shopping_pagingListView, "field 'shopping_pagingListView'", PagingListView.class);
    target.shoppint_listview = Utils.findRequiredViewAsType(source, R.id.shoppint_listview, "field 'shoppint_listview'", SwipeRefreshLoadMore.class);
    target.txt_buy = Utils.findRequiredViewAsType(source, R.id.txt_buy, "field 'txt_buy'", TextView.class);
    target.txt_shopping_delete = Utils.findRequiredViewAsType(source, R.id.txt_shopping_delete, "field 'txt_shopping_delete'", TextView.class);
    target.rl_shopping = Utils.findRequiredViewAsType(source, R.id.rl_shopping, "field 'rl_shopping'", RelativeLayout.class);
    target.rl_shopping_delete = Utils.findRequiredViewAsType(source, R.id.rl_shopping_delete, "field 'rl_shopping_delete'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyShoppingActivity target = this.target;
    // target is cleared just below, so a repeated unbind reaches this check and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding the old view tree after unbinding.
    target.titleBar_mall = null;
    target.image_radio_all = null;
    target.txt_shopping_price = null;
    target.shopping_pagingListView = null;
    target.shoppint_listview = null;
    target.txt_buy = null;
    target.txt_shopping_delete = null;
    target.rl_shopping = null;
    target.rl_shopping_delete = null;
    target.ll_bottom = null;
  }
}
