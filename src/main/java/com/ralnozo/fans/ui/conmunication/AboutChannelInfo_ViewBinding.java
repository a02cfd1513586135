/*
 * Finds the channel info screen's views by resource id under a root view, casts them and stores
 * them in AboutChannelInfo's fields, then clears those fields on unbind. The constructor does all
 * binding in one pass, so a single missing id aborts it before the later fields are set. Unbind
 * works from the saved target and can run only once.
 */
package com.ralnozo.fans.ui.conmunication;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class AboutChannelInfo_ViewBinding implements Unbinder {
  private AboutChannelInfo target;

  public AboutChannelInfo_ViewBinding(AboutChannelInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutChannelInfo_ViewBinding(AboutChannelInfo target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in that error.
    target.channName = Utils.findRequiredViewAsType(source, R.id.channName, "field 'channName'", TextView.class);
    target.tv_hot_num = Utils.findRequiredViewAsType(source, R.id.tv_hot_num, "field 'tv_hot_num'", TextView.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member, "field 'member'", RecyclerView.class);
    target.channelManagerSmal = Utils.findRequiredView(source, R.id.channelManagerSmal, "field 'channelManagerSmal'");
    target.memberSmal = Utils.findRequiredViewAsType(source, R.id.memberSmal, "field 'memberSmal'", RecyclerView.class);
    // The field line is filled from the view with id lastLineds; the quoted text names the field,
    // not the id.
    target.line = Utils.findRequiredView(source, R.id.lastLineds, "field 'line'");
    target.iv_arrow_edit_info = Utils.findRequiredViewAsType(source, R.id.iv_arrow_edit_info, "field 'iv_arrow_edit_info'", ImageView.class);
    target.layout_edit_info = Utils.findRequiredViewAsType(source, R.id.layout_edit_info, "field 'layout_edit_info'", FrameLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutChannelInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channName = null;
    target.tv_hot_num = null;
    target.member = null;
    target.channelManagerSmal = null;
    target.memberSmal = null;
    target.line = null;
    target.iv_arrow_edit_info = null;
    target.layout_edit_info = null;
    target.tv_desc = null;
  }
}
