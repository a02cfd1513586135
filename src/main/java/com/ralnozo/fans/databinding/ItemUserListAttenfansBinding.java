/*
 * Binds the item_user_list_attenfans layout, a RelativeLayout row. It resolves five children: an
 * add-friends button, a "new" image, a medal list, a name TextView and a user head view. inflate
 * builds the tree and passes the root to bind. bind finds the children in that order and stops at
 * the first absent one, throwing a NullPointerException that names it. The button, name and
 * head-view ids are the same ones ItemUserListBinding and ItemUserListSignApplyBinding use, and
 * the medal-list id matches ItemSquareTitleBinding.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

/**
 * Implements ViewBinding, so getRoot returns this row's RelativeLayout to any caller.
 */
public final class ItemUserListAttenfansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddFriendsButton afbAddFriendsButton;

  /**
   * Image found by iv_new. Like every field, bind sets it only after its lookup returned a view.
   */
  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final MedalListView mlvMedalListView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserHeadView uhvUserHeadView;

  private ItemUserListAttenfansBinding(@NonNull RelativeLayout rootView,
      @NonNull AddFriendsButton afbAddFriendsButton, @NonNull ImageView ivNew,
      @NonNull MedalListView mlvMedalListView, @NonNull TextView tvName,
      @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.afbAddFriendsButton = afbAddFriendsButton;
    this.ivNew = ivNew;
    this.mlvMedalListView = mlvMedalListView;
    this.tvName = tvName;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListAttenfansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListAttenfansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is not attached by the inflater. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_user_list_attenfans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListAttenfansBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so if the lookup fails the break carries that
      // exact id to the error.
      id = R.id.afb_AddFriendsButton;
      AddFriendsButton afbAddFriendsButton = rootView.findViewById(id);
      if (afbAddFriendsButton == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.mlv_MedalListView;
      MedalListView mlvMedalListView = rootView.findViewById(id);
      if (mlvMedalListView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.uhv_UserHeadView;
      UserHeadView uhvUserHeadView = rootView.findViewById(id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemUserListAttenfansBinding((RelativeLayout) rootView, afbAddFriendsButton, ivNew,
          mlvMedalListView, tvName, uhvUserHeadView);
    }
    // For example, a row missing only uhv_UserHeadView passes four lookups and reports
    // R.id.uhv_UserHeadView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
