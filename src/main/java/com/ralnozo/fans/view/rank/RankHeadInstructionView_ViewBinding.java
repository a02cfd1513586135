/*
 * Fills RankHeadInstructionView's four annotated fields by looking up ids in the source view, and
 * nulls them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * class fails when binding, not later.
 */
package com.ralnozo.fans.view.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class RankHeadInstructionView_ViewBinding implements Unbinder {
  private RankHeadInstructionView target;

  public RankHeadInstructionView_ViewBinding(RankHeadInstructionView target) {
    // The view is used as its own source, because its layout was inflated into itself.
    this(target, target);
  }

  public RankHeadInstructionView_ViewBinding(RankHeadInstructionView target, View source) {
    this.target = target;

    target.rankIcon = Utils.findRequiredViewAsType(source, R.id.rankIcon, "field 'rankIcon'", ImageView.class);
    target.instrView = Utils.findRequiredView(source, R.id.instrView, "field 'instrView'");
    target.rankTitle = Utils.findRequiredViewAsType(source, R.id.rankTitle, "field 'rankTitle'", TextView.class);
    target.rankDesc = Utils.findRequiredViewAsType(source, R.id.rankDesc, "field 'rankDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    RankHeadInstructionView target = this.target;
    // target is cleared below, so a second unbind on the same binding throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankIcon = null;
    target.instrView = null;
    target.rankTitle = null;
    target.rankDesc = null;
  }
}
