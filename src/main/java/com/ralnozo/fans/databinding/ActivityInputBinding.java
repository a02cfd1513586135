/*
 * Binds the activity_input layout, a LinearLayout root with an EditText, an ImageView, a
 * FrameLayout and a TextView located by id. Either inflate overload builds the tree and passes it
 * to bind, which resolves the four views in a fixed order and constructs the binding only once all
 * are found. If any lookup returns null, bind stops there and throws a NullPointerException naming
 * that id, so a layout edit that drops or renames one of these ids shows up at bind time rather
 * than as a null field later.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ActivityInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageView ibtnClear;

  @NonNull
  public final FrameLayout layoutInput;

  @NonNull
  public final TextView tvTextNum;

  private ActivityInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etEdit,
      @NonNull ImageView ibtnClear, @NonNull FrameLayout layoutInput,
      @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.ibtnClear = ibtnClear;
    this.layoutInput = layoutInput;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from parent without adding
    // it; the add happens in the next step, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.ibtn_clear;
      ImageView ibtnClear = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClear == null) {
        break missingId;
      }

      id = R.id.layout_input;
      FrameLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, and the cast requires the inflated root to
      // be a LinearLayout.
      return new ActivityInputBinding((LinearLayout) rootView, etEdit, ibtnClear, layoutInput,
          tvTextNum);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
