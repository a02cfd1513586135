/*
 * Binds the content_login layout, rooted at a LinearLayout, to seven typed fields: a Button, two
 * EditText inputs, a ThirdLoginView and three TextViews. Both inflate overloads end in bind, which
 * resolves each child by ID in field order and builds the binding only after all seven are found.
 * A missing child stops binding with a NullPointerException naming its resource, so the fields are
 * never null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ThirdLoginView;

public final class ContentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * etPassword and etPhone are plain EditText references; the binding only holds them and reads or
   * sets nothing on them.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ThirdLoginView thirdLoginView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvRegiste;

  private ContentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ThirdLoginView thirdLoginView, @NonNull TextView tvCountry,
      @NonNull TextView tvFindPassword, @NonNull TextView tvRegiste) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.thirdLoginView = thirdLoginView;
    this.tvCountry = tvCountry;
    this.tvFindPassword = tvFindPassword;
    this.tvRegiste = tvRegiste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      // Attaching only after inflating with attachToRoot false keeps root as the inflated
      // LinearLayout; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw below can name it. For example, if tv_country is
    // missing, the first four lookups succeed, the fifth breaks, and the message ends in
    // id/tv_country.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.thirdLoginView;
      ThirdLoginView thirdLoginView = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginView == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_find_password;
      TextView tvFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPassword == null) {
        break missingId;
      }

      id = R.id.tv_registe;
      TextView tvRegiste = ViewBindings.findChildViewById(rootView, id);
      if (tvRegiste == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Any other root type fails here
      // with ClassCastException even though all children were found.
      return new ContentLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etPhone,
          thirdLoginView, tvCountry, tvFindPassword, tvRegiste);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
