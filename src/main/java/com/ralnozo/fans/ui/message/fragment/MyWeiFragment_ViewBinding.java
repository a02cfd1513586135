package com.ralnozo.fans.ui.message.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

/**
 * Binds the fragment's listview.
 */
public class MyWeiFragment_ViewBinding implements Unbinder {
  private MyWeiFragment target;

  public MyWeiFragment_ViewBinding(MyWeiFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
  }

  @Override
  public void unbind() {
    MyWeiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
