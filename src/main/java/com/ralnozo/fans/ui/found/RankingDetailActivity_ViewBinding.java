/*
 * ButterKnife binding: the constructors find R.id.titleBar in the activity's decor view, or in a
 * given view, and assign it to target.titleBar; findRequiredViewAsType throws if the view is
 * missing or has the wrong type. unbind clears the field and the target.
 */
package com.ralnozo.fans.ui.found;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public class RankingDetailActivity_ViewBinding implements Unbinder {
  private RankingDetailActivity target;

  public RankingDetailActivity_ViewBinding(RankingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankingDetailActivity_ViewBinding(RankingDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    RankingDetailActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
