/*
 * Binds the manager list's pull-to-refresh list and title bar into the activity's fields and nulls
 * them on unbind. Both lookups are required, so a missing id or a wrong view class throws.
 */
package com.ralnozo.fans.ui.conmunication;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MyPullToRefreshListView;
import com.ralnozo.fans.view.TitleBar;

public class ChannelManagerList_ViewBinding implements Unbinder {
  private ChannelManagerList target;

  @UiThread
  public ChannelManagerList_ViewBinding(ChannelManagerList target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelManagerList_ViewBinding(ChannelManagerList target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'listview'", MyPullToRefreshListView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelManagerList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared, a repeated unbind throws.
    this.target = null;

    target.listview = null;
    target.titleBar = null;
  }
}
