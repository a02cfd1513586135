/*
 * Binds the single rc_channel list of SelectChannelDialog from a view tree and releases it in
 * unbind.
 */
package com.ralnozo.fans.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MaxHeightRecyclerView;

public class SelectChannelDialog_ViewBinding implements Unbinder {
  private SelectChannelDialog target;

  @UiThread
  public SelectChannelDialog_ViewBinding(SelectChannelDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectChannelDialog_ViewBinding(SelectChannelDialog target, View source) {
    this.target = target;

    // Cast to the app's MaxHeightRecyclerView; if the layout holds another class at this id,
    // binding throws an exception naming rc_channel.
    target.rc_channel = Utils.findRequiredViewAsType(source, R.id.rc_channel, "field 'rc_channel'", MaxHeightRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectChannelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks this binder as spent, so a second unbind throws.
    this.target = null;

    target.rc_channel = null;
  }
}
