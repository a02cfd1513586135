/*
 * ButterKnife binding that fills CheckOutOrderActivity's five bound view fields from a view tree
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the root. Each lookup is required, so a missing id or wrong view type throws instead of leaving
 * a null field.
 */
package com.ralnozo.fans.ui.pay;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PaySelectView;
import com.ralnozo.fans.view.PriceDispalyView;
import com.ralnozo.fans.view.VipSelectView;

public class CheckOutOrderActivity_ViewBinding implements Unbinder {
  private CheckOutOrderActivity target;

  public CheckOutOrderActivity_ViewBinding(CheckOutOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckOutOrderActivity_ViewBinding(CheckOutOrderActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message if the lookup fails.
    target.paySelect = Utils.findRequiredViewAsType(source, R.id.paySelect, "field 'paySelect'", PaySelectView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PriceDispalyView.class);
    target.vipSelectView = Utils.findRequiredViewAsType(source, R.id.vipSelectView, "field 'vipSelectView'", VipSelectView.class);
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.checkOut = Utils.findRequiredViewAsType(source, R.id.checkOut, "field 'checkOut'", Button.class);
  }

  @Override
  public void unbind() {
    CheckOutOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer references these views after unbinding.
    target.paySelect = null;
    target.priceView = null;
    target.vipSelectView = null;
    target.contentView = null;
    target.checkOut = null;
  }
}
