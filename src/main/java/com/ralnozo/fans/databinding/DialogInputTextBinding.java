/*
 * Adds the dialog_input_text layout's views straight into a caller-supplied parent and binds five
 * required children from that parent. The parent becomes the binding's root, so getRoot returns
 * the caller's container and bind searches its whole subtree. Only the two-argument inflate exists
 * because the parent is mandatory.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class DialogInputTextBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout barrageArea;

  @NonNull
  public final Button barrageBtn;

  @NonNull
  public final LinearLayout confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final LinearLayout rlInputdlgView;

  private DialogInputTextBinding(@NonNull View rootView, @NonNull LinearLayout barrageArea,
      @NonNull Button barrageBtn, @NonNull LinearLayout confrimBtn,
      @NonNull EditText etInputMessage, @NonNull LinearLayout rlInputdlgView) {
    this.rootView = rootView;
    this.barrageArea = barrageArea;
    this.barrageBtn = barrageBtn;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.rlInputdlgView = rlInputdlgView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a missing parent fail with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so
    // nothing is added by hand here.
    inflater.inflate(R.layout.dialog_input_text, parent);
    // Binding from parent means the lookups cover every child already in parent as well as the new
    // ones.
    return bind(parent);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrage_area;
      LinearLayout barrageArea = (LinearLayout) rootView.findViewById(id);
      if (barrageArea == null) {
        break missingId;
      }

      id = R.id.barrage_btn;
      Button barrageBtn = (Button) rootView.findViewById(id);
      if (barrageBtn == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      LinearLayout confrimBtn = (LinearLayout) rootView.findViewById(id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = (EditText) rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = (LinearLayout) rootView.findViewById(id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // There is no cast on rootView, so bind accepts any View whose subtree holds the five IDs.
      return new DialogInputTextBinding(rootView, barrageArea, barrageBtn, confrimBtn,
          etInputMessage, rlInputdlgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
