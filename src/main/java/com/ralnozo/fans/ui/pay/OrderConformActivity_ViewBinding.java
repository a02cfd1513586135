/*
 * Wires OrderConformActivity's nine annotated view fields by looking up each id in a source view,
 * and clears them again on unbind. The required-view lookups fail with an exception naming the
 * field when an id is absent from the layout, so layout and annotations must stay in step.
 */
package com.ralnozo.fans.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.GoodsListView;
import com.ralnozo.fans.view.PaySelectView;
import com.ralnozo.fans.view.PriceDispalyView;

public class OrderConformActivity_ViewBinding implements Unbinder {
  private OrderConformActivity target;

  public OrderConformActivity_ViewBinding(OrderConformActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConformActivity_ViewBinding(OrderConformActivity target, View source) {
    this.target = target;

    target.addressSelect = Utils.findRequiredView(source, R.id.addressSelect, "field 'addressSelect'");
    target.addressTitle = Utils.findRequiredViewAsType(source, R.id.addressTitle, "field 'addressTitle'", TextView.class);
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.addressContent, "field 'addressContent'", TextView.class);
    target.productlist = Utils.findRequiredViewAsType(source, R.id.productlist, "field 'productlist'", GoodsListView.class);
    target.leaveMsg = Utils.findRequiredViewAsType(source, R.id.leaveMsg, "field 'leaveMsg'", EditText.class);
    target.paySelect = Utils.findRequiredViewAsType(source, R.id.paySelect, "field 'paySelect'", PaySelectView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PriceDispalyView.class);
    target.warnAttention = Utils.findRequiredViewAsType(source, R.id.warnAttention, "field 'warnAttention'", TextView.class);
    target.checkOut = Utils.findRequiredViewAsType(source, R.id.checkOut, "field 'checkOut'", Button.class);
  }

  @Override
  public void unbind() {
    OrderConformActivity target = this.target;
    // Unbinding twice throws. Clearing the target first means this binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressSelect = null;
    target.addressTitle = null;
    target.addressContent = null;
    target.productlist = null;
    target.leaveMsg = null;
    target.paySelect = null;
    target.priceView = null;
    target.warnAttention = null;
    target.checkOut = null;
  }
}
