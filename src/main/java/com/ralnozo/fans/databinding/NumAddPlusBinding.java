/*
 * Binds the num_add_plus layout, whose root must be a RelativeLayout, to fields for two ImageViews
 * (ivBagPlus, ivBagSub) and one TextView (tvBagNum). Callers either inflate through the static
 * overloads or pass an already inflated root to bind. Both routes run the same three id checks, so
 * a partly filled binding never exists.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class NumAddPlusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBagPlus;

  @NonNull
  public final ImageView ivBagSub;

  @NonNull
  public final TextView tvBagNum;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private NumAddPlusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBagPlus,
      @NonNull ImageView ivBagSub, @NonNull TextView tvBagNum) {
    this.rootView = rootView;
    this.ivBagPlus = ivBagPlus;
    this.ivBagSub = ivBagSub;
    this.tvBagNum = tvBagNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumAddPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumAddPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when not null, only shapes the root's layout params; whether the root is
    // attached is decided by attachToParent below.
    View root = inflater.inflate(R.layout.num_add_plus, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumAddPlusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivBagPlus;
      ImageView ivBagPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivBagPlus == null) {
        break missingId;
      }

      id = R.id.ivBagSub;
      ImageView ivBagSub = ViewBindings.findChildViewById(rootView, id);
      if (ivBagSub == null) {
        break missingId;
      }

      id = R.id.tvBagNum;
      TextView tvBagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBagNum == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a RelativeLayout
      // surfaces as a ClassCastException rather than as a missing-id error.
      return new NumAddPlusBinding((RelativeLayout) rootView, ivBagPlus, ivBagSub, tvBagNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
