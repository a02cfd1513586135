/*
 * Binds the channel screen's views into the activity's fields: its refreshable list, collapsing
 * header and app bar, title-bar texts, tab view, empty-state views and a frame layout. unbind
 * nulls the same fields again. Every lookup is required, so a missing id or a view of the wrong
 * class stops binding with an exception that names the field. The layout must be inflated before
 * construction, because the one-argument constructor searches the window's decor view.
 */
package com.ralnozo.fans.ui.conmunication;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calvania.pullupdownrefresh.PullRefreshLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.TopicTabView;
import com.ralnozo.fans.view.nest.CollapsingToolbarLayout;

public class ChannelStuffActivity_ViewBinding implements Unbinder {
  private ChannelStuffActivity target;

  @UiThread
  public ChannelStuffActivity_ViewBinding(ChannelStuffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelStuffActivity_ViewBinding(ChannelStuffActivity target, View source) {
    this.target = target;

    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycleList, "field 'recycleList'", RecyclerView.class);
    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    // refrshLayout is found without a class check, so the field receives it as a plain View.
    target.refrshLayout = Utils.findRequiredView(source, R.id.refrshLayout, "field 'refrshLayout'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.layout_title_bar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layout_title_bar'", RelativeLayout.class);
    target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", TextView.class);
    target.tv_bar_attent = Utils.findRequiredViewAsType(source, R.id.tv_bar_attent, "field 'tv_bar_attent'", TextView.class);
    target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", CollapsingToolbarLayout.class);
    target.ttv_tab_view = Utils.findRequiredViewAsType(source, R.id.ttv_tab_view, "field 'ttv_tab_view'", TopicTabView.class);
    // v_toolBar_line is also bound as a plain View, with no class check.
    target.v_toolBar_line = Utils.findRequiredView(source, R.id.v_toolBar_line, "field 'v_toolBar_line'");
    // The field tv_bar_back is filled from the id tv_bar_back_topic and must be an ImageView, not
    // a TextView. The names differ, so a search by field name will not find this id.
    target.tv_bar_back = Utils.findRequiredViewAsType(source, R.id.tv_bar_back_topic, "field 'tv_bar_back'", ImageView.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", EmptyView.class);
    target.layout_empty_parent = Utils.findRequiredViewAsType(source, R.id.layout_empty_parent, "field 'layout_empty_parent'", ScrollView.class);
    target.layout_xusong_atent = Utils.findRequiredViewAsType(source, R.id.layout_xusong_atent, "field 'layout_xusong_atent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelStuffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a second unbind hits the guard and throws.
    this.target = null;

    target.recycleList = null;
    target.pullRefreshLayout = null;
    target.refrshLayout = null;
    target.appBarLayout = null;
    target.layout_title_bar = null;
    target.tv_bar_title = null;
    target.tv_bar_attent = null;
    target.layout_toolbar = null;
    target.ttv_tab_view = null;
    target.v_toolBar_line = null;
    target.tv_bar_back = null;
    target.layout_empty = null;
    target.layout_empty_parent = null;
    target.layout_xusong_atent = null;
  }
}
