/*
 * Copies the views of one rank-list row into a RankListAdapter.ViewHoler, and later clears them.
 * The constructor looks up each id in the source view through ButterKnife's required-view helpers.
 * unbind nulls those fields so the holder no longer references the row, and it may run only once
 * per binding.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.RanklistItemHeadView;

public class RankListAdapter$ViewHoler_ViewBinding implements Unbinder {
  private RankListAdapter.ViewHoler target;

  public RankListAdapter$ViewHoler_ViewBinding(RankListAdapter.ViewHoler target, View source) {
    this.target = target;

    target.itemView = Utils.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.r_headview = Utils.findRequiredViewAsType(source, R.id.r_headview, "field 'r_headview'", RanklistItemHeadView.class);
  }

  @Override
  public void unbind() {
    RankListAdapter.ViewHoler target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.itemName = null;
    target.r_headview = null;
  }
}
