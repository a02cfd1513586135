/*
 * Binds the check_out_dialog layout, a FrameLayout root with two required TextViews. bind finds
 * both by id and exposes them as final fields; inflate builds the tree and delegates to bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class CheckOutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOkay;

  @NonNull
  public final TextView content;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private CheckOutDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOkay,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root manually after inflating with false means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.check_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btnOkay is checked first, so if both TextViews are missing the message names btnOkay.
    missingId: {
      id = R.id.btnOkay;
      TextView btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new CheckOutDialogBinding((FrameLayout) rootView, btnOkay, content);
    }
    // The integer id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
