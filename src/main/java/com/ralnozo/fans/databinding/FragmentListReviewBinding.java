/*
 * Binds the fragment_list_review layout, which exposes no child views, only its LinearLayout root.
 * inflate creates the tree from the resource, and bind merely checks and casts the root, so no
 * lookup by id can fail here.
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

public final class FragmentListReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentListReviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_list_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListReviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and no child lookup dereferences rootView. Without this check,
    // a null root would be stored silently instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type throws ClassCastException.
    return new FragmentListReviewBinding((LinearLayout) rootView);
  }
}
