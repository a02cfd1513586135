/*
 * Wraps the activity_pine_cones_store layout, whose root is a FrameLayout. The binding exposes
 * that same FrameLayout both through getRoot and as the public container field. inflate inflates
 * the layout unattached, adds it to the parent if asked, and passes it to bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ActivityPineConesStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityPineConesStoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPineConesStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPineConesStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params. The explicit addView below
    // attaches the view only on request.
    View root = inflater.inflate(R.layout.activity_pine_cones_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPineConesStoreBinding bind(@NonNull View rootView) {
    // Null input gets a named exception. No child lookups follow, so this is the only failure
    // besides a cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root view itself, not a child found by ID. Views added to container
    // therefore go directly under the root.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityPineConesStoreBinding((FrameLayout) rootView, container);
  }
}
