/*
 * Fills twenty-two view fields of ChoujianDialog from an inflated view tree, then clears the same
 * fields in unbind. The constructor must run after the dialog's layout is in place, because each
 * lookup is required and fails with an exception naming the field. The dialog may use the fields
 * only between construction and unbind, and after unbind this instance rejects further calls.
 */
package com.ralnozo.fans.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MaxHeightScrollView;

public class ChoujianDialog_ViewBinding implements Unbinder {
  private ChoujianDialog target;

  @UiThread
  public ChoujianDialog_ViewBinding(ChoujianDialog target) {
    // Delegates with the window's decor view as the search root, which covers the whole dialog
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoujianDialog_ViewBinding(ChoujianDialog target, View source) {
    // Kept so unbind knows which dialog to clear; it is nulled there and also serves as the
    // already-unbound marker.
    this.target = target;

    // Fields bound with findRequiredView are stored as plain View with no cast, while the AsType
    // lookups below also check the view's class.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.iconBox = Utils.findRequiredView(source, R.id.iconBox, "field 'iconBox'");
    target.loadingViewAnother = Utils.findRequiredView(source, R.id.loadingViewAnother, "field 'loadingViewAnother'");
    // If the view with this id is not an ImageView, the cast fails and the whole bind stops,
    // leaving every later field unset.
    target.img_load_circle_blue = Utils.findRequiredViewAsType(source, R.id.img_load_circle_blue, "field 'img_load_circle_blue'", ImageView.class);
    target.img_load_circle_green = Utils.findRequiredViewAsType(source, R.id.img_load_circle_green, "field 'img_load_circle_green'", ImageView.class);
    target.choujiangFaileView = Utils.findRequiredView(source, R.id.choujiangFaileView, "field 'choujiangFaileView'");
    target.failText = Utils.findRequiredViewAsType(source, R.id.failText, "field 'failText'", TextView.class);
    target.resultView = Utils.findRequiredView(source, R.id.resultView, "field 'resultView'");
    target.picZone = Utils.findRequiredView(source, R.id.picZone, "field 'picZone'");
    target.resltViewLightBack = Utils.findRequiredView(source, R.id.resltViewLightBack, "field 'resltViewLightBack'");
    target.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", TextView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.iconImage, "field 'iconImage'", SimpleDraweeView.class);
    target.btnGetPrize = Utils.findRequiredView(source, R.id.btnGetPrize, "field 'btnGetPrize'");
    target.viewShuzi = Utils.findRequiredView(source, R.id.viewShuzi, "field 'viewShuzi'");
    target.iconShuzi = Utils.findRequiredViewAsType(source, R.id.iconShuzi, "field 'iconShuzi'", SimpleDraweeView.class);
    target.shuziConainer = Utils.findRequiredViewAsType(source, R.id.shuziConainer, "field 'shuziConainer'", LinearLayout.class);
    // Typed as the app's MaxHeightScrollView, so the layout must declare that class or a subclass
    // at this id.
    target.viewShuzScrol = Utils.findRequiredViewAsType(source, R.id.viewShuzScrol, "field 'viewShuzScrol'", MaxHeightScrollView.class);
    target.linetop = Utils.findRequiredView(source, R.id.linetop, "field 'linetop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.viewCard = Utils.findRequiredView(source, R.id.viewCard, "field 'viewCard'");
    target.carPic = Utils.findRequiredViewAsType(source, R.id.carPic, "field 'carPic'", SimpleDraweeView.class);
    target.carDes = Utils.findRequiredViewAsType(source, R.id.carDes, "field 'carDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoujianDialog target = this.target;
    // Rejecting a second call keeps unbind from running again on a dialog that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the dialog no longer keeps the view tree reachable through
    // these fields; any use after this point sees null.
    target.loadingView = null;
    target.iconBox = null;
    target.loadingViewAnother = null;
    target.img_load_circle_blue = null;
    target.img_load_circle_green = null;
    target.choujiangFaileView = null;
    target.failText = null;
    target.resultView = null;
    target.picZone = null;
    target.resltViewLightBack = null;
    target.resultDesc = null;
    target.iconImage = null;
    target.btnGetPrize = null;
    target.viewShuzi = null;
    target.iconShuzi = null;
    target.shuziConainer = null;
    target.viewShuzScrol = null;
    target.linetop = null;
    target.lineBottom = null;
    target.viewCard = null;
    target.carPic = null;
    target.carDes = null;
  }
}
