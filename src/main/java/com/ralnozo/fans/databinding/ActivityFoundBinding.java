/*
 * Inflates or wraps the activity_found layout, whose root is itself a SwipeRefreshLayoutExtend,
 * and exposes that root both through getRoot and as swipeRefreshFound. No child lookups are made,
 * so bind fails only on a null or wrongly typed root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.more.SwipeRefreshLayoutExtend;

public final class ActivityFoundBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayoutExtend rootView;

  @NonNull
  public final SwipeRefreshLayoutExtend swipeRefreshFound;

  private ActivityFoundBinding(@NonNull SwipeRefreshLayoutExtend rootView,
      @NonNull SwipeRefreshLayoutExtend swipeRefreshFound) {
    this.rootView = rootView;
    this.swipeRefreshFound = swipeRefreshFound;
  }

  @Override
  @NonNull
  public SwipeRefreshLayoutExtend getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoundBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a holder whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object serves as root and as swipeRefreshFound. A root of any other type throws
    // ClassCastException here.
    SwipeRefreshLayoutExtend swipeRefreshFound = (SwipeRefreshLayoutExtend) rootView;

    return new ActivityFoundBinding((SwipeRefreshLayoutExtend) rootView, swipeRefreshFound);
  }
}
