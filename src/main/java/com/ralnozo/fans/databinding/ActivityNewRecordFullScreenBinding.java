/*
 * Wraps the activity_new_record_full_screen layout, whose root is a RelativeLayout. No child views
 * are bound by ID, so the binding holds only the root. inflate inflates the layout unattached,
 * adds it to the parent if asked, and passes it to bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ActivityNewRecordFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityNewRecordFullScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRecordFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRecordFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params without adding the
    // view. The addView call below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_record_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRecordFullScreenBinding bind(@NonNull View rootView) {
    // Throws a named exception on null even though the parameter is marked non-null. A root that
    // is not a RelativeLayout fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNewRecordFullScreenBinding((RelativeLayout) rootView);
  }
}
