/*
 * Fills CheckOutDialog's content and btnOkay TextView fields from an inflated view tree and clears
 * them in unbind, so the dialog holds no view references once unbound.
 */
package com.ralnozo.fans.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class CheckOutDialog_ViewBinding implements Unbinder {
  private CheckOutDialog target;

  @UiThread
  public CheckOutDialog_ViewBinding(CheckOutDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOutDialog_ViewBinding(CheckOutDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a TextView, stops construction
    // with an exception naming the field.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.btnOkay = Utils.findRequiredViewAsType(source, R.id.btnOkay, "field 'btnOkay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.btnOkay = null;
  }
}
