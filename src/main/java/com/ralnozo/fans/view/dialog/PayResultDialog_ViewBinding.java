/*
 * Looks up PayResultDialog's result icon and four text views by id and stores them in the dialog's
 * fields. It nulls them again in unbind, which may be called only once.
 */
package com.ralnozo.fans.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class PayResultDialog_ViewBinding implements Unbinder {
  private PayResultDialog target;

  @UiThread
  public PayResultDialog_ViewBinding(PayResultDialog target) {
    // Uses the dialog's decor view as the root, so the five views must already be in the dialog's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultDialog_ViewBinding(PayResultDialog target, View source) {
    this.target = target;

    target.resultIcon = Utils.findRequiredViewAsType(source, R.id.resultIcon, "field 'resultIcon'", ImageView.class);
    target.resultPay = Utils.findRequiredViewAsType(source, R.id.resultPay, "field 'resultPay'", TextView.class);
    target.resultOrderId = Utils.findRequiredViewAsType(source, R.id.resultOrderId, "field 'resultOrderId'", TextView.class);
    target.checkOrder = Utils.findRequiredViewAsType(source, R.id.checkOrder, "field 'checkOrder'", TextView.class);
    target.rePay = Utils.findRequiredViewAsType(source, R.id.rePay, "field 'rePay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultDialog target = this.target;
    // Because target is cleared before the fields, a repeat call hits this check and throws
    // instead of touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultIcon = null;
    target.resultPay = null;
    target.resultOrderId = null;
    target.checkOrder = null;
    target.rePay = null;
  }
}
