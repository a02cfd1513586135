/*
 * Binds the item_list_delivery_address layout: inflate builds it and bind looks up the
 * AddressImageButton and the two text views under the LinearLayout root. A binding is returned
 * only when all three are found; otherwise bind throws with the first missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AddressImageButton;

public final class ItemListDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressImageButton ibtnEditSelector;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNamePhone;

  private ItemListDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AddressImageButton ibtnEditSelector, @NonNull TextView tvAddress,
      @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.ibtnEditSelector = ibtnEditSelector;
    this.tvAddress = tvAddress;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the item root for bind, not parent; parent then
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search so a break leaves it on the missing view; the order is
    // ibtn_edit_selector, tv_address, tv_name_phone.
    missingId: {
      id = R.id.ibtn_edit_selector;
      AddressImageButton ibtnEditSelector = rootView.findViewById(id);
      if (ibtnEditSelector == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      return new ItemListDeliveryAddressBinding((LinearLayout) rootView, ibtnEditSelector,
          tvAddress, tvNamePhone);
    }
    // getResourceName converts the failed id to its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
