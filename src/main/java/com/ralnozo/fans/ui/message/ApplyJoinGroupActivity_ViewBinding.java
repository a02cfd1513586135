/*
 * Binds and clears the listview field of ApplyJoinGroupActivity under ButterKnife's Unbinder
 * contract. The constructor finds R.id.listview under the given root view, which is the window's
 * decor view by default. unbind sets both the stored target and that field to null.
 */
package com.ralnozo.fans.ui.message;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

/**
 * 审核群界面
 */
public class ApplyJoinGroupActivity_ViewBinding implements Unbinder {
  private ApplyJoinGroupActivity target;

  @UiThread
  public ApplyJoinGroupActivity_ViewBinding(ApplyJoinGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyJoinGroupActivity_ViewBinding(ApplyJoinGroupActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
  }

  @Override
  public void unbind() {
    ApplyJoinGroupActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
