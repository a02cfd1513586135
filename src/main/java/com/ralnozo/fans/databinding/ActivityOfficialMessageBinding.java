/*
 * Wraps the activity_official_message layout, whose root is a LinearLayout. No child views are
 * bound, so the binding carries only the root. Each inflate path ends in bind, which null-checks
 * the view and casts it.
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

public final class ActivityOfficialMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOfficialMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent contributes only layout params. Attaching,
    // when requested, is done explicitly below.
    View root = inflater.inflate(R.layout.activity_official_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialMessageBinding bind(@NonNull View rootView) {
    // Null input gets a named exception. A root of any other type than LinearLayout fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOfficialMessageBinding((LinearLayout) rootView);
  }
}
