/*
 * Binds dialog_album_desc, whose LinearLayout root holds a TextView and a LineTextView. The
 * inflate overloads build the tree and pass its root to bind. bind finds both children by id,
 * searching the root and its descendants, and either returns a binding or throws naming the id it
 * could not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.textview.LineTextView;

public final class DialogAlbumDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesce;

  @NonNull
  public final LineTextView tvTitleSignUsers;

  private DialogAlbumDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesce,
      @NonNull LineTextView tvTitleSignUsers) {
    this.rootView = rootView;
    this.tvDesce = tvDesce;
    this.tvTitleSignUsers = tvTitleSignUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_album_desc, parent, false);
    // The view is added only after inflation with attachToRoot false, so root is always the layout
    // root; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumDescBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // tv_desce is looked up before tv_title_sign_users, so if both are absent the error names
      // tv_desce.
      id = R.id.tv_desce;
      TextView tvDesce = rootView.findViewById(id);
      if (tvDesce == null) {
        break missingId;
      }

      id = R.id.tv_title_sign_users;
      LineTextView tvTitleSignUsers = rootView.findViewById(id);
      if (tvTitleSignUsers == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so no field of the binding is null.
      return new DialogAlbumDescBinding((LinearLayout) rootView, tvDesce, tvTitleSignUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
