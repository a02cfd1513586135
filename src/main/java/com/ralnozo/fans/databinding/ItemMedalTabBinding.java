/*
 * Wraps the item_medal_tab layout: a FrameLayout root with an inner FrameLayout container and a
 * title label. inflate creates and optionally attaches the views, and bind checks both children by
 * id before returning the holder.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemMedalTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView tvTitle;

  private ItemMedalTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // so root stays the inflated view.
    View root = inflater.inflate(R.layout.item_medal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalTabBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child control jumps past the return, and getResourceName turns the saved id
    // into a readable name for the exception.
    missingId: {
      id = R.id.layout_item;
      FrameLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field of the holder is non-null.
      return new ItemMedalTabBinding((FrameLayout) rootView, layoutItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
