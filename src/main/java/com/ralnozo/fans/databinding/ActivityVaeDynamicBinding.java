/*
 * Binds the activity_vae_dynamic layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate loads the layout and passes it to bind, which wraps the root.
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

public final class ActivityVaeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityVaeDynamicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; attaching to parent happens
    // only through addView below.
    View root = inflater.inflate(R.layout.activity_vae_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaeDynamicBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, since no findViewById call runs first that would fail on a null
    // root; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityVaeDynamicBinding((LinearLayout) rootView);
  }
}
