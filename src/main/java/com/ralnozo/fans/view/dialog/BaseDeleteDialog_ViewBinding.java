/*
 * Connects BaseDeleteDialog to two views of its layout, the dialogContent frame and the
 * cancleDialog view. It looks each one up by id and writes it into the dialog's field, and unbind
 * later releases both references.
 */
package com.ralnozo.fans.view.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class BaseDeleteDialog_ViewBinding implements Unbinder {
  private BaseDeleteDialog target;

  @UiThread
  public BaseDeleteDialog_ViewBinding(BaseDeleteDialog target) {
    // Looks up from the window's decor view, so the dialog's content view must be set first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDeleteDialog_ViewBinding(BaseDeleteDialog target, View source) {
    this.target = target;

    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialogContent, "field 'dialogContent'", FrameLayout.class);
    target.cancleDialog = Utils.findRequiredView(source, R.id.cancleDialog, "field 'cancleDialog'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDeleteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContent = null;
    target.cancleDialog = null;
  }
}
