/*
 * Binds the registration form in content_registe to typed fields. The form has a LinearLayout
 * root, a register button, three text inputs, an agreement checkbox, a ThirdLoginView and several
 * text views. inflate builds the tree, and bind then resolves each of the twelve children by id in
 * a fixed order. The holder is created only after every lookup has succeeded, so any instance has
 * all fields non-null. The first absent child ends binding with a NullPointerException carrying
 * that child's resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ThirdLoginView;

/**
 * Immutable after construction; the fields are public so callers use them without getters.
 */
public final class ContentRegisteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegiste;

  @NonNull
  public final EditText etRegisteCode;

  @NonNull
  public final EditText etRegistePassword;

  @NonNull
  public final EditText etRegistePhone;

  @NonNull
  public final CheckBox registeCheckAgreement;

  @NonNull
  public final ThirdLoginView thirdLoginView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGoAgreement1;

  @NonNull
  public final TextView tvGoAgreement2;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvRegistGetCode;

  @NonNull
  public final TextView tvRegisteAgree;

  /**
   * Receives views already checked for null by bind; nothing here validates them again.
   */
  private ContentRegisteBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegiste,
      @NonNull EditText etRegisteCode, @NonNull EditText etRegistePassword,
      @NonNull EditText etRegistePhone, @NonNull CheckBox registeCheckAgreement,
      @NonNull ThirdLoginView thirdLoginView, @NonNull TextView tvCountry,
      @NonNull TextView tvGoAgreement1, @NonNull TextView tvGoAgreement2,
      @NonNull TextView tvGoLogin, @NonNull TextView tvRegistGetCode,
      @NonNull TextView tvRegisteAgree) {
    this.rootView = rootView;
    this.btnRegiste = btnRegiste;
    this.etRegisteCode = etRegisteCode;
    this.etRegistePassword = etRegistePassword;
    this.etRegistePhone = etRegistePhone;
    this.registeCheckAgreement = registeCheckAgreement;
    this.thirdLoginView = thirdLoginView;
    this.tvCountry = tvCountry;
    this.tvGoAgreement1 = tvGoAgreement1;
    this.tvGoAgreement2 = tvGoAgreement2;
    this.tvGoLogin = tvGoLogin;
    this.tvRegistGetCode = tvRegistGetCode;
    this.tvRegisteAgree = tvRegisteAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done by hand below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_registe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegisteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    // Lookups run in constructor-parameter order, which sets which id is reported. For example, if
    // both et_registe_code and tv_country are absent, the error names et_registe_code, because
    // that lookup comes first.
    missingId: {
      id = R.id.btn_registe;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      Button btnRegiste = ViewBindings.findChildViewById(rootView, id);
      if (btnRegiste == null) {
        break missingId;
      }

      id = R.id.et_registe_code;
      EditText etRegisteCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteCode == null) {
        break missingId;
      }

      id = R.id.et_registe_password;
      EditText etRegistePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegistePassword == null) {
        break missingId;
      }

      id = R.id.et_registe_phone;
      EditText etRegistePhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegistePhone == null) {
        break missingId;
      }

      id = R.id.registe_check_agreement;
      CheckBox registeCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registeCheckAgreement == null) {
        break missingId;
      }

      id = R.id.thirdLoginView;
      // ThirdLoginView is a custom view class; the layout's view with this id must be that class,
      // or the assignment throws ClassCastException.
      ThirdLoginView thirdLoginView = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginView == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_go_agreement_1;
      TextView tvGoAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_go_agreement_2;
      TextView tvGoAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_regist_get_code;
      TextView tvRegistGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistGetCode == null) {
        break missingId;
      }

      id = R.id.tv_registe_agree;
      TextView tvRegisteAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteAgree == null) {
        break missingId;
      }

      // The root cast succeeds only if the inflated root is a LinearLayout.
      return new ContentRegisteBinding((LinearLayout) rootView, btnRegiste, etRegisteCode,
          etRegistePassword, etRegistePhone, registeCheckAgreement, thirdLoginView, tvCountry,
          tvGoAgreement1, tvGoAgreement2, tvGoLogin, tvRegistGetCode, tvRegisteAgree);
    }
    // id keeps the value set just before the failed lookup, so getResourceName resolves the
    // missing child's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
