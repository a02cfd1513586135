/*
 * Binds a list row layout that exposes one required image view, iv_delete, under a LinearLayout
 * root. Inflation always passes through bind, which checks for that view and either returns the
 * binding or throws with the view's resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class SlidMenuCollentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The constructor is private, so ivDelete is known to be non-null in any instance.
   */
  private SlidMenuCollentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidMenuCollentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidMenuCollentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is attached just when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.slid_menu_collent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidMenuCollentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_delete is absent, the break skips the cast below with id still set. A root of the
      // wrong type only fails once the lookup has succeeded.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new SlidMenuCollentBinding((LinearLayout) rootView, ivDelete);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
