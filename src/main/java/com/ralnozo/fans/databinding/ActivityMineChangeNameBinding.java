/*
 * Holds typed references to the views of the activity_mine_change_name layout: an edit field, a
 * delete button and a TitleBar under a LinearLayout root. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each required child by ID and either builds the
 * holder or throws, naming the first ID it could not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityMineChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageButton ibtnDelete;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityMineChangeNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etEdit,
      @NonNull ImageButton ibtnDelete, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.ibtnDelete = ibtnDelete;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for the root's layout params, with attaching forced off. Any
    // attaching happens in the lines below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineChangeNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break out of the labelled block leaves it on the ID
      // that failed. If et_edit is missing, the message names et_edit and the two later IDs are
      // never searched.
      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.ibtn_delete;
      ImageButton ibtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDelete == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      return new ActivityMineChangeNameBinding((LinearLayout) rootView, etEdit, ibtnDelete,
          tbTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
