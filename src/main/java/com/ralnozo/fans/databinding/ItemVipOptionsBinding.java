/*
 * Binds the item_vip_options layout, whose root is a RelativeLayout, to fields for a LinearLayout,
 * two TextViews and an ImageView. The inflate overloads create the tree and call bind. bind
 * searches the root for each id in turn and builds the binding once all four are found. Otherwise
 * it throws with the missing id's resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemVipOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tempid;

  @NonNull
  public final TextView vipContent;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final ImageView vipicon;

  private ItemVipOptionsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tempid,
      @NonNull TextView vipContent, @NonNull TextView vipTitle, @NonNull ImageView vipicon) {
    this.rootView = rootView;
    this.tempid = tempid;
    this.vipContent = vipContent;
    this.vipTitle = vipTitle;
    this.vipicon = vipicon;
  }

  /**
   * Returns the RelativeLayout type rather than a plain View, so callers can use its layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding manually keeps the returned root as the
    // inflated layout itself. Had the inflater attached it, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_vip_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tempid;
      LinearLayout tempid = rootView.findViewById(id);
      if (tempid == null) {
        break missingId;
      }

      id = R.id.vipContent;
      TextView vipContent = rootView.findViewById(id);
      if (vipContent == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.vipicon;
      ImageView vipicon = rootView.findViewById(id);
      if (vipicon == null) {
        break missingId;
      }

      // The cast matches the RelativeLayout root; binding a view of another type here throws a
      // ClassCastException.
      return new ItemVipOptionsBinding((RelativeLayout) rootView, tempid, vipContent, vipTitle,
          vipicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
