/*
 * Binds the item_group_manager layout, a RelativeLayout row with a button, identity and name
 * texts, a MedalListView, a check image and a UserHeadView. bind looks up six children by id in a
 * fixed order and throws a NullPointerException naming the first absent one. itemView is not
 * looked up; it is the root itself, so it and getRoot return the same object. The inflate
 * overloads only create the tree and pass its root to bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemGroupManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnManagerMember;

  @NonNull
  public final TextView groupManagerIdentify;

  @NonNull
  public final TextView groupManagerName;

  @NonNull
  public final MedalListView iconList;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final UserHeadView userheadview;

  private ItemGroupManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnManagerMember, @NonNull TextView groupManagerIdentify,
      @NonNull TextView groupManagerName, @NonNull MedalListView iconList,
      @NonNull ImageView imgCheck, @NonNull RelativeLayout itemView,
      @NonNull UserHeadView userheadview) {
    this.rootView = rootView;
    this.btnManagerMember = btnManagerMember;
    this.groupManagerIdentify = groupManagerIdentify;
    this.groupManagerName = groupManagerName;
    this.iconList = iconList;
    this.imgCheck = imgCheck;
    this.itemView = itemView;
    this.userheadview = userheadview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards rather than inside inflate keeps the returned view the item root, which
    // bind needs; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagerBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if group_manager_name is missing, btn_manager_member and group_manager_identify
    // resolve and id is left at R.id.group_manager_name. The three later lookups are skipped, and
    // the message names group_manager_name.
    missingId: {
      id = R.id.btn_manager_member;
      Button btnManagerMember = ViewBindings.findChildViewById(rootView, id);
      if (btnManagerMember == null) {
        break missingId;
      }

      id = R.id.group_manager_identify;
      TextView groupManagerIdentify = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerIdentify == null) {
        break missingId;
      }

      id = R.id.group_manager_name;
      TextView groupManagerName = ViewBindings.findChildViewById(rootView, id);
      if (groupManagerName == null) {
        break missingId;
      }

      id = R.id.iconList;
      MedalListView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Cast without lookup; a root that is not a RelativeLayout throws ClassCastException here,
      // before userheadview is searched.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.userheadview;
      UserHeadView userheadview = ViewBindings.findChildViewById(rootView, id);
      if (userheadview == null) {
        break missingId;
      }

      return new ItemGroupManagerBinding((RelativeLayout) rootView, btnManagerMember,
          groupManagerIdentify, groupManagerName, iconList, imgCheck, itemView, userheadview);
    }
    // getResourceName yields the full "package:type/name" string of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
