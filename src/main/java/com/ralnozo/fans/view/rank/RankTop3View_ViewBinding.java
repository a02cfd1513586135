/*
 * Fills RankTop3View's eleven annotated fields by required id lookups in the source view, and
 * nulls all of them on unbind. The divider only needs to be a View, while the other ten must match
 * TextView or SimpleDraweeView. A missing id or wrong class fails when binding, not when data is
 * later set.
 */
package com.ralnozo.fans.view.rank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public class RankTop3View_ViewBinding implements Unbinder {
  private RankTop3View target;

  public RankTop3View_ViewBinding(RankTop3View target) {
    // The view is its own source, because its layout was inflated into itself.
    this(target, target);
  }

  public RankTop3View_ViewBinding(RankTop3View target, View source) {
    this.target = target;

    // Lookup order does not matter; each field is found by its own id, independently of the
    // others.
    target.topDivider = Utils.findRequiredView(source, R.id.topDivider, "field 'topDivider'");
    target.rankRefreshtips = Utils.findRequiredViewAsType(source, R.id.rankRefreshtips, "field 'rankRefreshtips'", TextView.class);
    target.ranTwoAvator = Utils.findRequiredViewAsType(source, R.id.ranTwoAvator, "field 'ranTwoAvator'", SimpleDraweeView.class);
    target.rankTwoUserName = Utils.findRequiredViewAsType(source, R.id.rankTwoUserName, "field 'rankTwoUserName'", TextView.class);
    target.ranTwoDesc = Utils.findRequiredViewAsType(source, R.id.ranTwoDesc, "field 'ranTwoDesc'", TextView.class);
    target.ranOneAvator = Utils.findRequiredViewAsType(source, R.id.ranOneAvator, "field 'ranOneAvator'", SimpleDraweeView.class);
    target.rankOneUserName = Utils.findRequiredViewAsType(source, R.id.rankOneUserName, "field 'rankOneUserName'", TextView.class);
    target.ranOneDesc = Utils.findRequiredViewAsType(source, R.id.ranOneDesc, "field 'ranOneDesc'", TextView.class);
    target.ranThreeAvator = Utils.findRequiredViewAsType(source, R.id.ranThreeAvator, "field 'ranThreeAvator'", SimpleDraweeView.class);
    target.rankThreeUserName = Utils.findRequiredViewAsType(source, R.id.rankThreeUserName, "field 'rankThreeUserName'", TextView.class);
    target.ranThreeDesc = Utils.findRequiredViewAsType(source, R.id.ranThreeDesc, "field 'ranThreeDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    RankTop3View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of nulling the fields
    // again.
    this.target = null;

    // After these lines, calling the view's setters would dereference null fields, so the view
    // must not be used once it is unbound.
    target.topDivider = null;
    target.rankRefreshtips = null;
    target.ranTwoAvator = null;
    target.rankTwoUserName = null;
    target.ranTwoDesc = null;
    target.ranOneAvator = null;
    target.rankOneUserName = null;
    target.ranOneDesc = null;
    target.ranThreeAvator = null;
    target.rankThreeUserName = null;
    target.ranThreeDesc = null;
  }
}
