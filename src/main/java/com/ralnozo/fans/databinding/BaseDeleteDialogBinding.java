/*
 * Binds the base_delete_dialog layout: inflate creates it and passes the root to bind. bind
 * requires a LinearLayout root holding an ImageView cancleDialog and a FrameLayout dialogContent,
 * and throws otherwise.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class BaseDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancleDialog;

  @NonNull
  public final FrameLayout dialogContent;

  private BaseDeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancleDialog,
      @NonNull FrameLayout dialogContent) {
    this.rootView = rootView;
    this.cancleDialog = cancleDialog;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root, not the parent, reaches bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.base_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDeleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.cancleDialog;
      ImageView cancleDialog = rootView.findViewById(id);
      if (cancleDialog == null) {
        break missingId;
      }

      // Looked up only after cancleDialog was found, so when both views are absent the message
      // names cancleDialog.
      id = R.id.dialogContent;
      FrameLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // Both children were found; the cast to LinearLayout throws ClassCastException for any other
      // root type.
      return new BaseDeleteDialogBinding((LinearLayout) rootView, cancleDialog, dialogContent);
    }
    // Converts the id kept from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
