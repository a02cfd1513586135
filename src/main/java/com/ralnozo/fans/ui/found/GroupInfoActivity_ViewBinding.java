/*
 * Butter Knife binding that writes two views found in the activity's view tree into
 * GroupInfoActivity's fields and clears them again in unbind, which may run only once.
 */
package com.ralnozo.fans.ui.found;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    // Searches the window's decor view, so the layout must already be inflated or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoActivity_ViewBinding(GroupInfoActivity target, View source) {
    this.target = target;

    target.noneGroupNo = Utils.findRequiredView(source, R.id.noneGroupNo, "field 'noneGroupNo'");
    target.groupNoticeContent = Utils.findRequiredViewAsType(source, R.id.groupNoticeContent, "field 'groupNoticeContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noneGroupNo = null;
    target.groupNoticeContent = null;
  }
}
