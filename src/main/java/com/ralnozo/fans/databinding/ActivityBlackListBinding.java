/*
 * Wraps the root LinearLayout of R.layout.activity_black_list and binds no child views. Because of
 * that, bind performs no id lookups; it only checks and casts the root it is given. inflate loads
 * the layout and, when asked, adds it to the parent itself.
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

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message "rootView". Since no child
    // lookups run, this check and the cast below are the only ways bind rejects its input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBlackListBinding((LinearLayout) rootView);
  }
}
