/*
 * Gives typed access to the views of the item_select_group layout, whose root is a RelativeLayout.
 * inflate builds the layout and hands the root to bind, which finds seven required ids in a fixed
 * order, including the containers ll_group_info and rl_head_icon, and passes all of them to the
 * private constructor. A single absent id stops the lookups and throws with that id's name, so a
 * built holder has no null fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemSelectGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView headIcon;

  @NonNull
  public final ImageView imgCheckGroup;

  @NonNull
  public final LinearLayout llGroupInfo;

  @NonNull
  public final RelativeLayout rlHeadIcon;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Private, so bind is the only caller, and it passes views that have each been found by id.
   */
  private ItemSelectGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView headIcon, @NonNull ImageView imgCheckGroup,
      @NonNull LinearLayout llGroupInfo, @NonNull RelativeLayout rlHeadIcon,
      @NonNull TextView tvGroupCount, @NonNull TextView tvGroupDescription,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.imgCheckGroup = imgCheckGroup;
    this.llGroupInfo = llGroupInfo;
    this.rlHeadIcon = rlHeadIcon;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupDescription = tvGroupDescription;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root itself, and parent only supplies layout
    // params. addView below does the attaching, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order of lookups decides which id is reported. With both img_check_group and
    // tv_group_title absent, bind stops at img_check_group and the message names it.
    missingId: {
      id = R.id.head_icon;
      SimpleDraweeView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.img_check_group;
      ImageView imgCheckGroup = rootView.findViewById(id);
      if (imgCheckGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_info;
      // The local's declared type sets the cast that findViewById performs. A view with this id
      // that is not a LinearLayout throws ClassCastException instead of being reported as missing,
      // and rl_head_icon below is checked the same way against RelativeLayout.
      LinearLayout llGroupInfo = rootView.findViewById(id);
      if (llGroupInfo == null) {
        break missingId;
      }

      id = R.id.rl_head_icon;
      RelativeLayout rlHeadIcon = rootView.findViewById(id);
      if (rlHeadIcon == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = rootView.findViewById(id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_group_description;
      TextView tvGroupDescription = rootView.findViewById(id);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // rootView is cast unchecked to RelativeLayout, matching getRoot's return type.
      return new ItemSelectGroupBinding((RelativeLayout) rootView, headIcon, imgCheckGroup,
          llGroupInfo, rlHeadIcon, tvGroupCount, tvGroupDescription, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
