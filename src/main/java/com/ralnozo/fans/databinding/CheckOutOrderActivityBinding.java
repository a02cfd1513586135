/*
 * Binds the check_out_order_activity layout, a LinearLayout root holding five required children,
 * three of them app-specific view classes. inflate builds the tree and passes it to bind. bind
 * looks up each child by id and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PaySelectView;
import com.ralnozo.fans.view.PriceDispalyView;
import com.ralnozo.fans.view.SpringScrollView;
import com.ralnozo.fans.view.VipSelectView;

public final class CheckOutOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkOut;

  @NonNull
  public final SpringScrollView contentView;

  @NonNull
  public final PaySelectView paySelect;

  @NonNull
  public final PriceDispalyView priceView;

  @NonNull
  public final VipSelectView vipSelectView;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private CheckOutOrderActivityBinding(@NonNull LinearLayout rootView, @NonNull Button checkOut,
      @NonNull SpringScrollView contentView, @NonNull PaySelectView paySelect,
      @NonNull PriceDispalyView priceView, @NonNull VipSelectView vipSelectView) {
    this.rootView = rootView;
    this.checkOut = checkOut;
    this.contentView = contentView;
    this.paySelect = paySelect;
    this.priceView = priceView;
    this.vipSelectView = vipSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOutOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here plus the manual addView separates taking layout params from parent and
    // attaching to it; attaching needs parent non-null.
    View root = inflater.inflate(R.layout.check_out_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutOrderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in field order: if paySelect is missing, checkOut and contentView resolve and the
    // error names paySelect without trying priceView or vipSelectView.
    missingId: {
      id = R.id.checkOut;
      Button checkOut = ViewBindings.findChildViewById(rootView, id);
      if (checkOut == null) {
        break missingId;
      }

      id = R.id.contentView;
      SpringScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.paySelect;
      PaySelectView paySelect = ViewBindings.findChildViewById(rootView, id);
      if (paySelect == null) {
        break missingId;
      }

      id = R.id.priceView;
      PriceDispalyView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.vipSelectView;
      VipSelectView vipSelectView = ViewBindings.findChildViewById(rootView, id);
      if (vipSelectView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new CheckOutOrderActivityBinding((LinearLayout) rootView, checkOut, contentView,
          paySelect, priceView, vipSelectView);
    }
    // Only reachable through a break, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
