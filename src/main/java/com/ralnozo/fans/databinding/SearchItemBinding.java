/*
 * Binds the search_item layout, a RelativeLayout root with a TextView itemTitle, an ImageView
 * leftIcon and a LinearLayout rightIcon. The inflate overloads build the layout and hand its root
 * to bind. bind looks up the three ids in order and constructs the binding from them, or throws
 * naming the first id not found.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Typed as LinearLayout; bind fails with ClassCastException if the view with id rightIcon is any
   * other type.
   */
  @NonNull
  public final LinearLayout rightIcon;

  private SearchItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTitle,
      @NonNull ImageView leftIcon, @NonNull LinearLayout rightIcon) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first one not found.
    int id;
    missingId: {
      // R.id.itemTitle also appears in SampleListItemBinding; lookups here search only this root
      // and its descendants, so views in other layouts are never matched.
      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      LinearLayout rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      return new SearchItemBinding((RelativeLayout) rootView, itemTitle, leftIcon, rightIcon);
    }
    // Example: a root lacking only leftIcon exits after the itemTitle lookup succeeds, with id set
    // to R.id.leftIcon, so the message names leftIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
