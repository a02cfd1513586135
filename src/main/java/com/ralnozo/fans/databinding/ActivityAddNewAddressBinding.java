/*
 * Gives typed access to the root and eleven child views of the activity_add_new_address layout:
 * two buttons, a checkbox, a RelativeLayout, three TextViews, three LeftEditTextViews and a
 * TitleBar. inflate builds the tree from the layout and hands the root to bind. bind looks up each
 * child by id in a fixed order, throws a NullPointerException naming the first id it cannot find,
 * and on success fills every final field through the private constructor.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LeftEditTextView;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityAddNewAddressBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a LinearLayout because bind casts it; a root of another type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbDefaultAddress;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final TextView left;

  @NonNull
  public final LeftEditTextView letvAllAddress;

  @NonNull
  public final LeftEditTextView letvName;

  @NonNull
  public final LeftEditTextView letvPhone;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvSelectCity;

  /**
   * Private, so bind is the only caller and every one of the eleven views has passed a null check
   * there; the arguments follow the same order as the lookups.
   */
  private ActivityAddNewAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull CheckBox cbDefaultAddress,
      @NonNull RelativeLayout layoutAddress, @NonNull TextView left,
      @NonNull LeftEditTextView letvAllAddress, @NonNull LeftEditTextView letvName,
      @NonNull LeftEditTextView letvPhone, @NonNull TitleBar tbTitleBar,
      @NonNull TextView tvDefaultAddress, @NonNull TextView tvSelectCity) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.cbDefaultAddress = cbDefaultAddress;
    this.layoutAddress = layoutAddress;
    this.left = left;
    this.letvAllAddress = letvAllAddress;
    this.letvName = letvName;
    this.letvPhone = letvPhone;
    this.tbTitleBar = tbTitleBar;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvSelectCity = tvSelectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout parameters but told not to attach, so it returns the
    // new root rather than parent; bind must receive that root to find the children.
    View root = inflater.inflate(R.layout.activity_add_new_address, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or this call
      // throws before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // Lookups stop at the first null, so the order decides the message: with layout_address and
    // tv_select_city both absent, only layout_address, the fourth lookup, is named.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_defaultAddress;
      CheckBox cbDefaultAddress = rootView.findViewById(id);
      if (cbDefaultAddress == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.letv_all_address;
      LeftEditTextView letvAllAddress = rootView.findViewById(id);
      if (letvAllAddress == null) {
        break missingId;
      }

      id = R.id.letv_name;
      LeftEditTextView letvName = rootView.findViewById(id);
      if (letvName == null) {
        break missingId;
      }

      id = R.id.letv_phone;
      LeftEditTextView letvPhone = rootView.findViewById(id);
      if (letvPhone == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = rootView.findViewById(id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_defaultAddress;
      TextView tvDefaultAddress = rootView.findViewById(id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = rootView.findViewById(id);
      if (tvSelectCity == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityAddNewAddressBinding((LinearLayout) rootView, btnDelete, btnSave,
          cbDefaultAddress, layoutAddress, left, letvAllAddress, letvName, letvPhone, tbTitleBar,
          tvDefaultAddress, tvSelectCity);
    }
    // id still holds the value from the lookup that failed, and getResourceName gives its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
