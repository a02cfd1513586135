/*
 * Looks up MainTabActivity's tab views by resource id under a root view and stores them in the
 * activity's fields, then nulls those fields again when unbind is called. All binding happens in
 * the constructor, so the fields are usable as soon as it returns; unbind may run just once per
 * instance, and a second call throws.
 */
package com.ralnozo.fans.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MainTabView;

public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  public MainTabActivity_ViewBinding(MainTabActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    target.homeVae = Utils.findRequiredViewAsType(source, R.id.homeVae, "field 'homeVae'", MainTabView.class);
    target.homeCom = Utils.findRequiredViewAsType(source, R.id.homeCom, "field 'homeCom'", MainTabView.class);
    target.homeFound = Utils.findRequiredViewAsType(source, R.id.homeFound, "field 'homeFound'", MainTabView.class);
    target.homeMsg = Utils.findRequiredViewAsType(source, R.id.homeMsg, "field 'homeMsg'", MainTabView.class);
    target.homeMe = Utils.findRequiredViewAsType(source, R.id.homeMe, "field 'homeMe'", MainTabView.class);
    // These two are bound without a type check, so they stay plain View.
    target.attention = Utils.findRequiredView(source, R.id.attention, "field 'attention'");
    target.attention_mine = Utils.findRequiredView(source, R.id.attention_mine, "field 'attention_mine'");
    target.maintTab = Utils.findRequiredViewAsType(source, R.id.maintTab, "field 'maintTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeVae = null;
    target.homeCom = null;
    target.homeFound = null;
    target.homeMsg = null;
    target.homeMe = null;
    target.attention = null;
    target.attention_mine = null;
    target.maintTab = null;
  }
}
