/*
 * Wraps the view_text_capcha layout, a RelativeLayout root holding a CaptchaEditText, four
 * TextViews tv_0 to tv_3 and four plain Views v_line_0 to v_line_3, in one field per view. inflate
 * builds the hierarchy and bind resolves all nine children in a fixed order. Nine lookups each
 * either succeed or end the block with that view's id, so a returned binding holds nine non-null
 * references.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CaptchaEditText;

public final class ViewTextCapchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CaptchaEditText editTextView;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * vLine0 to vLine3 are typed as plain View, so any view class in the layout under those ids
   * satisfies bind.
   */
  @NonNull
  public final View vLine0;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  private ViewTextCapchaBinding(@NonNull RelativeLayout rootView,
      @NonNull CaptchaEditText editTextView, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View vLine0, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.vLine0 = vLine0;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextCapchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextCapchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the call returns the inflated root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.view_text_capcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextCapchaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run edit_text_view first, then tv_0 to tv_3, then v_line_0 to v_line_3. The first
      // null stops the search. If tv_2 is missing, id ends as R.id.tv_2, and v_line_0 to v_line_3
      // are never looked up, even if they exist.
      id = R.id.edit_text_view;
      CaptchaEditText editTextView = rootView.findViewById(R.id.edit_text_view);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(R.id.tv_0);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      // findViewById also matches rootView itself, not only its descendants, so an id on the root
      // would be found here too.
      View vLine0 = rootView.findViewById(R.id.v_line_0);
      if (vLine0 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(R.id.v_line_1);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(R.id.v_line_2);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = rootView.findViewById(R.id.v_line_3);
      if (vLine3 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, else ClassCastException is thrown after all nine
      // lookups succeed.
      return new ViewTextCapchaBinding((RelativeLayout) rootView, editTextView, tv0, tv1, tv2, tv3,
          vLine0, vLine1, vLine2, vLine3);
    }
    // getResourceName gives the missing view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
