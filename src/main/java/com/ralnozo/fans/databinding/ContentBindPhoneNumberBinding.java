/*
 * Wraps the content_bind_phone_number layout, a LinearLayout root holding a button, three EditText
 * fields and two TextViews, all exposed as final public fields. An instance is made only by bind,
 * called directly for an existing view or through inflate; bind checks the six IDs one after
 * another and throws on the first it cannot find. Nothing is cached between calls: each inflate or
 * bind yields a new object over its own views.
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

public final class ContentBindPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindPasswrod;

  @NonNull
  public final EditText etBindPassword;

  @NonNull
  public final EditText etBindPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGetcode;

  /**
   * Private and called only from bind, after every lookup has returned non-null.
   */
  private ContentBindPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBindPasswrod, @NonNull EditText etBindPassword,
      @NonNull EditText etBindPhone, @NonNull EditText etCode, @NonNull TextView tvCountry,
      @NonNull TextView tvGetcode) {
    this.rootView = rootView;
    this.btnBindPasswrod = btnBindPasswrod;
    this.etBindPassword = etBindPassword;
    this.etBindPhone = etBindPhone;
    this.etCode = etCode;
    this.tvCountry = tvCountry;
    this.tvGetcode = tvGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must place getRoot()
    // into a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBindPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without adding it, and keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.content_bind_phone_number, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBindPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error: if btn_bind_passwrod and et_code were both absent, the
      // exception would report btn_bind_passwrod.
      id = R.id.btn_bind_passwrod;
      Button btnBindPasswrod = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPasswrod == null) {
        break missingId;
      }

      id = R.id.et_bind_password;
      EditText etBindPassword = ViewBindings.findChildViewById(rootView, id);
      if (etBindPassword == null) {
        break missingId;
      }

      id = R.id.et_bind_phone;
      EditText etBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBindPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new ContentBindPhoneNumberBinding((LinearLayout) rootView, btnBindPasswrod,
          etBindPassword, etBindPhone, etCode, tvCountry, tvGetcode);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
