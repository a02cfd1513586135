/*
 * Binds the content_vaecn_login form: a LinearLayout root holding a login button and two text
 * inputs. inflate builds the tree and calls bind, which resolves the three children in order. bind
 * returns a holder only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ContentVaecnLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVaecnLogin;

  @NonNull
  public final EditText etVaecnAccount;

  @NonNull
  public final EditText etVaecnPwd;

  /**
   * Receives views that bind has already confirmed are non-null.
   */
  private ContentVaecnLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVaecnLogin, @NonNull EditText etVaecnAccount,
      @NonNull EditText etVaecnPwd) {
    this.rootView = rootView;
    this.btnVaecnLogin = btnVaecnLogin;
    this.etVaecnAccount = etVaecnAccount;
    this.etVaecnPwd = etVaecnPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVaecnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVaecnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_vaecn_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVaecnLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    // Order matters for the error: with both inputs absent, et_vaecn_account is reported because
    // it is checked first.
    missingId: {
      id = R.id.btn_vaecn_login;
      // A view with this id but not a Button throws ClassCastException at this typed assignment.
      Button btnVaecnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnVaecnLogin == null) {
        break missingId;
      }

      id = R.id.et_vaecn_account;
      EditText etVaecnAccount = ViewBindings.findChildViewById(rootView, id);
      if (etVaecnAccount == null) {
        break missingId;
      }

      id = R.id.et_vaecn_pwd;
      EditText etVaecnPwd = ViewBindings.findChildViewById(rootView, id);
      if (etVaecnPwd == null) {
        break missingId;
      }

      // Succeeds only if the inflated root is a LinearLayout.
      return new ContentVaecnLoginBinding((LinearLayout) rootView, btnVaecnLogin, etVaecnAccount,
          etVaecnPwd);
    }
    // id holds the id of the lookup that returned null, which getResourceName turns into the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
