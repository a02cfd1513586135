/*
 * Wraps the inflated activity_movie_editor_full_screen layout, a RelativeLayout root, in a
 * ViewBinding with no child fields. Both inflate overloads route to bind, which checks the root
 * for null, casts it and stores it for getRoot.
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

public final class ActivityMovieEditorFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityMovieEditorFullScreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieEditorFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieEditorFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root, which bind expects.
    // Attachment, if requested, happens by hand below.
    View root = inflater.inflate(R.layout.activity_movie_editor_full_screen, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieEditorFullScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout's root is not a RelativeLayout.
    return new ActivityMovieEditorFullScreenBinding((RelativeLayout) rootView);
  }
}
