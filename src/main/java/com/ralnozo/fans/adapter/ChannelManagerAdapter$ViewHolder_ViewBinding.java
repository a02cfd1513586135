/*
 * Butter Knife binding for ChannelManagerAdapter.ViewHolder. The constructor looks up each
 * required view in the row and assigns it to the holder's field. unbind clears the target and
 * nulls those fields, and may run only once.
 */
package com.ralnozo.fans.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public class ChannelManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelManagerAdapter.ViewHolder target;

  public ChannelManagerAdapter$ViewHolder_ViewBinding(ChannelManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so the
    // layout must contain every one of these views.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.friends = Utils.findRequiredViewAsType(source, R.id.afb_AddFriendsButton, "field 'friends'", AddFriendsButton.class);
    target.userHeadView = Utils.findRequiredViewAsType(source, R.id.uhv_UserHeadView, "field 'userHeadView'", UserHeadView.class);
    target.medalListView = Utils.findRequiredViewAsType(source, R.id.mlv_MedalListView, "field 'medalListView'", MedalListView.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelManagerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later unbind hits the check above.
    this.target = null;

    target.name = null;
    target.friends = null;
    target.userHeadView = null;
    target.medalListView = null;
    target.iv_new = null;
  }
}
