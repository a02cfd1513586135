/*
 * Binds the item_grid_medel layout: a medal icon image and a medal name text under a LinearLayout
 * root. bind looks up the two children by id and throws, naming the first one missing. The root
 * itself is also exposed as layoutParent, so rootView and layoutParent are the same object.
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
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemGridMedelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivMedalIcon;

  /**
   * Not looked up by id: bind fills it with the root view, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView txtMedalName;

  private ItemGridMedelBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivMedalIcon, @NonNull LinearLayout layoutParent,
      @NonNull TextView txtMedalName) {
    this.rootView = rootView;
    this.ivMedalIcon = ivMedalIcon;
    this.layoutParent = layoutParent;
    this.txtMedalName = txtMedalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridMedelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridMedelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.item_grid_medel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridMedelBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_medal_icon;
      SimpleDraweeView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      // No null check is needed because this is the view passed in; only the two child lookups can
      // fail.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.txt_medal_name;
      TextView txtMedalName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedalName == null) {
        break missingId;
      }

      return new ItemGridMedelBinding((LinearLayout) rootView, ivMedalIcon, layoutParent,
          txtMedalName);
    }
    // Here id is R.id.iv_medal_icon or R.id.txt_medal_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
