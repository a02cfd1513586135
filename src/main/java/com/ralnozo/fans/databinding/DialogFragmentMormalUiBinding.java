/*
 * Inflates dialog_fragment_mormal_ui, whose root must be a FrameLayout, and exposes its single
 * child container layout_dialog_view. Both inflate overloads funnel into bind, which checks that
 * this child exists.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class DialogFragmentMormalUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutDialogView;

  private DialogFragmentMormalUiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutDialogView) {
    this.rootView = rootView;
    this.layoutDialogView = layoutDialogView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMormalUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMormalUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_mormal_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMormalUiBinding bind(@NonNull View rootView) {
    // With only one required view, the check and its error message use R.id.layout_dialog_view
    // directly.
    FrameLayout layoutDialogView = (FrameLayout) rootView.findViewById(R.id.layout_dialog_view);
    if (layoutDialogView == null) {
      // getResourceName turns the numeric ID into its package:type/name string for the message.
      String missingId = rootView.getResources().getResourceName(R.id.layout_dialog_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogFragmentMormalUiBinding((FrameLayout) rootView, layoutDialogView);
  }
}
