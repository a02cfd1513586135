/*
 * Binds the item_grid_image layout, a LinearLayout root with one PercentSimpleDraweeView under the
 * sdv_conver id. Both inflate overloads end in bind, the only way to build an instance. bind
 * throws, naming sdv_conver, when that child is absent.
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
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class ItemGridImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned as a PercentSimpleDraweeView, so a view of another type under
   * that id would fail with a ClassCastException.
   */
  @NonNull
  public final PercentSimpleDraweeView sdvConver;

  private ItemGridImageBinding(@NonNull LinearLayout rootView,
      @NonNull PercentSimpleDraweeView sdvConver) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params during inflation; attaching happens below
    // on request.
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sdv_conver;
      PercentSimpleDraweeView sdvConver = ViewBindings.findChildViewById(rootView, id);
      if (sdvConver == null) {
        break missingId;
      }

      return new ItemGridImageBinding((LinearLayout) rootView, sdvConver);
    }
    // id is always R.id.sdv_conver at this point, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
