/*
 * Butter Knife binder that sets CalendarFragment.gridlist from the layout and sets it back to null
 * on unbind.
 */
package com.ralnozo.fans.ui.found.fragment;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    // Throws if the layout has no v_gridlist view of type GridLayout.
    target.gridlist = Utils.findRequiredViewAsType(source, R.id.v_gridlist, "field 'gridlist'", GridLayout.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridlist = null;
  }
}
