/*
 * Binds the jiangping_list_item layout, a RelativeLayout holding a PercentSimpleDraweeView icon
 * and a title TextView. inflate builds the tree and always hands its root to bind. bind needs both
 * ids present and throws naming the first absent one. The resulting binding keeps the root and
 * both views in final fields.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class JiangpingListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PercentSimpleDraweeView listIcon;

  @NonNull
  public final TextView listTitle;

  private JiangpingListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PercentSimpleDraweeView listIcon, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listIcon = listIcon;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiangpingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiangpingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jiangping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiangpingListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listIcon is checked first, so a layout missing both views reports listIcon.
      id = R.id.listIcon;
      PercentSimpleDraweeView listIcon = rootView.findViewById(id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, matching the layout's root.
      return new JiangpingListItemBinding((RelativeLayout) rootView, listIcon, listTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
