/*
 * Binds the view_toupiao_item layout, a LinearLayout root holding a RelativeLayout and a
 * LinearLayout, to typed fields. Both inflate overloads create the hierarchy and call bind. bind
 * looks up layout_add_tou_piao_item and then layout_item_parent, and throws naming the first one
 * not found. A returned binding therefore never holds a null view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewToupiaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddTouPiaoItem;

  @NonNull
  public final LinearLayout layoutItemParent;

  private ViewToupiaoItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAddTouPiaoItem, @NonNull LinearLayout layoutItemParent) {
    this.rootView = rootView;
    this.layoutAddTouPiaoItem = layoutAddTouPiaoItem;
    this.layoutItemParent = layoutItemParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToupiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToupiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step, so
    // bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_toupiao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToupiaoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break reports that view. Example: if
      // layout_add_tou_piao_item is present but layout_item_parent is absent, id holds
      // R.id.layout_item_parent and the message names it.
      id = R.id.layout_add_tou_piao_item;
      RelativeLayout layoutAddTouPiaoItem = rootView.findViewById(R.id.layout_add_tou_piao_item);
      if (layoutAddTouPiaoItem == null) {
        break missingId;
      }

      id = R.id.layout_item_parent;
      LinearLayout layoutItemParent = rootView.findViewById(R.id.layout_item_parent);
      if (layoutItemParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewToupiaoItemBinding((LinearLayout) rootView, layoutAddTouPiaoItem,
          layoutItemParent);
    }
    // getResourceName supplies the readable resource name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
