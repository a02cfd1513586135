/*
 * Binds the post composer's title bar, content list, bottom input bar and square switch into the
 * activity's fields, and nulls them again on unbind. Each lookup is required, so a missing id or a
 * view of the wrong class throws an exception that names the field.
 */
package com.ralnozo.fans.ui.conmunication;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.PostShowSquare;
import com.ralnozo.fans.view.TieZiTitleView;

public class BasePostArticleActivity_ViewBinding implements Unbinder {
  private BasePostArticleActivity target;

  @UiThread
  public BasePostArticleActivity_ViewBinding(BasePostArticleActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePostArticleActivity_ViewBinding(BasePostArticleActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TieZiTitleView.class);
    target.postRecycler = Utils.findRequiredViewAsType(source, R.id.postRecycler, "field 'postRecycler'", RecyclerView.class);
    target.postBottomView = Utils.findRequiredViewAsType(source, R.id.postBottomView, "field 'postBottomView'", PostBottomView.class);
    target.postShowSquare = Utils.findRequiredViewAsType(source, R.id.postShowSquare, "field 'postShowSquare'", PostShowSquare.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePostArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind throws instead of running again.
    this.target = null;

    target.titleBar = null;
    target.postRecycler = null;
    target.postBottomView = null;
    target.postShowSquare = null;
  }
}
