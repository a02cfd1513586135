/*
 * Binds the item_user_list_sign_apply layout, a LinearLayout row. It shares its button,
 * medal-list, name and head-view ids with ItemUserListBinding and adds a message TextView found by
 * tvMsg. inflate builds the tree and passes its root to bind. bind resolves the five ids in a
 * fixed order and throws a NullPointerException naming the first missing one.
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

public final class ItemUserListSignApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddFriendsButton afbAddFriendsButton;

  @NonNull
  public final MedalListView iconList;

  /**
   * Message text found by the id tvMsg. It is the only child this binding has beyond those of
   * ItemUserListBinding.
   */
  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserHeadView uhvUserHeadView;

  private ItemUserListSignApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AddFriendsButton afbAddFriendsButton, @NonNull MedalListView iconList,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.afbAddFriendsButton = afbAddFriendsButton;
    this.iconList = iconList;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListSignApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListSignApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. A true attachToParent requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.item_user_list_sign_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListSignApplyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.afb_AddFriendsButton;
      AddFriendsButton afbAddFriendsButton = rootView.findViewById(id);
      if (afbAddFriendsButton == null) {
        break missingId;
      }

      id = R.id.iconList;
      MedalListView iconList = rootView.findViewById(id);
      if (iconList == null) {
        break missingId;
      }

      // Checked third, after the button and medal list and before the name, so a layout missing
      // both tvMsg and tv_name reports tvMsg.
      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when all five children
      // were found.
      return new ItemUserListSignApplyBinding((LinearLayout) rootView, afbAddFriendsButton,
          iconList, tvMsg, tvName, uhvUserHeadView);
    }
    // id holds the one failed lookup, e.g. R.id.uhv_UserHeadView when only the last view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
