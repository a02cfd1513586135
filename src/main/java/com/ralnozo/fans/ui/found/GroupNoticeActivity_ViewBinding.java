/*
 * Butter Knife binding that stores the EditText with id edGroupNotice, found in the activity's
 * view tree, in GroupNoticeActivity's field and nulls it in unbind, which may run only once.
 */
package com.ralnozo.fans.ui.found;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class GroupNoticeActivity_ViewBinding implements Unbinder {
  private GroupNoticeActivity target;

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target, View source) {
    this.target = target;

    target.edGroupNotice = Utils.findRequiredViewAsType(source, R.id.edGroupNotice, "field 'edGroupNotice'", EditText.class);
  }

  @Override
  public void unbind() {
    GroupNoticeActivity target = this.target;
    // Because target is nulled just below, a second unbind call fails here instead of clearing the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edGroupNotice = null;
  }
}
