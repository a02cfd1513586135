/*
 * Binds the view_toupiao_item_edit layout, a LinearLayout root with an EditText and an
 * ImageButton, to one final field per view. inflate builds the views and bind resolves
 * et_toupiao_item_text and then iv_delete, throwing on the first missing one, so any returned
 * binding has both fields set.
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

import com.ralnozo.fans.R;

public final class ViewToupiaoItemEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etToupiaoItemText;

  @NonNull
  public final ImageButton ivDelete;

  private ViewToupiaoItemEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etToupiaoItemText, @NonNull ImageButton ivDelete) {
    this.rootView = rootView;
    this.etToupiaoItemText = etToupiaoItemText;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToupiaoItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToupiaoItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toupiao_item_edit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToupiaoItemEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Recording id first lets the single throw below name the view that was missing. Example:
      // with et_toupiao_item_text found and iv_delete absent, id ends as R.id.iv_delete.
      id = R.id.et_toupiao_item_text;
      EditText etToupiaoItemText = rootView.findViewById(R.id.et_toupiao_item_text);
      if (etToupiaoItemText == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // If iv_delete is some view class other than an ImageButton, this assignment throws
      // ClassCastException instead of returning null.
      ImageButton ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ViewToupiaoItemEditBinding((LinearLayout) rootView, etToupiaoItemText, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
