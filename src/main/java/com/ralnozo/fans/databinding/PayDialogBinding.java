/*
 * Binds the pay_dialog layout to its two LinearLayout children, layoutAliPay and layoutWeixinPay,
 * under a LinearLayout root. The inflate overloads delegate to bind. bind looks up layout_ali_pay,
 * then layout_weixin_pay, and throws, naming the first one absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAliPay;

  @NonNull
  public final LinearLayout layoutWeixinPay;

  private PayDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAliPay,
      @NonNull LinearLayout layoutWeixinPay) {
    this.rootView = rootView;
    this.layoutAliPay = layoutAliPay;
    this.layoutWeixinPay = layoutWeixinPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_ali_pay;
      LinearLayout layoutAliPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAliPay == null) {
        break missingId;
      }

      id = R.id.layout_weixin_pay;
      LinearLayout layoutWeixinPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeixinPay == null) {
        break missingId;
      }

      // Reached only when both children were found; the root cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new PayDialogBinding((LinearLayout) rootView, layoutAliPay, layoutWeixinPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
