/*
 * Inflates the dialog_datepicker layout and holds typed references to its two buttons, its
 * DateWheelPicker and the ll_pop view, all found once in bind. Both inflate overloads end in bind.
 * bind checks each required child in a fixed order and stops at the first one that is absent, so a
 * returned binding always has every field set.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.weight.wheel.DateWheelPicker;

public final class DialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button datepickerBtcancel;

  @NonNull
  public final Button datepickerBtsure;

  @NonNull
  public final DateWheelPicker datepickerLayout;

  /**
   * Declared as plain View, so any view type with the ll_pop ID is accepted without a cast.
   */
  @NonNull
  public final View llPop;

  private DialogDatepickerBinding(@NonNull LinearLayout rootView, @NonNull Button datepickerBtcancel,
      @NonNull Button datepickerBtsure, @NonNull DateWheelPicker datepickerLayout,
      @NonNull View llPop) {
    this.rootView = rootView;
    this.datepickerBtcancel = datepickerBtcancel;
    this.datepickerBtsure = datepickerBtsure;
    this.datepickerLayout = datepickerLayout;
    this.llPop = llPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatepickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves the ID of the first
    // missing view. For example, if datepicker_btsure is absent, the message names
    // datepicker_btsure and the later lookups are skipped.
    missingId: {
      id = R.id.datepicker_btcancel;
      Button datepickerBtcancel = (Button) rootView.findViewById(id);
      if (datepickerBtcancel == null) {
        break missingId;
      }

      id = R.id.datepicker_btsure;
      Button datepickerBtsure = (Button) rootView.findViewById(id);
      if (datepickerBtsure == null) {
        break missingId;
      }

      id = R.id.datepicker_layout;
      DateWheelPicker datepickerLayout = (DateWheelPicker) rootView.findViewById(id);
      if (datepickerLayout == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      View llPop = rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new DialogDatepickerBinding((LinearLayout) rootView, datepickerBtcancel,
          datepickerBtsure, datepickerLayout, llPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
