/*
 * Binds the pay_mode_item layout, a RelativeLayout holding two TextViews, an ImageView, a CheckBox
 * and a plain View. bind looks the five ids up in a fixed order, from payDes to payline, and
 * builds the binding only if all are found. The first id that is absent is reported in a
 * NullPointerException. inflate always hands its result to bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class PayModeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payDes;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView payMode;

  @NonNull
  public final CheckBox paySelectAction;

  /**
   * Declared as plain View, so any view class under the payline id is accepted.
   */
  @NonNull
  public final View payline;

  private PayModeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView payDes,
      @NonNull ImageView payIcon, @NonNull TextView payMode,
      @NonNull CheckBox paySelectAction, @NonNull View payline) {
    this.rootView = rootView;
    this.payDes = payDes;
    this.payIcon = payIcon;
    this.payMode = payMode;
    this.paySelectAction = paySelectAction;
    this.payline = payline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached, and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, the inflater would return the parent; false keeps the layout root as
    // the value passed to bind.
    View root = inflater.inflate(R.layout.pay_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayModeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.payDes;
      // Each lookup result is cast to the local's declared type, so a view of another class under
      // this id throws a ClassCastException instead of reaching the null check.
      TextView payDes = ViewBindings.findChildViewById(rootView, id);
      if (payDes == null) {
        break missingId;
      }

      id = R.id.payIcon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.payMode;
      TextView payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.paySelectAction;
      CheckBox paySelectAction = ViewBindings.findChildViewById(rootView, id);
      if (paySelectAction == null) {
        break missingId;
      }

      id = R.id.payline;
      // Cannot fail on type, only on absence, because the local is declared as View.
      View payline = ViewBindings.findChildViewById(rootView, id);
      if (payline == null) {
        break missingId;
      }

      return new PayModeItemBinding((RelativeLayout) rootView, payDes, payIcon, payMode,
          paySelectAction, payline);
    }
    // If payDes and payline are both absent, id still holds payDes from the first check, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
