/*
 * Holds typed references to the views of the view_left_edit_text layout: an EditText, a TextView
 * and a plain View inside a LinearLayout root. Both inflate overloads end in bind, and callers
 * with an existing root can call bind directly; bind returns an instance only when all three
 * children are found by id.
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

public final class ViewLeftEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEditView;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final View vLine;

  private ViewLeftEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etEditView,
      @NonNull TextView tvLeftText, @NonNull View vLine) {
    this.rootView = rootView;
    this.etEditView = etEditView;
    this.tvLeftText = tvLeftText;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own root rather than the parent,
    // which the cast in bind relies on; the parent, when given, only supplies layout params.
    // Because addView follows, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_left_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the exception below names that view; a root that is not a LinearLayout passes the lookups
    // but fails the cast with ClassCastException.
    missingId: {
      id = R.id.et_edit_view;
      EditText etEditView = rootView.findViewById(id);
      if (etEditView == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewLeftEditTextBinding((LinearLayout) rootView, etEditView, tvLeftText, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
