/*
 * Finds NearByActivity's single list view in a view tree when constructed and nulls it on unbind,
 * which throws IllegalStateException if called a second time.
 */
package com.ralnozo.fans.ui.found;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public class NearByActivity_ViewBinding implements Unbinder {
  private NearByActivity target;

  public NearByActivity_ViewBinding(NearByActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public NearByActivity_ViewBinding(NearByActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", SwipeRefreshLoadMore.class);
  }

  @Override
  public void unbind() {
    NearByActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
