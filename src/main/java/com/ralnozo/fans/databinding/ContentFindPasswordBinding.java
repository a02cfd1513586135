/*
 * Wraps the content_find_password layout so that its button, three EditTexts and two TextViews can
 * be reached through final public fields. inflate builds the view tree from the layout and defers
 * to bind. bind looks up every child by id in a fixed order and constructs the binding only if all
 * six are found. The object shares no state with other classes and only holds references into the
 * one view tree it was bound to.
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

import com.ralnozo.fans.R;

public final class ContentFindPasswordBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindPasswrod;

  @NonNull
  public final EditText etFindpwCode;

  @NonNull
  public final EditText etFindpwPassword;

  @NonNull
  public final EditText etFindpwPhone;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFindpwGetcode;

  /**
   * Private so that the only path to an instance runs through bind and its null checks.
   */
  private ContentFindPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFindPasswrod, @NonNull EditText etFindpwCode,
      @NonNull EditText etFindpwPassword, @NonNull EditText etFindpwPhone,
      @NonNull TextView tvCountry, @NonNull TextView tvFindpwGetcode) {
    this.rootView = rootView;
    this.btnFindPasswrod = btnFindPasswrod;
    this.etFindpwCode = etFindpwCode;
    this.etFindpwPassword = etFindpwPassword;
    this.etFindpwPhone = etFindpwPhone;
    this.tvCountry = tvCountry;
    this.tvFindpwGetcode = tvFindpwGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Use this when no container is known yet; the inflater then creates no LayoutParams from the
   * root's layout_ attributes.
   */
  @NonNull
  public static ContentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's kind,
    // so the addView below keeps the XML sizes.
    View root = inflater.inflate(R.layout.content_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFindPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The order of these lookups decides which id is reported when several are absent: with
    // et_findpw_code and tv_country both missing, the message names et_findpw_code.
    missingId: {
      id = R.id.btn_find_passwrod;
      Button btnFindPasswrod = rootView.findViewById(id);
      if (btnFindPasswrod == null) {
        break missingId;
      }

      id = R.id.et_findpw_code;
      EditText etFindpwCode = rootView.findViewById(id);
      if (etFindpwCode == null) {
        break missingId;
      }

      id = R.id.et_findpw_password;
      EditText etFindpwPassword = rootView.findViewById(id);
      if (etFindpwPassword == null) {
        break missingId;
      }

      id = R.id.et_findpw_phone;
      EditText etFindpwPhone = rootView.findViewById(id);
      if (etFindpwPhone == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_findpw_getcode;
      TextView tvFindpwGetcode = rootView.findViewById(id);
      if (tvFindpwGetcode == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root; binding one of its children instead
      // fails either a lookup or this cast.
      return new ContentFindPasswordBinding((LinearLayout) rootView, btnFindPasswrod, etFindpwCode,
          etFindpwPassword, etFindpwPhone, tvCountry, tvFindpwGetcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind and both inflate overloads, so no binding is returned when any
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
