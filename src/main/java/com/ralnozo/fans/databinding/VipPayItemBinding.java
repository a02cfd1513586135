/*
 * Binds the vip_pay_item layout under a RelativeLayout root. It exposes two TextViews, a CheckBox
 * and a plain View named payline. inflate builds the tree, attaches it only on request, and passes
 * it to bind. bind checks the four children in order and constructs the binding only if all are
 * present. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the first missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class VipPayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and id spell orignalPay as written, and the id must match the layout's android:id
   * exactly.
   */
  @NonNull
  public final TextView orignalPay;

  @NonNull
  public final TextView payInfo;

  @NonNull
  public final CheckBox paySelectAction;

  /**
   * Held as a plain View, so any element class with this id passes the lookup; bind checks only
   * that it exists.
   */
  @NonNull
  public final View payline;

  private VipPayItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView orignalPay,
      @NonNull TextView payInfo, @NonNull CheckBox paySelectAction, @NonNull View payline) {
    this.rootView = rootView;
    this.orignalPay = orignalPay;
    this.payInfo = payInfo;
    this.paySelectAction = paySelectAction;
    this.payline = payline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView below.
    View root = inflater.inflate(R.layout.vip_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run orignalPay, payInfo, paySelectAction, then payline, and the first one absent is
    // the one reported.
    missingId: {
      id = R.id.orignalPay;
      TextView orignalPay = rootView.findViewById(id);
      if (orignalPay == null) {
        break missingId;
      }

      id = R.id.payInfo;
      TextView payInfo = rootView.findViewById(id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.paySelectAction;
      CheckBox paySelectAction = rootView.findViewById(id);
      if (paySelectAction == null) {
        break missingId;
      }

      id = R.id.payline;
      View payline = rootView.findViewById(id);
      if (payline == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new VipPayItemBinding((RelativeLayout) rootView, orignalPay, payInfo, paySelectAction,
          payline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
