/*
 * Wraps the activity_image_group layout, whose LinearLayout root is the only view it exposes,
 * since no child views are bound by id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ActivityImageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityImageGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_image_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGroupBinding bind(@NonNull View rootView) {
    // Java lets the cast below pass a null through, so this check is what stops a binding with a
    // null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityImageGroupBinding((LinearLayout) rootView);
  }
}
