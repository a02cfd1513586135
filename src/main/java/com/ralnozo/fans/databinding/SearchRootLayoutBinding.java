/*
 * Wraps a layout whose top-level view is itself the one named scroll view, so binding needs no
 * child lookups. Both inflate overloads end in bind, and bind can also be called directly on an
 * existing view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.SpringScrollView;

public final class SearchRootLayoutBinding implements ViewBinding {
  @NonNull
  private final SpringScrollView rootView;

  /**
   * Points to the same object as rootView, because the layout root doubles as the named view.
   */
  @NonNull
  public final SpringScrollView searchRoot;

  private SearchRootLayoutBinding(@NonNull SpringScrollView rootView,
      @NonNull SpringScrollView searchRoot) {
    this.rootView = rootView;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. Attaching is a
    // separate step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.search_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRootLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, after the explicit null check
    // above.
    SpringScrollView searchRoot = (SpringScrollView) rootView;

    return new SearchRootLayoutBinding((SpringScrollView) rootView, searchRoot);
  }
}
