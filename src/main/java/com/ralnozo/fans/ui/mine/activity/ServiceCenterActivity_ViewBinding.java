/*
 * Binds ServiceCenterActivity's two view fields to views found by id under a source view, and
 * unbind clears them. The one-argument constructor uses the activity window's decor view as that
 * source. ButterKnife's Utils.findRequiredViewAsType fails if a view is missing or has the wrong
 * type.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnozo.fans.R;

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  private ServiceCenterActivity target;

  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target, View source) {
    this.target = target;

    target.serviceContent = Utils.findRequiredViewAsType(source, R.id.serviceContent, "field 'serviceContent'", TextView.class);
    target.serviceContainer = Utils.findRequiredViewAsType(source, R.id.serviceContainer, "field 'serviceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceCenterActivity target = this.target;
    // Nulling target below makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceContent = null;
    target.serviceContainer = null;
  }
}
