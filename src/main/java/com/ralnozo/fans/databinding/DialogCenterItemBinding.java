/*
 * Binds dialog_center_item, a LinearLayout root with a single NoScollListView child. inflate
 * builds the tree and passes the root to bind. bind returns a binding once ns_NosListView is found
 * and otherwise throws NullPointerException naming it.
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
import com.ralnozo.fans.view.NoScollListView;

public final class DialogCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScollListView nsNosListView;

  private DialogCenterItemBinding(@NonNull LinearLayout rootView,
      @NonNull NoScollListView nsNosListView) {
    this.rootView = rootView;
    this.nsNosListView = nsNosListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; attaching is
    // handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // The only required lookup, so a failure always reports ns_NosListView.
      id = R.id.ns_NosListView;
      NoScollListView nsNosListView = rootView.findViewById(id);
      if (nsNosListView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new DialogCenterItemBinding((LinearLayout) rootView, nsNosListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
