/*
 * Binds the lsq_params_config_view layout, whose only bound view is its ConstraintLayout root, so
 * no child lookups or missing-id checks take place.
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

public final class LsqParamsConfigViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LsqParamsConfigViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqParamsConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqParamsConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even here the parent is used only for layout params and attached by hand.
    View root = inflater.inflate(R.layout.lsq_params_config_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqParamsConfigViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check left is for a null root; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new LsqParamsConfigViewBinding((ConstraintLayout) rootView);
  }
}
