/*
 * Binds the activity_completion_info_two layout and exposes only its LinearLayout root. Calls run
 * from inflate, to the parent-aware inflate, to bind, and bind can also wrap a view built
 * elsewhere.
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

public final class ActivityCompletionInfoTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCompletionInfoTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionInfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view joins parent only through addView below, and
    // only when attachToParent is true. That branch requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_completion_info_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionInfoTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null rootView has already failed with a NullPointerException naming rootView; otherwise
    // the cast assumes the layout's root is a LinearLayout.
    return new ActivityCompletionInfoTwoBinding((LinearLayout) rootView);
  }
}
