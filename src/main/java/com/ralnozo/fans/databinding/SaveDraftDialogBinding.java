/*
 * Binds the save_draft_dialog layout, a LinearLayout root containing three TextViews with ids
 * notSave, onEdit and save. inflate creates the layout, optionally adds it to a parent and passes
 * its root to bind. bind resolves the three ids in that order and only then builds the binding. A
 * missing id throws NullPointerException carrying its resource name.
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

public final class SaveDraftDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notSave;

  @NonNull
  public final TextView onEdit;

  @NonNull
  public final TextView save;

  /**
   * Stores the views unchanged; it is private, so every instance comes from bind after all three
   * lookups have succeeded.
   */
  private SaveDraftDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView notSave,
      @NonNull TextView onEdit, @NonNull TextView save) {
    this.rootView = rootView;
    this.notSave = notSave;
    this.onEdit = onEdit;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDraftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDraftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_draft_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDraftDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first one not found.
    int id;
    // Example: if onEdit and save are both missing, the block exits at the onEdit check with id
    // still R.id.onEdit, so only that name is reported.
    missingId: {
      id = R.id.notSave;
      TextView notSave = rootView.findViewById(id);
      if (notSave == null) {
        break missingId;
      }

      id = R.id.onEdit;
      TextView onEdit = rootView.findViewById(id);
      if (onEdit == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      return new SaveDraftDialogBinding((LinearLayout) rootView, notSave, onEdit, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
