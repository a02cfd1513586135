/*
 * Wraps the layout_hot_list view tree in a binding whose root and layoutHotList field are the same
 * LinearLayout. inflate builds the tree, optionally attaches it to the parent, and passes the root
 * to bind. bind looks up no child by id, so it has no missing-view error, only the null check and
 * the cast.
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

import java.util.Objects;

public final class LayoutHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHotList;

  private LayoutHotListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHotList) {
    this.rootView = rootView;
    this.layoutHotList = layoutHotList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotListBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself is the hot list layout
    LinearLayout layoutHotList = (LinearLayout) rootView;
    // Both fields get the same object, so layoutHotList == getRoot() holds for every binding.
    return new LayoutHotListBinding(layoutHotList, layoutHotList);
  }
}
