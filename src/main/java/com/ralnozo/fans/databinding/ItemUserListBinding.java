/*
 * Binds the item_user_list layout: a LinearLayout row with an add-friends button, a MedalListView
 * stored as iconList, a name TextView and a user head view. inflate builds the tree and hands its
 * root to bind. bind checks the four ids in order and constructs the binding only when all are
 * found.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AddFriendsButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddFriendsButton afbAddFriendsButton;

  /**
   * A MedalListView found under the id iconList, not mlv_MedalListView as in
   * ItemUserListAttenfansBinding.
   */
  @NonNull
  public final MedalListView iconList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserHeadView uhvUserHeadView;

  private ItemUserListBinding(@NonNull LinearLayout rootView,
      @NonNull AddFriendsButton afbAddFriendsButton, @NonNull MedalListView iconList,
      @NonNull TextView tvName, @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.afbAddFriendsButton = afbAddFriendsButton;
    this.iconList = iconList;
    this.tvName = tvName;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, it is added to parent below, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.afb_AddFriendsButton;
      AddFriendsButton afbAddFriendsButton = rootView.findViewById(id);
      if (afbAddFriendsButton == null) {
        break missingId;
      }

      // Expects a MedalListView under this id. findViewById's result is assigned to that type, so
      // a view of another class there fails with ClassCastException.
      id = R.id.iconList;
      MedalListView iconList = rootView.findViewById(id);
      if (iconList == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemUserListBinding((LinearLayout) rootView, afbAddFriendsButton, iconList, tvName,
          uhvUserHeadView);
    }
    // If afb_AddFriendsButton is missing, id still holds it and none of the later three lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
