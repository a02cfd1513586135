/*
 * Inflates dialog_inputview_qiuka with a ScrollView root and binds a send button, a text field and
 * the ll_pop view. Every creation path ends in bind, which returns only when all three are found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class DialogInputviewQiukaBinding implements ViewBinding {
  /**
   * Typed as ScrollView; bind casts the given root to this type, so binding any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View llPop;

  private DialogInputviewQiukaBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
      @NonNull EditText etInput, @NonNull View llPop) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.llPop = llPop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputviewQiukaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputviewQiukaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root without attaching it, so bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_inputview_qiuka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputviewQiukaBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break carries it to the error below. For example,
    // when et_input is missing, the message names et_input and ll_pop is never looked up.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      View llPop = rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      return new DialogInputviewQiukaBinding((ScrollView) rootView, btnSend, etInput, llPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
