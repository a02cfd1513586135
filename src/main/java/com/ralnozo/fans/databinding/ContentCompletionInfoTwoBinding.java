/*
 * Binds the views of the content_completion_info_two layout into typed public fields, so callers
 * can reach its two buttons, EditText, LinearLayout, RelativeLayout and two TextViews without
 * doing their own lookups. Both inflate overloads build the view tree from that layout and hand
 * its root to bind. bind finds each child by id and creates the object through the private
 * constructor. An instance never changes after construction and holds all seven child views plus
 * the LinearLayout root, because bind throws rather than return a partial binding.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ContentCompletionInfoTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which narrows
   * ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final LinearLayout llDatepicker;

  @NonNull
  public final RelativeLayout rlSelectCity;

  @NonNull
  public final TextView tvSelectBirth;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * set exactly once and is never null.
   */
  private ContentCompletionInfoTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull EditText etSign, @NonNull LinearLayout llDatepicker,
      @NonNull RelativeLayout rlSelectCity, @NonNull TextView tvSelectBirth,
      @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.etSign = etSign;
    this.llDatepicker = llDatepicker;
    this.rlSelectCity = rlSelectCity;
    this.tvSelectBirth = tvSelectBirth;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not build LayoutParams from the root's layout_
   * attributes, and the returned root is not in any container.
   */
  @NonNull
  public static ContentCompletionInfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then, if asked, adds the root with addView, so the binding
   * always wraps the layout's own root rather than the parent; when attachToParent is true, parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ContentCompletionInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even with attach false lets the inflater give the root LayoutParams of the
    // parent's kind, which a later addView keeps.
    View root = inflater.inflate(R.layout.content_completion_info_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCompletionInfoTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the id just searched, skips the return and
    // reaches the throw below; if btn_next is found but btn_skip is not, the error names btn_skip.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = rootView.findViewById(id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.ll_datepicker;
      LinearLayout llDatepicker = rootView.findViewById(id);
      if (llDatepicker == null) {
        break missingId;
      }

      id = R.id.rl_select_city;
      RelativeLayout rlSelectCity = rootView.findViewById(id);
      if (rlSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_select_birth;
      TextView tvSelectBirth = rootView.findViewById(id);
      if (tvSelectBirth == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new ContentCompletionInfoTwoBinding((LinearLayout) rootView, btnNext, btnSkip, etSign,
          llDatepicker, rlSelectCity, tvSelectBirth, tvSelectCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
