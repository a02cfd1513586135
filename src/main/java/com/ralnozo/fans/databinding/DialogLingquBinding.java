/*
 * Inflates dialog_lingqu and binds its three required TextViews, tv_canGetYuBanCount, tv_canget
 * and tv_commission, under a LinearLayout root. inflate builds the tree, optionally adds it to a
 * parent and hands it to bind. bind checks the three IDs in that order before constructing the
 * binding.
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

public final class DialogLingquBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCanGetYuBanCount;

  @NonNull
  public final TextView tvCanget;

  @NonNull
  public final TextView tvCommission;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that none of
   * the arguments is null.
   */
  private DialogLingquBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCanGetYuBanCount, @NonNull TextView tvCanget,
      @NonNull TextView tvCommission) {
    this.rootView = rootView;
    this.tvCanGetYuBanCount = tvCanGetYuBanCount;
    this.tvCanget = tvCanget;
    this.tvCommission = tvCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLingquBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLingquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used only for layout params; false keeps inflate from attaching,
    // leaving addView below to do it.
    View root = inflater.inflate(R.layout.dialog_lingqu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLingquBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before each lookup so a break reports the right name. For example, if
      // only tv_commission is absent, the first two lookups pass and the message names
      // tv_commission.
      id = R.id.tv_canGetYuBanCount;
      TextView tvCanGetYuBanCount = (TextView) rootView.findViewById(id);
      if (tvCanGetYuBanCount == null) {
        break missingId;
      }

      id = R.id.tv_canget;
      TextView tvCanget = (TextView) rootView.findViewById(id);
      if (tvCanget == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = (TextView) rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      return new DialogLingquBinding((LinearLayout) rootView, tvCanGetYuBanCount, tvCanget,
          tvCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
