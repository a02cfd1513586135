/*
 * Binds the activity_change_pass layout and exposes a button and three EditText fields found
 * beneath its LinearLayout root. Inflation through either inflate overload ends in bind. bind
 * resolves the four ids in order and builds the instance through the private constructor, and a
 * missing id aborts with an exception that names it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ActivityChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etNewPassSure;

  @NonNull
  public final EditText etOldPass;

  private ActivityChangePassBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull EditText etNewPass, @NonNull EditText etNewPassSure, @NonNull EditText etOldPass) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.etNewPass = etNewPass;
    this.etNewPassSure = etNewPassSure;
    this.etOldPass = etOldPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated for it. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run btn_enter, et_new_pass, et_new_pass_sure, then et_old_pass. If
    // et_new_pass_sure is absent, id still holds its value at the break, so the later message
    // names that view and et_old_pass is never searched.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass_sure;
      EditText etNewPassSure = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassSure == null) {
        break missingId;
      }

      id = R.id.et_old_pass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityChangePassBinding((LinearLayout) rootView, btnEnter, etNewPass,
          etNewPassSure, etOldPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
