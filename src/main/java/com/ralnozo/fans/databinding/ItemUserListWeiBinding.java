/*
 * Binds the views of the item_user_list_wei layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up six child views by id, and the constructor stores them together with the
 * root. Every lookup must succeed: the first missing id ends the search and becomes a
 * NullPointerException naming that id's resource name.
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

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the one
 * inflated tree it was built from.
 */
public final class ItemUserListWeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddFriendsButton afbAddFriendsButton;

  @NonNull
  public final MedalListView iconList;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSongGuoNum;

  @NonNull
  public final UserHeadView uhvUserHeadView;

  private ItemUserListWeiBinding(@NonNull LinearLayout rootView,
      @NonNull AddFriendsButton afbAddFriendsButton, @NonNull MedalListView iconList,
      @NonNull TextView tvFlag, @NonNull TextView tvName, @NonNull TextView tvSongGuoNum,
      @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.afbAddFriendsButton = afbAddFriendsButton;
    this.iconList = iconList;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvSongGuoNum = tvSongGuoNum;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListWeiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to derive layout parameters from, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still gets the parent so the root's layout
    // parameters match that container. Attaching is done by hand below, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_list_wei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListWeiBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching. When a lookup returns null and breaks out, id
    // still holds the failing value for the error message below.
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

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_songGuoNum;
      TextView tvSongGuoNum = rootView.findViewById(id);
      if (tvSongGuoNum == null) {
        break missingId;
      }

      id = R.id.uhv_UserHeadView;
      UserHeadView uhvUserHeadView = rootView.findViewById(id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found a view. The cast assumes the layout's
      // root element is a LinearLayout.
      return new ItemUserListWeiBinding((LinearLayout) rootView, afbAddFriendsButton, iconList,
          tvFlag, tvName, tvSongGuoNum, uhvUserHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
