/*
 * Binds the post_normal_footer layout, which exposes no child views: bind only checks the root and
 * casts it to LinearLayout. getRoot is the only way to reach the inflated views.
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

public final class PostNormalFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PostNormalFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNormalFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostNormalFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but not attached, so the value returned is the
    // footer root itself.
    View root = inflater.inflate(R.layout.post_normal_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostNormalFooterBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is reported by its parameter name rather than by a
    // resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the tree's root is not a LinearLayout.
    return new PostNormalFooterBinding((LinearLayout) rootView);
  }
}
