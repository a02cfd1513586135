/*
 * Fills RankMyNumView's three annotated fields by required id lookups in the source view, and
 * nulls them on unbind. A missing id or a wrong view class fails at bind time.
 */
package com.ralnozo.fans.view.rank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public class RankMyNumView_ViewBinding implements Unbinder {
  private RankMyNumView target;

  public RankMyNumView_ViewBinding(RankMyNumView target) {
    // The view is its own source, because its layout was inflated into itself.
    this(target, target);
  }

  public RankMyNumView_ViewBinding(RankMyNumView target, View source) {
    this.target = target;

    target.rankMyIcon = Utils.findRequiredViewAsType(source, R.id.rankMyIcon, "field 'rankMyIcon'", SimpleDraweeView.class);
    target.rankInNum = Utils.findRequiredViewAsType(source, R.id.rankInNum, "field 'rankInNum'", TextView.class);
    target.rankInDes = Utils.findRequiredViewAsType(source, R.id.rankInDes, "field 'rankInDes'", TextView.class);
  }

  @Override
  public void unbind() {
    RankMyNumView target = this.target;
    // The target reference is dropped below, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankMyIcon = null;
    target.rankInNum = null;
    target.rankInDes = null;
  }
}
