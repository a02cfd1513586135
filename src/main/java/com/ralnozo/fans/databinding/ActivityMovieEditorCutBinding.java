/*
 * Wraps the inflated activity_movie_editor_cut layout, whose root is a RelativeLayout, in a
 * ViewBinding that holds only that root. The inflate overloads end in bind, which rejects a null
 * view and casts it, without looking up any children.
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

public final class ActivityMovieEditorCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityMovieEditorCutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieEditorCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieEditorCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view itself, and the optional parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.activity_movie_editor_cut, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieEditorCutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails here with ClassCastException.
    return new ActivityMovieEditorCutBinding((RelativeLayout) rootView);
  }
}
