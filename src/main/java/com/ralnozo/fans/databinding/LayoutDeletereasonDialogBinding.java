/*
 * Binds a small dialog layout holding one EditText and two TextViews. inflate builds the
 * hierarchy, and bind resolves the three children by ID. bind returns a binding only if each child
 * is present; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LayoutDeletereasonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDeleteReason;

  @NonNull
  public final TextView txtDeleteCancle;

  @NonNull
  public final TextView txtDeleteCommit;

  private LayoutDeletereasonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDeleteReason, @NonNull TextView txtDeleteCancle,
      @NonNull TextView txtDeleteCommit) {
    this.rootView = rootView;
    this.edtDeleteReason = edtDeleteReason;
    this.txtDeleteCancle = txtDeleteCancle;
    this.txtDeleteCommit = txtDeleteCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeletereasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeletereasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflater never attaches, and the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_deletereason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeletereasonDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_delete_reason;
      EditText edtDeleteReason = rootView.findViewById(id);
      if (edtDeleteReason == null) {
        break missingId;
      }

      id = R.id.txt_delete_cancle;
      TextView txtDeleteCancle = rootView.findViewById(id);
      if (txtDeleteCancle == null) {
        break missingId;
      }

      id = R.id.txt_delete_commit;
      TextView txtDeleteCommit = rootView.findViewById(id);
      if (txtDeleteCommit == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout; any other type throws
      // ClassCastException here.
      return new LayoutDeletereasonDialogBinding((LinearLayout) rootView, edtDeleteReason,
          txtDeleteCancle, txtDeleteCommit);
    }
    // If the first two lookups succeed and the third fails, id still holds the third ID here, so
    // the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
