/*
 * Binds the view_holder_normal layout, whose root is a FrameLayout with no checked children. bind
 * just casts the root and uses it both as the root and as layoutParent, so those two always refer
 * to the same view.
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

public final class ViewHolderNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutParent;

  private ViewHolderNormalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutParent) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when asked, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNormalBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, instead of passing a null into the
    // final fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    FrameLayout layoutParent = (FrameLayout) rootView;
    return new ViewHolderNormalBinding((FrameLayout) rootView, layoutParent);
  }
}
