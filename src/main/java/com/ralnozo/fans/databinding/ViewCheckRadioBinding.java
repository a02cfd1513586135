/*
 * Wraps view_check_radio, a ConstraintLayout root with two Fresco SimpleDraweeViews and one
 * TextView, and exposes each as a public final field. The static inflate overloads create the tree
 * and delegate to bind, and only bind resolves the children. Any view passed to bind therefore
 * needs a ConstraintLayout root and all three IDs. Lookups run sdv_icon_normal, sdv_icon_press,
 * tv_tab_text, and the first one missing is reported by name in a NullPointerException.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ViewCheckRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvIconNormal;

  @NonNull
  public final SimpleDraweeView sdvIconPress;

  @NonNull
  public final TextView tvTabText;

  private ViewCheckRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvIconNormal, @NonNull SimpleDraweeView sdvIconPress,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.sdvIconNormal = sdvIconNormal;
    this.sdvIconPress = sdvIconPress;
    this.tvTabText = tvTabText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout itself; attaching happens below
    // only when requested.
    View root = inflater.inflate(R.layout.view_check_radio, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv_icon_normal;
      SimpleDraweeView sdvIconNormal = rootView.findViewById(id);
      if (sdvIconNormal == null) {
        break missingId;
      }

      id = R.id.sdv_icon_press;
      SimpleDraweeView sdvIconPress = rootView.findViewById(id);
      if (sdvIconPress == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails with ClassCastException for a
      // root of another type.
      return new ViewCheckRadioBinding((ConstraintLayout) rootView, sdvIconNormal, sdvIconPress,
          tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
