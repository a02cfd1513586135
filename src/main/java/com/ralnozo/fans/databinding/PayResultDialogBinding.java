/*
 * Binds the pay_result_dialog layout: a FrameLayout root with four TextViews (checkOrder, rePay,
 * resultOrderId, resultPay) and one ImageView (resultIcon). The inflate overloads hand their view
 * to bind. bind checks the five ids in that order and constructs the binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first id that could not be found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class PayResultDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a FrameLayout because bind casts the root to that type before
   * construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView checkOrder;

  @NonNull
  public final TextView rePay;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultOrderId;

  @NonNull
  public final TextView resultPay;

  private PayResultDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView checkOrder,
      @NonNull TextView rePay, @NonNull ImageView resultIcon, @NonNull TextView resultOrderId,
      @NonNull TextView resultPay) {
    this.rootView = rootView;
    this.checkOrder = checkOrder;
    this.rePay = rePay;
    this.resultIcon = resultIcon;
    this.resultOrderId = resultOrderId;
    this.resultPay = resultPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, since with true the inflater would
    // return the parent.
    View root = inflater.inflate(R.layout.pay_result_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order; for example, if resultIcon and resultPay are both absent, the
      // break happens at resultIcon, and that is the name reported.
      id = R.id.checkOrder;
      TextView checkOrder = ViewBindings.findChildViewById(rootView, id);
      if (checkOrder == null) {
        break missingId;
      }

      id = R.id.rePay;
      TextView rePay = ViewBindings.findChildViewById(rootView, id);
      if (rePay == null) {
        break missingId;
      }

      id = R.id.resultIcon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.resultOrderId;
      TextView resultOrderId = ViewBindings.findChildViewById(rootView, id);
      if (resultOrderId == null) {
        break missingId;
      }

      id = R.id.resultPay;
      TextView resultPay = ViewBindings.findChildViewById(rootView, id);
      if (resultPay == null) {
        break missingId;
      }

      // Reached only after all five views are found; a root that is not a FrameLayout throws a
      // ClassCastException here.
      return new PayResultDialogBinding((FrameLayout) rootView, checkOrder, rePay, resultIcon,
          resultOrderId, resultPay);
    }
    // Converts the int left in id into its full resource name so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
