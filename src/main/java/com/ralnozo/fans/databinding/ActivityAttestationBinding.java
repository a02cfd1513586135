/*
 * Gives typed access to the activity_attestation layout: two edit texts, a confirm container and
 * two text views, all under a FrameLayout root. Callers inflate through either overload or call
 * bind on an existing view. Bind checks the five required children in declaration order and fails
 * fast with the resource name of the first absent one, so a returned binding always holds every
 * view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ActivityAttestationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final FrameLayout layoutOK;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  private ActivityAttestationBinding(@NonNull FrameLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull FrameLayout layoutOK, @NonNull TextView tvName,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNum = etNum;
    this.layoutOK = layoutOK;
    this.tvName = tvName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without parent layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation only when requested, and that path requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_attestation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttestationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to that view's id before breaking out, so the code after
    // the block knows which view was missing. For example, if et_name exists but et_num does not,
    // id is R.id.et_num.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling layout_OK, and the field name follows it as layoutOK.
      id = R.id.layout_OK;
      FrameLayout layoutOK = rootView.findViewById(id);
      if (layoutOK == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new ActivityAttestationBinding((FrameLayout) rootView, etName, etNum, layoutOK, tvName,
          tvSure);
    }
    // Reached only after a break; getResourceName maps the stored id to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
