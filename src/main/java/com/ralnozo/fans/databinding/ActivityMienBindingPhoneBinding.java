/*
 * Binds the activity_mien_binding_phone layout, a LinearLayout holding a Button, two EditTexts and
 * two TextViews. inflate builds the layout and passes it to bind, which resolves each view by id
 * in a fixed order and throws with the first missing id's name instead of returning a partly
 * filled binding. Every public field is therefore set and non-null once construction succeeds.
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

public final class ActivityMienBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBinding;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGetCode;

  private ActivityMienBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBinding, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TextView tvCountry, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnBinding = btnBinding;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCountry = tvCountry;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMienBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the caller to place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMienBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent adds the root with addView below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mien_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMienBindingPhoneBinding bind(@NonNull View rootView) {
    // On break, id names the first required view that was not found.
    int id;
    // The lookup order btn_binding, et_code, et_phone, tv_country, tv_get_code decides the
    // message: with et_phone and tv_country both missing, the exception names et_phone.
    missingId: {
      id = R.id.btn_binding;
      Button btnBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnBinding == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Casting the root requires the layout to have a LinearLayout at its top; another root type
      // throws ClassCastException.
      return new ActivityMienBindingPhoneBinding((LinearLayout) rootView, btnBinding, etCode,
          etPhone, tvCountry, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
