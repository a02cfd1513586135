/*
 * Binds the widget_seekbar layout, which exposes no child views, only its root as a
 * ConstraintLayout. inflate builds the tree and optionally attaches it before calling bind. bind
 * does no id lookups: it rejects a null root and casts the view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class WidgetSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WidgetSeekbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSeekbarBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here, and the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new WidgetSeekbarBinding((ConstraintLayout) rootView);
  }
}
