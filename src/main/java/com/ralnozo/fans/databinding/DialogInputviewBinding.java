/*
 * Inflates dialog_inputview, whose root is a SpringScrollView, and binds four children: its
 * BottomLocationView, the send button, the text field and the ll_pop view. Both inflate overloads
 * delegate to bind. bind resolves the four children in a fixed order and either returns a fully
 * populated binding or throws NullPointerException naming the first missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.BottomLocationView;
import com.ralnozo.fans.view.SpringScrollView;

public final class DialogInputviewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as the layout's SpringScrollView so callers
   * need no cast.
   */
  @NonNull
  private final SpringScrollView rootView;

  @NonNull
  public final BottomLocationView bottomLocationview;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etInput;

  /**
   * Declared as plain View, with no cast in bind.
   */
  @NonNull
  public final View llPop;

  private DialogInputviewBinding(@NonNull SpringScrollView rootView,
      @NonNull BottomLocationView bottomLocationview, @NonNull Button btnSend,
      @NonNull EditText etInput, @NonNull View llPop) {
    this.rootView = rootView;
    this.bottomLocationview = bottomLocationview;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.llPop = llPop;
  }

  @Override
  @NonNull
  public SpringScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching, when
    // asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_inputview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_locationview, btn_send, et_input, ll_pop. If btn_send and
    // ll_pop are both absent, the error names btn_send because the first break wins.
    missingId: {
      id = R.id.bottom_locationview;
      BottomLocationView bottomLocationview = (BottomLocationView) rootView.findViewById(id);
      if (bottomLocationview == null) {
        break missingId;
      }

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

      return new DialogInputviewBinding((SpringScrollView) rootView, bottomLocationview, btnSend,
          etInput, llPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
